/*
 * Tests the trade screen's rise/fall betting panel for stock 000001, using TradeTestBase's
 * openTrade, rowCount and row helpers. Each test opens the panel, bets through the amount field, a
 * rise or fall button and a confirmation dialog, then settles the round with server.settleRiseFall
 * and reloads it with the refresh button. In these tests a rise bet wins and a fall bet loses
 * after settleRiseFall(..., true). Funds are checked on the server user and, in placeBet, in the
 * balance shown.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;

/** The rise/fall panel of the trade screen (J21-J25), opened with its button, for stock 000001. */
public class RiseFallTest extends TradeTestBase {

    /** Opens the trade tab and the rise/fall panel and waits for the round. */
    private void openRiseFall() {
        openTrade("000001");
        // The panel starts hidden until its button is tapped.
        assertEquals(View.GONE, find(R.id.ll_trade_risefall_box).getVisibility());
        click(R.id.bt_trade_show_risefall);
        assertEquals(View.VISIBLE, find(R.id.ll_trade_risefall_box).getVisibility());
        // The stock code appears only once the round has loaded.
        waitUntil(() -> text(R.id.tv_risefall_code).equals("000001"));
    }

    /** Bets through the panel and waits until the bet is listed. */
    private void bet(int buttonId, String money) {
        type(R.id.et_risefall_money, money);
        click(buttonId);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("押注成功");
        // Waiting for exactly one row assumes the list was empty before this bet.
        waitUntil(() -> rowCount(R.id.rc_risefall_order) == 1);
    }

    private String state() {
        // Row 0 is the most recent bet; claimWin shows a new bet taking that position.
        return text(row(R.id.rc_risefall_order, 0), R.id.tv_risefall_order_state);
    }

    /** J21: the panel shows the open round; after a draw, refresh shows the next round; the button closes it again. */
    @Test
    public void round() {
        openRiseFall();
        // Kept so the refresh below can be detected by this date changing.
        String date = text(R.id.tv_risefall_last_date);
        assertNotEquals("/", date);
        // With no bets yet the rise share reads 50.00% and the pool reads zero.
        assertEquals("50.00%", text(R.id.tv_risefall_rise_percent));
        assertEquals(MainActivity.formatAsset(0), text(R.id.tv_risefall_last_all_money));

        server.settleRiseFall("000001", true);
        click(R.id.bt_risefall_refresh);
        waitUntil(() -> !text(R.id.tv_risefall_last_date).equals(date));

        click(R.id.bt_trade_show_risefall);
        assertEquals(View.GONE, find(R.id.ll_trade_risefall_box).getVisibility());
    }

    /** J22: a confirmed bet enters the pool and the list and lowers the funds shown; a lone "." or an amount under 1000 is refused. */
    @Test
    public void placeBet() {
        openRiseFall();
        // A lone "." counts as no amount; 999 is one below the 1000 minimum.
        type(R.id.et_risefall_money, ".");
        click(R.id.bt_risefall_submit_rise);
        waitForToast("请先输入押注金额");
        type(R.id.et_risefall_money, "999");
        click(R.id.bt_risefall_submit_rise);
        waitForToast("押注金额不能少于1000");

        type(R.id.et_risefall_money, "2000");
        click(R.id.bt_risefall_submit_rise);
        assertEquals("请确认押注信息", shadowOf(lastDialog()).getTitle().toString());
        assertTrue(dialogMessage().endsWith("方向：押涨"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("押注成功");
        waitUntil(() -> rowCount(R.id.rc_risefall_order) == 1
                && text(R.id.tv_risefall_last_all_money).equals(MainActivity.formatAsset(2000)));
        // The only bet is on a rise, so the rise share is 2000 / 2000 = 100.00%.
        assertEquals("100.00%", text(R.id.tv_risefall_rise_percent));
        assertEquals("待开奖", state());
        assertEquals("未知", text(row(R.id.rc_risefall_order, 0), R.id.tv_risefall_order_result));
        assertFalse(row(R.id.rc_risefall_order, 0).findViewById(R.id.bt_risefall_order_op).isEnabled());
        // 100000 − 2000 = 98000 on the server.
        assertEquals(98000, server.user(username()).money, 0);

        // Hiding the panel with its button reloads the funds, as its close icon does.
        click(R.id.bt_trade_show_risefall);
        waitUntil(() -> text(R.id.mOneYuE).equals(MainActivity.formatAsset(98000)));
    }

    /** J23: a won bet shows 领奖; claiming it pays the reward. */
    @Test
    public void claimWin() {
        openRiseFall();
        bet(R.id.bt_risefall_submit_rise, "2000");
        server.settleRiseFall("000001", true);
        click(R.id.bt_risefall_refresh);
        waitUntil(() -> state().equals("待领奖"));
        View op = row(R.id.rc_risefall_order, 0).findViewById(R.id.bt_risefall_order_op);
        assertEquals("领奖", ((Button) op).getText().toString());

        op.performClick();
        waitForToast("领奖成功");
        waitUntil(() -> state().equals("已领奖"));
        assertFalse(row(R.id.rc_risefall_order, 0).findViewById(R.id.bt_risefall_order_op).isEnabled());
        // As the only bettor, the user gets the whole 2000 pool back: 98000 + 2000 = 100000.
        assertEquals(100000, server.user(username()).money, 0);

        // A new bet's unknown result in the reused row is coloured neither as a rise nor as a fall.
        type(R.id.et_risefall_money, "1000");
        click(R.id.bt_risefall_submit_rise);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The new bet joins the claimed one, so two rows; the assertion below shows it at position
        // 0.
        waitUntil(() -> rowCount(R.id.rc_risefall_order) == 2);
        TextView result = row(R.id.rc_risefall_order, 0).findViewById(R.id.tv_risefall_order_result);
        assertEquals("未知", result.getText().toString());
        // The row view is reused from the claimed bet, so this checks that its earlier result
        // colour was replaced by gray.
        assertEquals(Color.GRAY, result.getCurrentTextColor());
    }

    /** J24: a lost bet shows 删除; deleting it removes the row. */
    @Test
    public void deleteLostBet() {
        openRiseFall();
        bet(R.id.bt_risefall_submit_fall, "1000");
        server.settleRiseFall("000001", true);
        click(R.id.bt_risefall_refresh);
        waitUntil(() -> state().equals("未中奖"));
        View op = row(R.id.rc_risefall_order, 0).findViewById(R.id.bt_risefall_order_op);
        assertEquals("删除", ((Button) op).getText().toString());

        op.performClick();
        waitForToast("删除成功");
        waitUntil(() -> rowCount(R.id.rc_risefall_order) == 0);
    }

    /** J25: the rule dialog shows the server's risefall_rule text; the close icon hides the panel. */
    @Test
    public void rule() {
        openRiseFall();
        // Repeats until the rule text has loaded; every dialog opened here is dismissed, and the
        // title and message are then read from the last one.
        waitUntil(() -> {
            click(R.id.bt_risefall_rule);
            lastDialog().dismiss();
            return !dialogMessage().isEmpty();
        });
        assertEquals("押涨跌规则", shadowOf(lastDialog()).getTitle().toString());
        assertEquals("押注下一次开奖时股价涨或跌，猜中者按赔率分得奖池。", dialogMessage());

        click(R.id.iv_risefall_close);
        assertEquals(View.GONE, find(R.id.ll_trade_risefall_box).getVisibility());
    }
}
