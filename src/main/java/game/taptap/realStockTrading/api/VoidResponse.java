package game.taptap.realStockTrading.api;

/**
 * A reply that carries only code and message.
 */
public class VoidResponse extends BaseResponse {
}
