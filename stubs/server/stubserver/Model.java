// Stand-in for the game's server (its stored records), for tests and local runs; not the server itself.
package stubserver;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The records GameServer keeps. Non-transient fields are sent as JSON under their own names (the
 * keys of the app's models); transient fields are the server's own bookkeeping.
 */
public final class Model {

    private Model() {
    }

    public static class User {
        public String username, nickname, userPic, updateTime;
        public double money, available, total, lastTotal, marketValue;
        public int reward, adCount, dividendCount, reborn;
        /** Stored login password; null = taken from the next login. A mismatch refuses the login. */
        public transient String password;
        /** true once the user changed the nickname; later logins then keep it. */
        public transient boolean renamed;
        /** Holdings by stock code; diamonds are the holding "000004". */
        public transient Map<String, Holding> holdings = new LinkedHashMap<>();
        transient Set<String> giftCodes = new HashSet<>();
    }

    /** A holding, sent as the app's UserStock. */
    public static class Holding {
        public String code, name;
        public double price, value, dividend, expenditure;
        public long number, available;
    }

    public static class Stock {
        public String code, name, info, founderNickname, createTime;
        public double price, lastPrice, dividend, startPrice, backPrice, stayMoney;
        public long total, stayAdcount, stayDiamond;
        public boolean stay, back;
    }

    /** An open order; number is what remains. */
    public static class Order {
        public int id;
        public String code, name;
        public double price;
        public long number;
        public int operation;
        public transient String username;
    }

    public static class Version {
        public int versionCode;
        public String versionName, updateNotes;
    }

    static class StockPrice {
        String code, time;
        double price;
        long volume;
        transient long at;
    }

    static class LotteryData {
        int period;
        String number, openTime;
        transient long openAt;
    }

    static class LotteryOrder {
        int id, period;
        String number, state;
        long multiple;
        double money;
        transient String username;
    }

    static class LotteryRate {
        int count;
        String name;
        double money;
    }

    static class ScratchOrder {
        int id;
        long multiple;
        double money;
        String state;
        transient String username;
    }

    static class ScratchRate {
        String name;
        double probability, money;
    }

    static class RiseFallData {
        int id;
        String code, date, state, betEndTime, openTime;
        boolean result;
        double allMoney, riseMoney, fallMoney, riseRate, fallRate;
        transient long betEndAt, openAt;
        transient double startPrice;
    }

    static class RiseFallOrder {
        int id;
        String code, date, state;
        boolean result, betResult;
        double allMoney, money, reward;
        transient String username;
        transient RiseFallData round;
    }

    static class MiningData {
        int period, difficulty;
        String question, answer, nickname, openTime;
    }

    /** Contents of seed.json. */
    static class Seed {
        List<Stock> stocks;
        Map<String, String> info;
        Version version;
        List<LotteryRate> lotteryRates;
        List<ScratchRate> scratchRates;
        Map<String, Gift> giftCodes;
        List<SeedUser> users;
    }

    static class Gift {
        double money;
        long diamond;
    }

    static class SeedUser {
        String username, nickname;
        double money;
        int adCount;
        Map<String, Long> holdings;
    }
}
