/*
 * Exercises the trade tab for stock 000001 end to end against the stub server. It covers the live
 * quote with its 5 s poll, the 2 s order-book poll, the minute and K-line charts, the details,
 * order, ranking and stay panels, and buying, selling, cancelling and donating. Each test opens
 * the tab through openTrade and changes the server's state under its monitor where needed. advance
 * then moves the main looper's clock so the polls run.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.github.tifezh.kchartlib.chart.KChartView;
import com.github.tifezh.kchartlib.chart.MinuteChartView;
import com.github.tifezh.kchartlib.chart.entity.IMinuteLine;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;

import game.taptap.realStockTrading.chart.KLineEntity;
import stubserver.Model;

/** The trade screen (J10-J20) for stock 000001: price 12.5, last price 12.0, limits 10.80 / 13.20. */
public class TradeScreenTest extends TradeTestBase {

    /**
     * Returns the server's own record, so a change made through it is what the next poll sends
     * back; get() throws if the server has no 000001.
     */
    private Model.Stock stock() {
        return server.stocks.stream().filter(s -> s.code.equals("000001")).findFirst().get();
    }

    /**
     * Puts an order straight into the server's list for 000001, bypassing the app. Operation 1 is
     * a buy and −1 a sell, as the order tests expect.
     */
    private void addOrder(int id, String username, double price, long number, int operation) {
        Model.Order o = new Model.Order();
        o.id = id;
        o.code = "000001";
        o.name = "星辰科技";
        o.price = price;
        o.number = number;
        o.operation = operation;
        o.username = username;
        synchronized (server) {
            server.orders.add(o);
        }
    }

    /** J10: the quote shows price, change and limits, and follows the server every 5 s while the app is in front. */
    @Test
    public void liveQuote() {
        openTrade("000001");
        // The limits follow from the last price: 12.0 × 0.9 = 10.80 and 12.0 × 1.1 = 13.20.
        assertEquals("12.5    4.17%", text(R.id.tv_trade_current_price0));
        assertEquals("开盘:12.0  涨停:13.20  跌停:10.80", text(R.id.tv_trade_current_price));

        synchronized (server) {
            stock().price = 11.4;
        }
        // One quote period; (11.4 − 12.0) / 12.0 = −5.00%.
        advance(5);
        waitUntil(() -> text(R.id.tv_trade_current_price0).equals("11.4    -5.00%"));

        // With the activity stopped the quote poll must not run, so the price set next must still
        // be absent after 5 s.
        controller.pause().stop();
        synchronized (server) {
            stock().price = 12.6;
        }
        advance(5);
        settle(300);
        assertEquals("11.4    -5.00%", text(R.id.tv_trade_current_price0));
        // Back in front the poll resumes; 12.6 gives (12.6 − 12.0) / 12.0 = +5.00%.
        controller.restart().start().resume();
        advance(5);
        waitUntil(() -> text(R.id.tv_trade_current_price0).equals("12.6    5.00%"));
    }

    /** J11: the 2 s poll fills both sides of the book; tapping a row copies its price into both price fields. */
    @Test
    public void orderBookRowCopiesPrice() {
        // One buy at 12.1 and two sells at 12.8 and 13.0, all from another user, so the book
        // should hold two sell rows and one buy row.
        addOrder(901, "openid_bob_0002", 12.1, 300, 1);
        addOrder(902, "openid_bob_0002", 12.8, 200, -1);
        addOrder(903, "openid_bob_0002", 13.0, 100, -1);
        openTrade("000001");
        advance(2);
        waitUntil(() -> rowCount(R.id.recyclerOne) == 2 && rowCount(R.id.recyclerTwo) == 1);

        // The sell side lists the higher price first: 13.0 is 卖2 at the top and 12.8, the best
        // ask, is 卖1.
        assertEquals("卖2", text(row(R.id.recyclerOne, 0), R.id.item_sell_one));
        assertEquals("13.0", text(row(R.id.recyclerOne, 0), R.id.item_sell_two));
        assertEquals("卖1", text(row(R.id.recyclerOne, 1), R.id.item_sell_one));
        assertEquals("买1", text(row(R.id.recyclerTwo, 0), R.id.item_sell_one));

        // A book row sets the price on both the buy and the sell tab; the later tap on the buy row
        // overwrites mOnePrice again.
        row(R.id.recyclerOne, 1).performClick();
        assertEquals("12.8", text(R.id.mOnePrice));
        assertEquals("12.8", text(R.id.mTwoPrice));
        row(R.id.recyclerTwo, 0).performClick();
        assertEquals("12.1", text(R.id.mOnePrice));
    }

