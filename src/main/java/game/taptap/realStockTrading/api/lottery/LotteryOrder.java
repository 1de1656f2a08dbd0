/*
 * Read-only record of one ticket, listed by LotteryOrderListResponse. Keeping number a String
 * stops a ticket like 000123 shrinking to 123; multiple is a long count, money a double amount,
 * state the server's text.
 */
package game.taptap.realStockTrading.api.lottery;

/**
 * One lottery ticket; number is a six-digit String with leading zeros kept.
 */
public class LotteryOrder {
    private int id;
    private int period;
    private String number;
    private long multiple;
    private double money;
    private String state;

    public int getId() {
        return id;
    }

    public int getPeriod() {
        return period;
    }

    public String getNumber() {
        return number;
    }

    public long getMultiple() {
        return multiple;
    }

    public double getMoney() {
        return money;
    }

    public String getState() {
        return state;
    }
}
