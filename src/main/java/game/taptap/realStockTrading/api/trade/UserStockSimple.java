/*
 * Read-only holder row listed by UserStockSimpleListResponse: a nickname, a long share count and
 * an int reputation.
 */
package game.taptap.realStockTrading.api.trade;

/**
 * One row of a stock's holder ranking; adCount is the holder's reputation.
 */
public class UserStockSimple {
    private String nickname;
    private long number;
    private int adCount;

    public String getNickname() {
        return nickname;
    }

    public long getNumber() {
        return number;
    }

    public int getAdCount() {
        return adCount;
    }
}
