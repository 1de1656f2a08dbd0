/*
 * Adds an int payload to BaseResponse; a failed reply also reads 0, so the code decides whether 0
 * is real.
 */
package game.taptap.realStockTrading.api;

/**
 * A reply whose data is a whole number. data is a primitive int, so a missing or null value reads
 * as 0 instead of failing on unboxing.
 */
public class IntResponse extends BaseResponse {
    private int data;

    public int getData() {
        return data;
    }
}