    /** J12: the minute chart gets the price samples; the K-line gets the candle the app builds from them. */
    @Test
    public void chartsGetComputedEntities() {
        openTrade("000001");
        MinuteChartView minute = find(R.id.minutechart_view);
        KChartView kLine = find(R.id.kchart_view);
        waitUntil(() -> !minute.getData().isEmpty());
        IMinuteLine sample = minute.getData().get(0);
        // The first minute sample comes from the opening load, so its price is the quote, 12.5.
        assertEquals(12.5, sample.getPrice(), 0);

        // After 10 s of polling a candle is built from the samples. With only 12.5 seen, open,
        // high, low, close and the 5-period average all come out as 12.5.
        advance(10);
        waitUntil(() -> kLine.getAdapter().getCount() == 1 && ((KLineEntity) kLine.getAdapter().getItem(0)).Open == 12.5);
        KLineEntity candle = (KLineEntity) kLine.getAdapter().getItem(0);
        assertEquals(12.5, candle.High, 0);
        assertEquals(12.5, candle.Low, 0);
        assertEquals(12.5, candle.Close, 0);
        assertEquals(12.5, candle.MA5Price, 0);
        // The candle's date string must equal the sample's time in this pattern, formatted with
        // the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(sample.getDate()), candle.Date);

        // Each chart button shows its own chart and hides the other one.
        click(R.id.bt_trade_show_k);
        assertEquals(View.VISIBLE, kLine.getVisibility());
        assertEquals(View.GONE, minute.getVisibility());
        click(R.id.bt_trade_show_m);
        assertEquals(View.GONE, kLine.getVisibility());
        assertEquals(View.VISIBLE, minute.getVisibility());
    }

    /** J13: the details box shows the stock's fields and the server's dividend text, and toggles. */
    @Test
    public void stockDetails() {
        openTrade("000001");
        // The dividend text comes from a server request, so the test waits for it; the details box
        // itself starts hidden.
        waitUntil(() -> text(R.id.tv_trade_info).startsWith("每日可领取1次分红"));
        assertEquals(View.GONE, find(R.id.box_stock_info).getVisibility());
        click(R.id.bt_show_stock_info);
        assertEquals(View.VISIBLE, find(R.id.box_stock_info).getVisibility());
        assertEquals("10000000", text(R.id.tv_trade_stock_all_number));
        assertEquals("系统", text(R.id.tv_trade_founder_nickname));
        assertEquals("10.0", text(R.id.tv_trade_start_price));
        assertEquals("1.0", text(R.id.tv_trade_back_price));
        assertEquals("芯片与通信设备", text(R.id.tv_stock_info));
        // Market value is price × total shares: 12.5 × 10000000 = 125000000, formatted with the
        // app's own helper.
        assertEquals(MainActivity.formatAsset(12.5 * 10000000), text(R.id.tv_trade_value));
        click(R.id.bt_show_stock_info);
        assertEquals(View.GONE, find(R.id.box_stock_info).getVisibility());
    }

