/*
 * Read-only record of one draw, carried by LotteryDataResponse; period is an int and openTime
 * stays the server's string, unparsed here.
 */
package game.taptap.realStockTrading.api.lottery;

/**
 * One lottery draw; number is the drawn number as a String.
 */
public class LotteryData {
    private int period;
    private String number;
    private String openTime;

    public int getPeriod() {
        return period;
    }

    public String getNumber() {
        return number;
    }

    public String getOpenTime() {
        return openTime;
    }
}
