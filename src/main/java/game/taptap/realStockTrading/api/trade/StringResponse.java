package game.taptap.realStockTrading.api.trade;

import game.taptap.realStockTrading.api.BaseResponse;

/**
 * The requested value comes back in message.
 */
public class StringResponse extends BaseResponse {
}
