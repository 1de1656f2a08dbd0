/*
 * Generic base for replies that carry a payload; data stays null when the reply has none, so check
 * the code first.
 */
package game.taptap.realStockTrading.api;

/**
 * A server reply with a data payload. Gson resolves T through the named subclass, e.g.
 * StockResponse extends DataResponse&lt;Stock&gt;.
 */
public class DataResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }
}
