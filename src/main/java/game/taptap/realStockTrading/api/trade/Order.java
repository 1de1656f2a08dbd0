/*
 * Read-only record of one open order, listed by OrderListResponse. Multiplying number by operation
 * signs the quantity, e.g. a sell of 100 gives −100; price is a double and number a long share
 * count.
 */
package game.taptap.realStockTrading.api.trade;

/**
 * One open order. operation is 1 for a buy and -1 for a sell; id is a primitive int so that
 * == compares values.
 */
public class Order {
    private int id;
    private String code;
    private String name;
    private double price;
    private long number;
    private int operation;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public long getNumber() {
        return number;
    }

    public int getOperation() {
        return operation;
    }
}
