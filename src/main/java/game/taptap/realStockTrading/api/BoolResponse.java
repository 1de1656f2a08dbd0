/*
 * Adds a boolean payload to BaseResponse; a failed reply also reads false, so check the code
 * before trusting data.
 */
package game.taptap.realStockTrading.api;

/**
 * A reply whose data is a yes/no answer. data is a primitive boolean, so a missing or null value
 * reads as false instead of failing on unboxing.
 */
public class BoolResponse extends BaseResponse {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
