/*
 * Read-only record of one listed stock, carried by StockResponse and, as a list, by
 * StockListResponse; nothing here computes, every value is what the reply held. Prices and money
 * are doubles, counts longs, and absent numbers or flags read as 0 or false.
 */
package game.taptap.realStockTrading.api.stock;

/**
 * One listed stock. dividend is a rate (0.035 shows as 3.50%); stay and back are read through
 * isStay and isBack, and stayAdcount keeps its lowercase c.
 */
public class Stock {
    private String code;
    private String name;
    private double price;
    private double lastPrice;
    private double dividend;
    /**
     * Primitive flags, so a reply that omits them reads both as false.
     */
    private boolean stay;
    private boolean back;
    private double stayMoney;
    /**
     * The JSON key must match this spelling exactly, since field names match case-sensitively;
     * renaming it stayAdCount would leave it 0.
     */
    private long stayAdcount;
    private long stayDiamond;
    private long total;
    private String info;
    private String founderNickname;
    private String createTime;
    private double startPrice;
    private double backPrice;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public double getDividend() {
        return dividend;
    }

    public boolean isStay() {
        return stay;
    }

    public boolean isBack() {
        return back;
    }

    public double getStayMoney() {
        return stayMoney;
    }

    public long getStayAdcount() {
        return stayAdcount;
    }

    public long getStayDiamond() {
        return stayDiamond;
    }

    public long getTotal() {
        return total;
    }

    public String getInfo() {
        return info;
    }

    public String getFounderNickname() {
        return founderNickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public double getBackPrice() {
        return backPrice;
    }
}