    /** J14: a buy order is stored and listed among the user's orders; prices outside the limits are refused. */
    @Test
    @Config(qualifiers = "de-rDE")   // a locale with a decimal comma
    public void buyOrder() {
        openTrade("000001");
        // Under de-DE the field still shows 12.50 with a point and later accepts 12.00, so prices
        // are not formatted or parsed with the locale's comma.
        assertEquals("12.50", text(R.id.mOnePrice));
        type(R.id.mOneTCP, "100");
        // 10.79 is one cent under the 10.80 floor and 13.21 is one cent over the 13.20 ceiling;
        // neither reaches the server.
        type(R.id.mOnePrice, "10.79");
        click(R.id.btnOneBuy);
        waitForToast("不能低于跌停价");
        type(R.id.mOnePrice, "13.21");
        click(R.id.btnOneBuy);
        waitForToast("不能高于涨停价");
        assertTrue(server.orders.isEmpty());

        type(R.id.mOnePrice, "12.00");
        click(R.id.btnOneBuy);
        waitForToast("挂单成功");
        Model.Order order = server.orders.get(0);
        assertEquals(12.0, order.price, 0);
        assertEquals(100, order.number);
        assertEquals(1, order.operation);

        // The order panel reloads the user's orders from the server, so the row shows the stored
        // 12.0 rather than the typed 12.00.
        click(R.id.trade_bt_show_order);
        waitUntil(() -> rowCount(R.id.recycler_view_order) == 1);
        View row = row(R.id.recycler_view_order, 0);
        assertEquals("000001", text(row, R.id.tv_order_code));
        assertEquals("12.0", text(row, R.id.tv_order_price));
        assertEquals("100", text(row, R.id.tv_order_number));
        assertEquals("买入", text(row, R.id.tv_order_operation));
    }

    /** J15: a sell order on the sell tab is stored and the available shares drop. */
    @Test
    public void sellOrder() {
        openTrade("000001");
        // The shares are given after the tab is open, so the test leaves the tab and comes back to
        // reload the available amount into mTwoYuE.
        server.giveShares(username(), "000001", 500);
        tab(R.id.bt_nav_stock);
        tab(R.id.bt_nav_trade2);
        waitUntil(() -> text(R.id.mTwoYuE).equals("500"));

        click(R.id.mTabTwo);
        assertEquals(View.VISIBLE, find(R.id.mTwoLayout).getVisibility());
        assertEquals(View.GONE, find(R.id.mOneLayout).getVisibility());
        type(R.id.mTwoTCP, "200");
        // The sell price field still holds the quote, so the order goes out at 12.5.
        click(R.id.btnTwoPost);
        waitForToast("挂单成功");
        Model.Order order = server.orders.get(0);
        assertEquals(12.5, order.price, 0);
        assertEquals(200, order.number);
        assertEquals(-1, order.operation);
        // A pending sell holds its shares back: 500 − 200 = 300 available.
        waitUntil(() -> text(R.id.mTwoYuE).equals("300"));
    }

    /** J16: the order panel lists the user's open orders; cancelling one removes it here and on the server. */
    @Test
    public void ownOrdersAndCancel() {
        openTrade("000001");
        // The orders are added after opening, so they show only once the order panel loads them.
        addOrder(901, username(), 12.2, 100, 1);
        addOrder(902, username(), 12.9, 50, -1);
        click(R.id.trade_bt_show_order);
        assertEquals(View.VISIBLE, find(R.id.ll_trade_box).getVisibility());
        waitUntil(() -> rowCount(R.id.recycler_view_order) == 2);
        // Rows follow the server's order, with buy 901 first and sell 902 second.
        assertEquals("卖出", text(row(R.id.recycler_view_order, 1), R.id.tv_order_operation));

        // Cancelling row 0 removes order 901 both here and on the server, which leaves 902 at 12.9
        // as the only row.
        row(R.id.recycler_view_order, 0).findViewById(R.id.bt_order_cancel).performClick();
        waitUntil(() -> rowCount(R.id.recycler_view_order) == 1);
        assertEquals("12.9", text(row(R.id.recycler_view_order, 0), R.id.tv_order_price));
        assertEquals(1, server.orders.size());
        assertEquals(902, server.orders.get(0).id);

        // The same button closes the panel again.
        click(R.id.trade_bt_show_order);
        assertEquals(View.GONE, find(R.id.ll_trade_box).getVisibility());
    }

