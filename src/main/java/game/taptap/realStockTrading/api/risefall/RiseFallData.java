/*
 * Holds one rise/fall round as a plain mutable bean. Each private field has a getter and setter
 * that store and return the value unchanged, with no validation and no checks between fields.
 */
package game.taptap.realStockTrading.api.risefall;

public class RiseFallData {
    private String code;
    private String date;
    /**
     * Until a setter runs, primitive fields read as 0 or false and strings as null, so an unset id
     * reads as 0.
     */
    private int id;
    /**
     * The boolean getter is named isResult, following the JavaBeans convention for boolean
     * properties.
     */
    private boolean result;
    /**
     * allMoney, riseMoney and fallMoney are set independently, and nothing here ties one to the
     * others.
     */
    private double allMoney;
    private double riseMoney;
    private double fallMoney;
    /**
     * Rates are stored as given; this class derives neither rate from the money fields.
     */
    private double riseRate;
    private double fallRate;
    /**
     * state, date, betEndTime and openTime stay unparsed strings, so any parsing or comparison
     * happens in the caller.
     */
    private String state;
    private String betEndTime;
    private String openTime;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public double getRiseMoney() {
        return riseMoney;
    }

    public void setRiseMoney(double riseMoney) {
        this.riseMoney = riseMoney;
    }

    public double getFallMoney() {
        return fallMoney;
    }

    public void setFallMoney(double fallMoney) {
        this.fallMoney = fallMoney;
    }

    public double getRiseRate() {
        return riseRate;
    }

    public void setRiseRate(double riseRate) {
        this.riseRate = riseRate;
    }

    public double getFallRate() {
        return fallRate;
    }

    public void setFallRate(double fallRate) {
        this.fallRate = fallRate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBetEndTime() {
        return betEndTime;
    }

    public void setBetEndTime(String betEndTime) {
        this.betEndTime = betEndTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
