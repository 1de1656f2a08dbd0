/*
 * Base of every reply type here; its two fields have only getters, so they hold what
 * deserialization wrote, or 0 and null when absent.
 */
package game.taptap.realStockTrading.api;

/**
 * The code and message every server reply carries; code 200 means success. Not named Response,
 * so that it does not clash with okhttp3.Response or retrofit2.Response.
 */
public class BaseResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
