/*
 * Read-only prize tier listed by ScratchRateListResponse, pairing a display name with its chance
 * as a fraction of 1 and its money amount.
 */
package game.taptap.realStockTrading.api.lottery;

/**
 * One scratch-card prize tier; probability is a fraction (0.0125 shows as 1.25%).
 */
public class ScratchRate {
    private String name;
    private double probability;
    private double money;

    public String getName() {
        return name;
    }

    public double getProbability() {
        return probability;
    }

    public double getMoney() {
        return money;
    }
}
