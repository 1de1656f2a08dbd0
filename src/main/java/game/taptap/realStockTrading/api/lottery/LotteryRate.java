/*
 * Read-only prize tier listed by LotteryRateListResponse: an int count, a display name and a
 * double money amount.
 */
package game.taptap.realStockTrading.api.lottery;

/**
 * One lottery prize tier.
 */
public class LotteryRate {
    private int count;
    private String name;
    private double money;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }
}
