/*
 * Player record carried singly by UserResponse and as a list by UserListResponse. Most fields are
 * read-only, but reward, dividendCount and reborn also have setters, so code holding the object
 * can change these three counters in place without a new reply. total, lastTotal, money, available
 * and marketValue are double amounts; updateTime stays the server's string.
 */
package game.taptap.realStockTrading.api.user;

/**
 * The signed-in player or a ranking row. username is the TapTap openid; adCount is the
 * reputation. Amounts are doubles, counters ints.
 */
public class User {
    private String username;
    private String nickname;
    private String userPic;
    private double total;
    private double lastTotal;
    private double money;
    private double available;
    private double marketValue;
    private String updateTime;
    private int adCount;
    private int reward;
    private int dividendCount;
    private int reborn;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserPic() {
        return userPic;
    }

    public double getTotal() {
        return total;
    }

    public double getLastTotal() {
        return lastTotal;
    }

    public double getMoney() {
        return money;
    }

    public double getAvailable() {
        return available;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getReward() {
        return reward;
    }

    /**
     * Changes only this object; nothing here passes the new value anywhere else.
     */
    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getDividendCount() {
        return dividendCount;
    }

    public void setDividendCount(int dividendCount) {
        this.dividendCount = dividendCount;
    }

    public int getReborn() {
        return reborn;
    }

    public void setReborn(int reborn) {
        this.reborn = reborn;
    }
}
