/*
 * Read-only record of one rise/fall bet, listed by RiseFallOrderListResponse. Both flags are
 * primitive booleans, so a value missing from the reply reads as false and cannot be told from a
 * real false. allMoney, money and reward are double amounts; date stays the server's string.
 */
package game.taptap.realStockTrading.api.risefall;

/**
 * One rise/fall bet. isBetResult is the side bet on, isResult the outcome of the draw.
 */
public class RiseFallOrder {
    private int id;
    private String code;
    private String date;
    private String state;
    private boolean result;
    private boolean betResult;
    private double allMoney;
    private double money;
    private double reward;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }

    public boolean isResult() {
        return result;
    }

    public boolean isBetResult() {
        return betResult;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public double getMoney() {
        return money;
    }

    public double getReward() {
        return reward;
    }
}