    /** J17: the holder ranking lists holders by shares with rank and VIP level. */
    @Test
    public void holderRanking() {
        openTrade("000001");
        // 100 shares put the user third of the three holders; the two above come from the server's
        // own data.
        server.giveShares(username(), "000001", 100);
        click(R.id.bt_trade_show_stock_rank);
        waitUntil(() -> rowCount(R.id.recycler_view_stock_rank) == 3);
        View first = row(R.id.recycler_view_stock_rank, 0);
        assertEquals("1", text(first, R.id.tv_stock_rank_idx));
        assertEquals("股神小李", text(first, R.id.tv_stock_rank_nickname));
        assertEquals("50000", text(first, R.id.tv_stock_rank_number));
        assertEquals("V3", text(first, R.id.tv_stock_rank_level));
        View third = row(R.id.recycler_view_stock_rank, 2);
        assertEquals("3", text(third, R.id.tv_stock_rank_idx));
        assertEquals(activity.user.getNickname(), text(third, R.id.tv_stock_rank_nickname));
        assertEquals("100", text(third, R.id.tv_stock_rank_number));
    }

    /** J18: the stay panel shows the collected amounts and the state; a state change shows after the next quote poll. */
    @Test
    public void stayStatus() {
        synchronized (server) {
            // Set before opening, so the first quote load carries these amounts.
            stock().stayMoney = 3000;
            stock().stayDiamond = 12;
        }
        openTrade("000001");
        click(R.id.bt_trade_show_stay);
        assertEquals(View.VISIBLE, find(R.id.ll_stay_box).getVisibility());
        assertEquals("000001", text(R.id.tv_stay_code));
        assertEquals("未保壳", text(R.id.tv_stay_state));
        // The expected text is built with the activity's own formatters, so the check doesn't
        // depend on their output format.
        assertEquals(MainActivity.formatAsset(3000), text(R.id.tv_stay_money));
        assertEquals(MainActivity.formatNumber(12), text(R.id.tv_stay_diamond));

        synchronized (server) {
            stock().stay = true;
        }
        // The stay flag travels with the quote, so it reaches tradeStock only on the next 5 s
        // poll.
        advance(5);
        waitUntil(() -> activity.tradeStock.isStay());
        // The panel is closed and reopened before the state is read again, so the label is checked
        // as it is filled on opening.
        click(R.id.bt_trade_show_stay);
        assertEquals(View.GONE, find(R.id.ll_stay_box).getVisibility());
        click(R.id.bt_trade_show_stay);
        assertEquals("已保壳", text(R.id.tv_stay_state));
    }

    /** J19: a confirmed money donation is added to the stock and taken from the user; an empty amount or a lone "." is refused. */
    @Test
    public void stayDonation() {
        openTrade("000001");
        click(R.id.bt_trade_show_stay);
        click(R.id.btn_stay_pay_money);
        // An empty field and a lone "." both give this refusal, and neither opens the dialog.
        waitForToast("请输入金额");
        type(R.id.tv_stay_pay_money, ".");
        click(R.id.btn_stay_pay_money);
        waitForToast("请输入金额");

        type(R.id.tv_stay_pay_money, "5000");
        click(R.id.btn_stay_pay_money);
        assertEquals("确定募捐吗", shadowOf(lastDialog()).getTitle().toString());
        assertTrue(dialogMessage().contains("资金" + MainActivity.formatAsset(5000)));
        // Only the positive button sends the donation. 5000 is added to stayMoney and taken from
        // the user's money, so 100000 becomes 95000.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("募捐成功");
        assertEquals(5000, stock().stayMoney, 0);
        assertEquals(95000, server.user(username()).money, 0);
    }

    /** J20: the stay rule button shows the fixed rule. */
    @Test
    public void stayRule() {
        openTrade("000001");
        click(R.id.bt_trade_show_stay);
        click(R.id.bt_stay_rule);
        assertEquals("保壳规则", shadowOf(lastDialog()).getTitle().toString());
        // The rule text is fixed, so checking one line of it is enough.
        assertTrue(dialogMessage().contains("保壳券价格：20000钻石+100声望+4000万资金"));
    }
}
