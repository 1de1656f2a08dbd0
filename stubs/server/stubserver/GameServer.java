// Stand-in for the game's server, for tests and local runs; not the server itself.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A plain, in-memory stand-in for the game's server (not the server): it answers the paths of the
 * app's Retrofit interfaces (package {@code api}) on 127.0.0.1 with the {@code {code, message, data}}
 * envelope (HTTP 200; code 200 ok, 400 refused; HTTP 401 for a missing or unknown
 * {@code Authorization} token), seeded from {@code seed.json} beside this class. What the app sends
 * changes what it reads back; orders rest in the book (no matching).
 *
 * <p>Test-facing members (each method takes the state lock; write the returned records' fields
 * inside {@code synchronized (server) {...}} or while no request is in flight):
 * <ul>
 * <li>{@link #start(int)}, {@link #url()}, {@link #stop()}, {@link #main(String[])}: run it.</li>
 * <li>{@link #user(String)}: the stored user (created with the starting values if unknown), e.g. set
 *     {@code money}, {@code adCount}, {@code reward}, {@code dividendCount}, {@code reborn}, read
 *     {@code holdings}; set {@code password} to a value the app does not send to refuse its login.</li>
 * <li>{@link #giveShares(String, String, long)}: adds shares (diamonds = code "000004").</li>
 * <li>{@link #stocks}, {@link #orders}, {@link #version}: the live stock list, open orders and the
 *     version record (raise {@code version.versionCode} above 1 to get the update dialog).</li>
 * <li>{@link #setMiningDifficulty(int)}: difficulty of the open and later mining periods (default 1).</li>
 * <li>{@link #drawLottery(String)}: draws the open lottery period now (draws also happen lazily
 *     once its openTime, a day after it opened, has passed).</li>
 * <li>{@link #settleRiseFall(String, boolean)}: settles a stock's open rise/fall round now.</li>
 * </ul>
 */
public class GameServer {
    private static final String DIAMOND = "000004";
    private static final double START_MONEY = 100000;
    private static final int START_REWARD = 5;
    private static final long DAY = 24 * 3600_000L;
    private static final Set<String> OPEN_PATHS = Set.of("user/login", "version/getVersion");
    private static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The stock list as {@code stock/list} sends it. */
    public final List<Model.Stock> stocks;
    /** Open orders of all users; an order's {@code number} is what remains. */
    public final List<Model.Order> orders = new ArrayList<>();
    /** The record {@code version/getVersion} sends. */
    public final Model.Version version;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Model.User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> info;
    private final Map<String, Model.Gift> gifts;
    private final List<Model.LotteryRate> lotteryRates;
    private final List<Model.ScratchRate> scratchRates;
    private final Map<String, List<Model.StockPrice>> prices = new HashMap<>();
    private final List<Model.LotteryData> lotteryDrawn = new ArrayList<>();
    private final List<Model.LotteryOrder> lotteryOrders = new ArrayList<>();
    private final List<Model.ScratchOrder> scratchOrders = new ArrayList<>();
    private final Map<String, Model.RiseFallData> rounds = new HashMap<>();
    private final List<Model.RiseFallOrder> riseFallOrders = new ArrayList<>();
    private final List<Model.MiningData> mined = new ArrayList<>();
    private Model.LotteryData lottery;
    private Model.MiningData mining;
    private int miningDifficulty = 1;
    private int ids;
    private HttpServer http;

    private interface Handler {
        Reply handle(Model.User u, Map<String, String> f);
    }

    private static class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    private GameServer() throws IOException {
        Model.Seed seed;
        try (Reader r = new InputStreamReader(GameServer.class.getResourceAsStream("/stubserver/seed.json"), UTF_8)) {
            seed = gson.fromJson(r, Model.Seed.class);
        }
        stocks = seed.stocks;
        info = seed.info;
        version = seed.version;
        gifts = seed.giftCodes;
        lotteryRates = seed.lotteryRates;
        scratchRates = seed.scratchRates;
        for (Model.SeedUser s : seed.users) {
            Model.User u = user(s.username);
            u.nickname = s.nickname;
            u.money = s.money;
            u.adCount = s.adCount;
            s.holdings.forEach((code, n) -> giveShares(s.username, code, n));
            u.lastTotal = view(u).total;
        }
        openLottery(1);
        openMining(1);
        routes();
    }

    public static GameServer start(int port) throws IOException {
        GameServer s = new GameServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        GameServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Game server stand-in listening at " + s.url());
    }

    // ---- test-facing state access ----

    public synchronized Model.User user(String username) {
        return users.computeIfAbsent(username, name -> {
            Model.User u = new Model.User();
            u.username = name;
            u.nickname = name;
            u.userPic = "";
            u.money = START_MONEY;
            u.lastTotal = START_MONEY;
            u.reward = START_REWARD;
            u.dividendCount = 1;
            u.reborn = 1;
            return u;
        });
    }

    /** Adds shares of a listed stock to a user, as if bought at its current price. */
    public synchronized void giveShares(String username, String code, long number) {
        addShares(user(username), code, number, number * stock(code).price);
    }

    public synchronized void setMiningDifficulty(int difficulty) {
        miningDifficulty = difficulty;
        mining.difficulty = difficulty;
    }

    /** Draws the open lottery period with the given 6-digit number (null = random) and opens the next. */
    public synchronized void drawLottery(String number) {
        Model.LotteryData d = lottery;
        d.number = number != null ? number : String.format("%06d", random.nextInt(1_000_000));
        d.openTime = time(System.currentTimeMillis(), SHOW);
        for (Model.LotteryOrder o : lotteryOrders) {
            if (o.period != d.period) continue;
            int hits = 0;
            for (int i = 0; i < 6; i++) if (o.number.charAt(i) == d.number.charAt(i)) hits++;
            final int h = hits;
            Model.LotteryRate rate = lotteryRates.stream().filter(r -> r.count == h).findFirst().orElse(null);
            o.state = rate != null ? rate.name : "未中奖";
            o.money = rate != null ? rate.money * o.multiple : 0;
        }
        lotteryDrawn.add(d);
        openLottery(d.period + 1);
    }

    /** Settles the open rise/fall round of a stock: rose = true pays the rise bets, else the fall bets. */
    public synchronized void settleRiseFall(String code, boolean rose) {
        Model.RiseFallData r = rounds.remove(code);
        if (r != null) settle(r, rose);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> f = parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            String token = ex.getRequestHeaders().getFirst("Authorization");
            int status = 200;
            String json;
            synchronized (this) {
                Handler h = routes.get(path);
                Model.User u = token == null ? null : users.get(tokens.get(token));
                Reply r;
                if (h == null) {
                    status = 404;
                    r = new Reply(404, "无此接口", null);
                } else if (u == null && !OPEN_PATHS.contains(path)) {
                    status = 401;
                    r = new Reply(401, "未登录", null);
                } else {
                    tick();
                    try {
                        r = h.handle(u, f);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        r = fail("参数错误");
                    }
                }
                json = gson.toJson(r);
            }
            byte[] out = json.getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return f;
    }

    private static Reply ok(String message, Object data) {
        return new Reply(200, message, data);
    }

    private static Reply fail(String message) {
        return new Reply(400, message, null);
    }

    private void routes() {
        routes.put("version/getVersion", (u, f) -> ok("", version));
        routes.put("user/login", this::login);
        routes.put("user/reward", this::rewardNew);
        routes.put("user/rewardNew", this::rewardNew);
        routes.put("user/rewardBuyDiamond", (u, f) -> {
            long n = Long.parseLong(f.get("count"));
            if (n <= 0 || u.reward < 2 * n) return new Reply(400, "领钱次数不足", false);
            u.reward -= 2 * n;
            addShares(u, DIAMOND, n, 0);
            return ok("兑换成功", true);
        });
        routes.put("user/adCountBuyDiamond", (u, f) -> {
            long n = Long.parseLong(f.get("count"));
            if (n <= 0 || u.adCount < 2 * n) return new Reply(400, "声望不足", false);
            u.adCount -= 2 * n;
            addShares(u, DIAMOND, n, 0);
            return ok("兑换成功", true);
        });
        routes.put("user/adCountBuyStock", this::adCountBuyStock);
        routes.put("user/diamondBuyReward", (u, f) -> {
            long n = Long.parseLong(f.get("count"));
            if (n <= 0 || freeShares(u, DIAMOND) < 2 * n) return new Reply(400, "可用钻石不足", false);
            removeShares(u, DIAMOND, 2 * n);
            u.reward += n;
            return ok("兑换成功", true);
        });
        routes.put("user/reborn", this::reborn);
        routes.put("user/receiveDividend", this::receiveDividend);
        routes.put("user/userInfo", (u, f) -> ok("", view(u)));
        routes.put("user/checked", (u, f) -> ok("检测完成", null));
        routes.put("user/getRank", (u, f) -> ok("", ranking(Comparator.comparingDouble(x -> -x.total))));
        routes.put("user/getRankMoney", (u, f) -> ok("", ranking(Comparator.comparingDouble(x -> -x.money))));
        routes.put("user/updateNickname", this::updateNickname);
        routes.put("user/transfer", this::transfer);

        routes.put("stock/list", (u, f) -> ok("", stocks));
        routes.put("stock/getOneStock", (u, f) -> {
            Model.Stock s = stock(f.get("code"));
            return s == null ? fail("股票不存在") : ok("", s);
        });
        routes.put("stock/getKLineByCode", (u, f) -> ok("", candles(f.get("code"))));
        routes.put("stock/getStockPriceByCode", (u, f) -> {
            Model.Stock s = stock(f.get("code"));
            return s == null ? fail("股票不存在") : ok("", samples(s));
        });
        routes.put("stock/payForStay", this::payForStay);
        routes.put("stock/createStock", this::createStock);
        routes.put("stock/getOtherUserStockByUsername", (u, f) -> {
            Model.User other = users.get(f.get("username"));
            return other == null ? fail("用户不存在") : ok("", holdings(other));
        });
        routes.put("stock/getUserStock", (u, f) -> ok("", holdings(u)));
        routes.put("stock/getUserStockByCode", (u, f) -> {
            Model.Holding h = u.holdings.get(f.get("code"));
            return ok("", h == null ? null : holding(u, h));
        });
        for (String p : List.of("getUserLoan", "getUserShort", "borrow", "borrowStock", "returnShort", "repay")) {
            routes.put("loan/" + p, (u, f) -> fail("未开放"));
        }

        routes.put("trade/getInfo", (u, f) -> {
            String v = info.get(f.get("key"));
            return v == null ? fail("未知参数") : ok(v, null);
        });
        routes.put("trade/priceList", (u, f) -> ok("", orders.stream()
                .filter(o -> o.code.equals(f.get("code")))
                .sorted(Comparator.<Model.Order>comparingInt(o -> o.operation).thenComparingDouble(o -> -o.price))
                .collect(Collectors.toList())));
        routes.put("trade/getAllOrder", (u, f) -> ok("", orders.stream()
                .filter(o -> o.username.equals(u.username)).collect(Collectors.toList())));
        routes.put("trade/addOrder", this::addOrder);
        routes.put("trade/cancelOrder", (u, f) -> {
            int id = Integer.parseInt(f.get("id"));
            boolean removed = orders.removeIf(o -> o.id == id && o.username.equals(u.username));
            return removed ? ok("撤单成功", null) : fail("订单不存在");
        });
        routes.put("stock/getUserStockRankByCode", (u, f) -> {
            String code = f.get("code");
            return ok("", users.values().stream()
                    .filter(x -> x.holdings.containsKey(code))
                    .sorted(Comparator.comparingLong(x -> -x.holdings.get(code).number))
                    .map(x -> Map.of("nickname", x.nickname, "number", x.holdings.get(code).number, "adCount", x.adCount))
                    .collect(Collectors.toList()));
        });

        routes.put("lottery/getUserLotteryOrder", (u, f) -> ok("", mine(lotteryOrders, o -> o.username, u)));
        routes.put("lottery/getUserScratchOrder", (u, f) -> ok("", mine(scratchOrders, o -> o.username, u)));
        routes.put("lottery/getAllScratchRate", (u, f) -> ok("", scratchRates));
        routes.put("lottery/getAllLotteryRate", (u, f) -> ok("", lotteryRates));
        routes.put("lottery/getLastUnOpenedLotteryData", (u, f) -> ok("", lottery));
        routes.put("lottery/getLastOpenedLotteryData", (u, f) ->
                ok("", lotteryDrawn.isEmpty() ? null : lotteryDrawn.get(lotteryDrawn.size() - 1)));
        routes.put("lottery/addLotteryOrder", this::addLotteryOrder);
        routes.put("lottery/deleteLotteryOrder", (u, f) -> {
            int id = Integer.parseInt(f.get("id"));
            boolean removed = lotteryOrders.removeIf(o -> o.id == id && o.username.equals(u.username)
                    && !o.state.equals("待开奖") && !o.state.contains("等奖"));
            return removed ? ok("删除成功", null) : fail("订单不存在或不能删除");
        });
        routes.put("lottery/addScratchOrder", this::addScratchOrder);
        routes.put("lottery/receiveLotteryMoney", (u, f) -> {
            int id = Integer.parseInt(f.get("id"));
            for (Model.LotteryOrder o : lotteryOrders) {
                if (o.id == id && o.username.equals(u.username) && o.state.contains("等奖")) {
                    u.money += o.money;
                    o.state = "已领奖";
                    return ok("领奖成功", null);
                }
            }
            return fail("没有可领的奖金");
        });
        routes.put("lottery/receiveScratchMoney", (u, f) -> {
            int id = Integer.parseInt(f.get("id"));
            for (Model.ScratchOrder o : scratchOrders) {
                if (o.id == id && o.username.equals(u.username) && o.state.contains("等奖")) {
                    u.money += o.money;
                    o.state = "已领奖";
                    return ok("领奖成功", null);
                }
            }
            return fail("没有可领的奖金");
        });

        routes.put("riseFall/getUnOpenedOrWaitRiseFallDataByCode", (u, f) -> {
            Model.Stock s = stock(f.get("code"));
            return s == null ? fail("股票不存在") : ok("", round(s));
        });
        routes.put("riseFall/addRiseFallOrder", this::addRiseFallOrder);
        routes.put("riseFall/receiveRiseFallReward", (u, f) -> {
            int id = Integer.parseInt(f.get("id"));
            for (Model.RiseFallOrder o : riseFallOrders) {
                if (o.id == id && o.username.equals(u.username) && o.state.equals("待领奖")) {
                    u.money += o.reward;
                    o.state = "已领奖";
                    return ok("领奖成功", null);
                }
            }
            return fail("没有可领的奖金");
        });
        routes.put("riseFall/getUserRiseFallOrderByCode", (u, f) -> ok("", mine(riseFallOrders, o -> o.username, u)
                .stream().filter(o -> o.code.equals(f.get("code"))).collect(Collectors.toList())));
        routes.put("riseFall/deleteRiseFallOrder", (u, f) -> {
            int id = Integer.parseInt(f.get("id"));
            boolean removed = riseFallOrders.removeIf(o -> o.id == id && o.username.equals(u.username)
                    && (o.state.equals("未中奖") || o.state.equals("已领奖")));
            return removed ? ok("删除成功", null) : fail("订单不存在或不能删除");
        });

        routes.put("mining/getLastOpenedMiningData", (u, f) ->
                ok("", mined.isEmpty() ? null : mined.get(mined.size() - 1)));
        routes.put("mining/getLastUnOpenedMiningData", (u, f) -> ok("", mining));
        routes.put("mining/submitMiningAnswerArgon2d", this::submitMiningAnswer);

        routes.put("exchangecode/exchange", (u, f) -> {
            String code = f.get("str");
            Model.Gift g = gifts.get(code);
            if (g == null) return fail("礼包码无效");
            if (!u.giftCodes.add(code)) return fail("该礼包码已兑换过");
            u.money += g.money;
            if (g.diamond > 0) addShares(u, DIAMOND, g.diamond, 0);
            return ok("兑换成功：资金+" + money(g.money) + "，钻石+" + g.diamond, null);
        });
    }

    // ---- handlers ----

    private Reply login(Model.User none, Map<String, String> f) {
        String name = f.get("username");
        if (name == null || name.isEmpty()) return fail("用户名不能为空");
        Model.User u = user(name);
        String password = f.get("password");
        if (u.password != null && !u.password.equals(password)) return fail("密码错误");
        u.password = password;
        if (!u.renamed && f.get("nickname") != null) u.nickname = f.get("nickname");
        if (f.get("userPic") != null) u.userPic = f.get("userPic");
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        return ok(token, view(u));
    }

    private Reply rewardNew(Model.User u, Map<String, String> f) {
        if (u.reward <= 0) return new Reply(400, "领钱次数不足", -1);
        int amount = 10000 + random.nextInt(40001);
        u.reward--;
        u.money += amount;
        u.adCount++;
        return ok("领奖成功，获得资金" + amount, u.reward);
    }

    private Reply adCountBuyStock(Model.User u, Map<String, String> f) {
        if (u.adCount < 1) return new Reply(400, "声望不足", false);
        List<Model.Stock> pool = stocks.stream()
                .filter(s -> !s.code.equals(DIAMOND) && !s.back && unowned(s) > 0).collect(Collectors.toList());
        if (pool.isEmpty()) return new Reply(400, "奖池已空", false);
        Model.Stock s = pool.get(random.nextInt(pool.size()));
        long n = Math.min(unowned(s), 1 + random.nextInt(100));
        u.adCount--;
        addShares(u, s.code, n, 0);
        return ok("兑换成功，抽中" + s.name + " " + n + "股", true);
    }

    private Reply reborn(Model.User u, Map<String, String> f) {
        if (u.reborn <= 0) return new Reply(400, "剩余重生次数不足", -1);
        long shares = u.holdings.values().stream().mapToLong(h -> h.number).sum();
        if (u.money >= 50000 || shares >= 30000) return new Reply(400, "不满足重生条件", -1);
        orders.removeIf(o -> o.username.equals(u.username));
        u.holdings.clear();
        u.money = START_MONEY;
        u.reborn--;
        return ok("重生成功", u.reborn);
    }

    private Reply receiveDividend(Model.User u, Map<String, String> f) {
        if (u.dividendCount <= 0) return new Reply(400, "剩余领取次数不足", -1);
        double sum = 0;
        for (Model.Holding h : u.holdings.values()) {
            Model.Stock s = stock(h.code);
            double d = round2(h.number * s.price * s.dividend);
            h.dividend += d;
            sum += d;
        }
        u.money += sum;
        u.dividendCount--;
        return ok("领取成功，分红" + money(sum), u.dividendCount);
    }

    private Reply updateNickname(Model.User u, Map<String, String> f) {
        String name = f.get("nickname") == null ? "" : f.get("nickname").trim();
        if (name.isEmpty()) return fail("昵称不能为空");
        if (freeShares(u, DIAMOND) < 10000) return fail("可用钻石不足");
        if (freeMoney(u) < 5_000_000) return fail("可用资金不足");
        removeShares(u, DIAMOND, 10000);
        u.money -= 5_000_000;
        u.nickname = name;
        u.renamed = true;
        return ok("修改成功", null);
    }

    private Reply transfer(Model.User u, Map<String, String> f) {
        Model.User to = users.get(f.get("openid"));
        if (to == null) return fail("对方openid不存在");
        if (to == u) return fail("不能转账给自己");
        double m = Double.parseDouble(f.get("money"));
        if (m <= 0) return fail("转账金额必须大于0");
        if (m > freeMoney(u)) return fail("可用资金不足");
        double received = round2(m * (1 - Double.parseDouble(info.get("transfer_fee"))));
        u.money -= m;
        to.money += received;
        return ok("转账成功，对方到账" + money(received), null);
    }

    private Reply payForStay(Model.User u, Map<String, String> f) {
        Model.Stock s = stock(f.get("code"));
        if (s == null) return new Reply(400, "股票不存在", false);
        if (s.stay) return new Reply(400, "该股票已保壳，无需再捐献", false);
        double m = Double.parseDouble(f.get("money"));
        long a = Long.parseLong(f.get("adcount"));
        long d = Long.parseLong(f.get("diamond"));
        if (m < 0 || a < 0 || d < 0 || (m > 0 ? 1 : 0) + (a > 0 ? 1 : 0) + (d > 0 ? 1 : 0) != 1) {
            return new Reply(400, "每次只能捐献资金、声望或钻石中的一种", false);
        }
        if (m > freeMoney(u)) return new Reply(400, "可用资金不足", false);
        if (a > u.adCount) return new Reply(400, "声望不足", false);
        if (d > freeShares(u, DIAMOND)) return new Reply(400, "可用钻石不足", false);
        u.money -= m;
        u.adCount -= a;
        if (d > 0) removeShares(u, DIAMOND, d);
        s.stayMoney += m;
        s.stayAdcount += a;
        s.stayDiamond += d;
        if (s.stayMoney >= 40_000_000 && s.stayAdcount >= 100 && s.stayDiamond >= 20000) {
            s.stay = true;
            s.stayMoney = 0;
            s.stayAdcount = 0;
            s.stayDiamond = 0;
            return ok("募捐成功，已获得保壳标志", true);
        }
        return ok("募捐成功", true);
    }

    private Reply createStock(Model.User u, Map<String, String> f) {
        String code = f.get("code");
        String name = f.get("name");
        long total = Long.parseLong(f.get("total"));
        double price = Double.parseDouble(f.get("startPrice"));
        if (code == null || !code.matches("\\d{6}")) return fail("股票代码必须是6位数字");
        if (stock(code) != null) return fail("股票代码已存在");
        if (name == null || name.length() < 2 || name.length() > 5) return fail("公司名称必须2~5个字");
        if (stocks.stream().anyMatch(s -> s.name.equals(name))) return fail("公司名称已存在");
        if (total < 100_000 || total > 1_000_000_000_000L) return fail("总股本必须在10万股~1万亿股之间");
        if (price < 0.1 || round2(price) != price) return fail("发行价不能低于0.1元且最多两位小数");
        double costMoney = Double.parseDouble(info.get("create_stock_money"));
        long costDiamond = Long.parseLong(info.get("create_stock_diamond"));
        if (freeMoney(u) < costMoney) return fail("可用资金不足");
        if (freeShares(u, DIAMOND) < costDiamond) return fail("可用钻石不足");
        u.money -= costMoney;
        removeShares(u, DIAMOND, costDiamond);
        Model.Stock s = new Model.Stock();
        s.code = code;
        s.name = name;
        s.info = u.nickname + "创建的公司";
        s.founderNickname = u.nickname;
        s.createTime = time(System.currentTimeMillis(), SHOW);
        s.price = s.lastPrice = s.startPrice = s.backPrice = price;
        s.dividend = 0.01;
        s.total = total;
        stocks.add(s);
        addShares(u, code, (long) (total * Double.parseDouble(info.get("founder_stock_ratio"))), 0);
        return ok("上市成功", null);
    }

    private Reply addOrder(Model.User u, Map<String, String> f) {
        Model.Stock s = stock(f.get("code"));
        long n = Long.parseLong(f.get("number"));
        double price = Double.parseDouble(f.get("price"));
        int op = Integer.parseInt(f.get("operation"));
        if (s == null) return fail("股票不存在");
        if (s.back) return fail("该股票退市结算中，不能交易");
        if (n <= 0) return fail("数量必须大于0");
        if (op != 1 && op != -1) return fail("操作类型错误");
        if (round2(price) != price) return fail("价格最多两位小数");
        if (price < bottomPrice(s.lastPrice) || price > topPrice(s.lastPrice)) return fail("价格超出涨跌停范围");
        if (op == 1 && price * n > freeMoney(u)) return fail("可用资金不足");
        if (op == -1 && n > freeShares(u, s.code)) return fail("可用股票不足");
        Model.Order o = new Model.Order();
        o.id = ++ids;
        o.code = s.code;
        o.name = s.name;
        o.price = price;
        o.number = n;
        o.operation = op;
        o.username = u.username;
        orders.add(o);
        return ok("挂单成功", null);
    }

    private Reply addLotteryOrder(Model.User u, Map<String, String> f) {
        String number = f.get("number");
        long multiple = Long.parseLong(f.get("multiple"));
        if (number == null || !number.matches("\\d{6}")) return fail("号码必须是6位数字");
        if (multiple < 1 || multiple > 10000) return fail("购买倍数必须在1~10000之间");
        if (multiple > freeMoney(u)) return fail("可用资金不足");
        if (lotteryOrders.stream().filter(o -> o.username.equals(u.username) && o.period == lottery.period).count() >= 100) {
            return fail("每期不能超过100单");
        }
        u.money -= multiple;
        Model.LotteryOrder o = new Model.LotteryOrder();
        o.id = ++ids;
        o.period = lottery.period;
        o.number = number;
        o.multiple = multiple;
        o.state = "待开奖";
        o.username = u.username;
        lotteryOrders.add(o);
        return ok("购买成功", null);
    }

    private Reply addScratchOrder(Model.User u, Map<String, String> f) {
        long multiple = Long.parseLong(f.get("multiple"));
        if (multiple < 1 || multiple > 1_000_000) return fail("购买倍数必须在1~1000000之间");
        if (multiple > freeMoney(u)) return fail("可用资金不足");
        double x = random.nextDouble();
        double sum = 0;
        Model.ScratchRate pick = scratchRates.get(scratchRates.size() - 1);
        for (Model.ScratchRate r : scratchRates) {
            sum += r.probability;
            if (x < sum) {
                pick = r;
                break;
            }
        }
        u.money -= multiple;
        Model.ScratchOrder o = new Model.ScratchOrder();
        o.id = ++ids;
        o.multiple = multiple;
        o.money = pick.money * multiple;
        o.state = pick.name;
        o.username = u.username;
        scratchOrders.add(o);
        return ok("购买成功，" + pick.name, null);
    }

    private Reply addRiseFallOrder(Model.User u, Map<String, String> f) {
        Model.Stock s = stock(f.get("code"));
        if (s == null) return fail("股票不存在");
        Model.RiseFallData r = round(s);
        boolean rise = Boolean.parseBoolean(f.get("betResult"));
        double m = Double.parseDouble(f.get("money"));
        if (System.currentTimeMillis() >= r.betEndAt) return fail("本期已停止押注");
        if (m < 1000) return fail("押注金额不能少于1000");
        if (m > freeMoney(u)) return fail("可用资金不足");
        u.money -= m;
        if (rise) r.riseMoney += m;
        else r.fallMoney += m;
        r.allMoney += m;
        r.riseRate = r.riseMoney > 0 ? r.allMoney / r.riseMoney : 0;
        r.fallRate = r.fallMoney > 0 ? r.allMoney / r.fallMoney : 0;
        Model.RiseFallOrder o = new Model.RiseFallOrder();
        o.id = ++ids;
        o.code = s.code;
        o.date = r.date;
        o.state = "待开奖";
        o.betResult = rise;
        o.money = m;
        o.allMoney = r.allMoney;
        o.username = u.username;
        o.round = r;
        riseFallOrders.add(o);
        return ok("押注成功", null);
    }

    private Reply submitMiningAnswer(Model.User u, Map<String, String> f) {
        int period = Integer.parseInt(f.get("period"));
        String answer = f.get("answer");
        if (period != mining.period) return fail("该期已结束");
        if (answer == null || answer.isEmpty() || answer.length() > 32) return fail("答案不能为空且不能大于32位");
        if (!argon2Ok(mining.question + answer, mining.difficulty)) return fail("答案错误");
        mining.answer = answer;
        mining.nickname = u.nickname;
        mining.openTime = time(System.currentTimeMillis(), SHOW);
        mined.add(mining);
        addShares(u, DIAMOND, 1, 0);
        openMining(period + 1);
        return ok("挖矿成功，获得1钻石", null);
    }

    /** The rule of util/MiningUtil.checkMiningDataArgon2d: lowercase hex of the Argon2d hash starts with difficulty zeros. */
    private static boolean argon2Ok(String text, int difficulty) {
        if (difficulty <= 0) return true;
        Argon2Parameters p = new Argon2Parameters.Builder(Argon2Parameters.ARGON2_d)
                .withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withSalt("ZhenShiChaoGuSal".getBytes(UTF_8))
                .withIterations(6).withMemoryAsKB(128 * 1024).withParallelism(16).build();
        Argon2BytesGenerator g = new Argon2BytesGenerator();
        g.init(p);
        byte[] hash = new byte[32];
        g.generateBytes(text.getBytes(UTF_8), hash);
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return hex.toString().startsWith("0".repeat(difficulty));
    }

    // ---- state helpers ----

    /** Draws lotteries and settles rise/fall rounds whose open time has passed. */
    private void tick() {
        long now = System.currentTimeMillis();
        if (now >= lottery.openAt) drawLottery(null);
        for (Iterator<Model.RiseFallData> it = rounds.values().iterator(); it.hasNext(); ) {
            Model.RiseFallData r = it.next();
            if (now >= r.openAt) {
                it.remove();
                settle(r, stock(r.code).price > r.startPrice);
            }
        }
    }

    private void openLottery(int period) {
        lottery = new Model.LotteryData();
        lottery.period = period;
        lottery.openAt = System.currentTimeMillis() + DAY;
        lottery.openTime = time(lottery.openAt, SHOW);
    }

    private void openMining(int period) {
        mining = new Model.MiningData();
        mining.period = period;
        mining.difficulty = miningDifficulty;
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < 16; i++) q.append(chars.charAt(random.nextInt(chars.length())));
        mining.question = q.toString();
    }

    /** The open rise/fall round of a stock, opened if there is none: bets for 23 h, drawn after 24 h. */
    private Model.RiseFallData round(Model.Stock s) {
        return rounds.computeIfAbsent(s.code, c -> {
            long now = System.currentTimeMillis();
            Model.RiseFallData r = new Model.RiseFallData();
            r.id = ++ids;
            r.code = c;
            r.date = time(now, DateTimeFormatter.ofPattern("yyyyMMdd")) + "-" + r.id;
            r.state = "未开奖";
            r.startPrice = s.price;
            r.openAt = now + DAY;
            r.betEndAt = r.openAt - 3600_000L;
            r.openTime = time(r.openAt, SHOW);
            r.betEndTime = time(r.betEndAt, SHOW);
            return r;
        });
    }

    private void settle(Model.RiseFallData r, boolean rose) {
        r.result = rose;
        r.state = "已开奖";
        double winners = rose ? r.riseMoney : r.fallMoney;
        for (Model.RiseFallOrder o : riseFallOrders) {
            if (o.round != r) continue;
            o.result = rose;
            o.allMoney = r.allMoney;
            if (o.betResult == rose) {
                o.state = "待领奖";
                o.reward = round2(o.money * r.allMoney / winners);
            } else {
                o.state = "未中奖";
            }
        }
    }

    private Model.Stock stock(String code) {
        return stocks.stream().filter(s -> s.code.equals(code)).findFirst().orElse(null);
    }

    private long unowned(Model.Stock s) {
        return s.total - users.values().stream()
                .mapToLong(u -> u.holdings.containsKey(s.code) ? u.holdings.get(s.code).number : 0).sum();
    }

    private void addShares(Model.User u, String code, long n, double cost) {
        Model.Holding h = u.holdings.computeIfAbsent(code, c -> {
            Model.Holding x = new Model.Holding();
            x.code = c;
            x.name = stock(c).name;
            return x;
        });
        h.number += n;
        h.expenditure += cost;
    }

    private void removeShares(Model.User u, String code, long n) {
        Model.Holding h = u.holdings.get(code);
        if (h.number == n) {
            u.holdings.remove(code);
        } else {
            h.expenditure = h.expenditure * (h.number - n) / h.number;
            h.number -= n;
        }
    }

    /** Money not frozen by the user's open buy orders. */
    private double freeMoney(Model.User u) {
        return u.money - orders.stream().filter(o -> o.username.equals(u.username) && o.operation == 1)
                .mapToDouble(o -> o.price * o.number).sum();
    }

    /** Shares of a code not frozen by the user's open sell orders. */
    private long freeShares(Model.User u, String code) {
        Model.Holding h = u.holdings.get(code);
        if (h == null) return 0;
        return h.number - orders.stream()
                .filter(o -> o.username.equals(u.username) && o.operation == -1 && o.code.equals(code))
                .mapToLong(o -> o.number).sum();
    }

    /** Fills the derived fields of a holding (price, value, available). */
    private Model.Holding holding(Model.User u, Model.Holding h) {
        h.price = stock(h.code).price;
        h.value = h.number * h.price;
        h.available = freeShares(u, h.code);
        return h;
    }

    private List<Model.Holding> holdings(Model.User u) {
        return u.holdings.values().stream().map(h -> holding(u, h)).collect(Collectors.toList());
    }

    /** Fills the derived fields of a user (available, marketValue, total, updateTime). */
    private Model.User view(Model.User u) {
        u.marketValue = holdings(u).stream().mapToDouble(h -> h.value).sum();
        u.available = freeMoney(u);
        u.total = u.money + u.marketValue;
        u.updateTime = time(System.currentTimeMillis(), SHOW);
        return u;
    }

    private List<Model.User> ranking(Comparator<Model.User> order) {
        return users.values().stream().map(this::view).sorted(order).limit(100).collect(Collectors.toList());
    }

    private static <T> List<T> mine(List<T> all, Function<T, String> owner, Model.User u) {
        List<T> list = all.stream().filter(o -> owner.apply(o).equals(u.username)).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** Price samples of the current hour (one is added per minute at the current price, volume 0). */
    private List<Model.StockPrice> samples(Model.Stock s) {
        long now = System.currentTimeMillis();
        String hour = time(now, ISO).substring(0, 13);
        List<Model.StockPrice> list = prices.computeIfAbsent(s.code, c -> new ArrayList<>());
        Model.StockPrice last = list.isEmpty() ? null : list.get(list.size() - 1);
        if (last == null || now - last.at >= 60_000 || !last.time.startsWith(hour)) {
            Model.StockPrice p = new Model.StockPrice();
            p.code = s.code;
            p.price = s.price;
            p.at = now;
            p.time = time(now, ISO);
            list.add(p);
        }
        return list.stream().filter(p -> p.time.startsWith(hour)).collect(Collectors.toList());
    }

    /** Hourly candles of the completed hours, oldest first. */
    private List<Map<String, Object>> candles(String code) {
        String hour = time(System.currentTimeMillis(), ISO).substring(0, 13);
        Map<String, List<Model.StockPrice>> byHour = prices.getOrDefault(code, List.of()).stream()
                .collect(Collectors.groupingBy(p -> p.time.substring(0, 13), LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> candles = new ArrayList<>();
        byHour.forEach((h, list) -> {
            if (h.equals(hour)) return;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("Date", h);
            c.put("Open", list.get(0).price);
            c.put("High", list.stream().mapToDouble(p -> p.price).max().getAsDouble());
            c.put("Low", list.stream().mapToDouble(p -> p.price).min().getAsDouble());
            c.put("Close", list.get(list.size() - 1).price);
            c.put("Volume", list.stream().mapToLong(p -> p.volume).sum());
            candles.add(c);
        });
        return candles;
    }

    private static double topPrice(double last) {
        double r = round2(last * 1.1);
        return r == last ? last + 0.01 : r;
    }

    private static double bottomPrice(double last) {
        double r = round2(Math.max(last * 0.9, 0.01));
        if (r == last) r = last - 0.01;
        return Math.max(r, 0.01);
    }

    /** Rounds half-up to 2 decimals the way String.format("%.2f") does. */
    private static double round2(double x) {
        return new BigDecimal(x).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double x) {
        return String.format("%.2f", x);
    }

    private static String time(long ms, DateTimeFormatter format) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(format);
    }
}
