/*
 * Read-only holding record with only getters; UserStockResponse carries a list of them and
 * UserStockOneResponse a single one. Share counts are longs, so counts beyond the int range still
 * fit, and money amounts are doubles.
 */
package game.taptap.realStockTrading.api.hold;

/**
 * One holding. available is the number of shares not frozen in sell orders; dividend is an
 * amount received, expenditure the total cost. The holding with code 000004 is the diamonds.
 */
public class UserStock {
    /**
     * A String, so a code such as 000004 keeps its leading zeros when compared.
     */
    private String code;
    private String name;
    private double price;
    private long available;
    private long number;
    private double value;
    private double dividend;
    private double expenditure;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public long getAvailable() {
        return available;
    }

    public long getNumber() {
        return number;
    }

    public double getValue() {
        return value;
    }

    public double getDividend() {
        return dividend;
    }

    public double getExpenditure() {
        return expenditure;
    }
}
