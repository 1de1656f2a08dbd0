/*
 * Read-only price sample listed by StockPriceListResponse; TimeUtils.convertTimeToFloat reads its
 * time pattern, and volume is a long count.
 */
package game.taptap.realStockTrading.api.stock;

/**
 * One price sample of a stock; time is a yyyy-MM-dd'T'HH:mm:ss string, parsed by the callers.
 */
public class StockPrice {
    private String code;
    private double price;
    private String time;
    private long volume;

    public String getCode() {
        return code;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public long getVolume() {
        return volume;
    }
}
