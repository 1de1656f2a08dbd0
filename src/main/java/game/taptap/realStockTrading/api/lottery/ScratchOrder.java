/*
 * Read-only record of one scratch card, listed by ScratchOrderListResponse; multiple is a long
 * count, money a double amount, state the server's text.
 */
package game.taptap.realStockTrading.api.lottery;

/**
 * One scratch card bought by the player.
 */
public class ScratchOrder {
    private int id;
    private long multiple;
    private double money;
    private String state;

    public int getId() {
        return id;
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
