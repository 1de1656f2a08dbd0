/*
 * Exercises the holdings tab's side panels end to end. Each test launches the main screen, sets up
 * the user's record on the test server, opens a panel with its button, types into its fields and
 * taps its buttons. It then checks both the toasts and labels in the app and the money and
 * holdings stored on the server. The helpers read the server's user model under the server's lock,
 * the same monitor the tests take for every direct change. Form validation is walked in the order
 * the form checks it, fixing one wrong field at a time, before the confirmation dialog is
 * accepted.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import stubserver.Model;

/**
 * The create-stock, diamond-store, help, gift-code and transfer panels of the holdings tab (J45-J55),
 * each opened with its button and driven against the server stand-in.
 */
public class HoldingsPanelsTest extends AppTestBase {

    /**
     * Holding code that counts as diamonds; listing and the store spend or grant shares of this
     * code.
     */
    private static final String DIAMOND = "000004";
    private static final String BOB = "openid_bob_0002";   // a seeded player

    private Model.User me() {
        return server.user(activity.user.getUsername());
    }

    /**
     * Returns 0 when the user has no entry for the code, so a never-owned holding reads like an
     * empty one.
     */
    private long held(Model.User u, String code) {
        synchronized (server) {
            Model.Holding h = u.holdings.get(code);
            return h == null ? 0 : h.number;
        }
    }

    private double money(Model.User u) {
        synchronized (server) {
            return u.money;
        }
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Taps a rule button until its dialog holds the text (rules load when the panel starts), returns it. */
    private AlertDialog ruleDialog(int buttonId, String part) {
        // Rules load when the panel starts, so an early tap may show a dialog without the text.
        // That dialog is dismissed before retrying, so lastDialog() afterwards is the one that
        // matched.
        waitUntil(() -> {
            click(buttonId);
            if (dialogMessage().contains(part)) return true;
            lastDialog().dismiss();
            return false;
        });
        return lastDialog();
    }

    /** J45: a new stock is listed after the form checks and then shows in the stock list. */
    @Test
    public void listsNewStockThatThenShowsInStockList() {
        launchMain();
        Model.User me = me();
        synchronized (server) {
            // Enough for the listing cost of 100 000 000, with 100 000 000 left, which the end of
            // the test checks.
            me.money = 200_000_000;
        }
        // 1000 diamonds is exactly the listing cost, so the diamond holding is 0 after listing.
        server.giveShares(me.username, DIAMOND, 1000);
        tab(R.id.bt_nav_holdings);
        click(R.id.bt_hold_show_create_stock);
        // The costs appear once the panel has loaded: 1.00亿 (100 000 000) money and 1000 diamonds.
        waitUntil(() -> text(R.id.tv_create_stock_need_money).equals("1.00亿")
                && text(R.id.tv_create_stock_need_diamond).equals("1000"));

        // Each submit below fixes the previous field and fails on the next check: first a name
        // containing a digit, then a total of 99 999 (below 100 000 shares), then a price under
        // 0.1.
        type(R.id.tv_create_stock_name, "天马2号");
        type(R.id.tv_create_stock_code, "600001");
        type(R.id.tv_create_stock_total, "99999");
        type(R.id.tv_create_stock_price, "0.09");
        click(R.id.bt_create_stock_submit);
        waitForToast("公司名称不能包含英文字母、数字、特殊符号、空格");
        type(R.id.tv_create_stock_name, "天马科技");
        click(R.id.bt_create_stock_submit);
        waitForToast("总股本必须在10万股~1万亿股之间");
        type(R.id.tv_create_stock_total, "1000000");
        // The founder's share follows the total: 10 % of 1 000 000 is 100 000, which is also what
        // the user holds after listing.
        assertEquals("100000", text(R.id.tv_create_stock_founder_number));
        click(R.id.bt_create_stock_submit);
        waitForToast("发行价不能低于0.1元");
        type(R.id.tv_create_stock_price, "2.555");   // the price field keeps at most two decimals
        assertEquals("", text(R.id.tv_create_stock_price));
        // Typing "2." and deleting its first character leaves ".", which the field keeps but which
        // is no price, so submit asks for one.
        type(R.id.tv_create_stock_price, "2.");
        ((EditText) find(R.id.tv_create_stock_price)).getText().delete(0, 1);   // leaves a lone point
        click(R.id.bt_create_stock_submit);
        waitForToast("请输入发行价");
        type(R.id.tv_create_stock_price, "2.5");

        click(R.id.bt_create_stock_submit);
        assertEquals("请确认信息", shadowOf(lastDialog()).getTitle().toString());
        assertTrue(dialogMessage().startsWith("公司名称:天马科技\n股票代码:600001\n总股本:1000000\n发行价:2.5\n"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("上市成功");
        // The toast comes first, but the activity's stock list may update later, so the test waits
        // for the new code.
        waitUntil(() -> activity.getStockByCode("600001") != null);
        // 200 000 000 minus the 100 000 000 listing cost; all 1000 diamonds spent; 100 000 founder
        // shares held.
        assertEquals(100_000_000, money(me), 1e-6);
        assertEquals(0, held(me, DIAMOND));
        assertEquals(100000, held(me, "600001"));

        tab(R.id.bt_nav_stock);
        RecyclerView list = find(R.id.recycler_view);
        // The new stock is expected as the last row, so the test scrolls there and waits for its
        // view holder before reading it.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitUntil(() -> list.findViewHolderForAdapterPosition(last) != null);
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("天马科技", ((TextView) row.findViewById(R.id.stock_name)).getText().toString());
        assertEquals("600001", ((TextView) row.findViewById(R.id.stock_code)).getText().toString());
    }

    /**
     * J46, J47: the listing and the delisting rules. The panel reads them when it starts, which on the
     * first run is before the login, so the user opens the app a second time (the login is stored).
     */
    @Test
    public void listingAndDelistingRules() {
        // The second launch reuses the stored login, so the panel's rules load while the user is
        // signed in.
        launchMain();
        launchMain();
        tab(R.id.bt_nav_holdings);
        click(R.id.bt_hold_show_create_stock);
        AlertDialog up = ruleDialog(R.id.bt_create_stock_up_rule, "上市需消耗1亿资金+1000钻石");
        assertEquals("上市规则", shadowOf(up).getTitle().toString());
        AlertDialog back = ruleDialog(R.id.bt_create_stock_back_rule, "按退市价回购全部股份");
        assertEquals("退市规则", shadowOf(back).getTitle().toString());
    }

    /** Sets the user's counts, opens the holdings tab and, once it has loaded, the diamond store. */
    private Model.User openStore(int reward, int adCount, long diamonds) {
        launchMain();
        Model.User me = me();
        synchronized (server) {
            me.reward = reward;
            me.adCount = adCount;
        }
        // Diamonds are granted only when asked for; with none, the diamond label is not checked
        // below.
        if (diamonds > 0) server.giveShares(me.username, DIAMOND, diamonds);
        tab(R.id.bt_nav_holdings);
        RecyclerView holdings = find(R.id.recycler_view_hold);
        // Waits until the app's user shows the counts set on the server, so the store labels
        // checked below reflect them and not the first load.
        waitUntil(() -> holdings.getAdapter() != null && activity.user.getReward() == reward
                && activity.user.getAdCount() == adCount);
        click(R.id.bt_hold_diamond);
        assertEquals(View.VISIBLE, find(R.id.ll_hold_box_diamond).getVisibility());
        assertEquals(String.valueOf(reward), text(R.id.tv_user_reward));
        assertEquals(String.valueOf(adCount), text(R.id.tv_user_adcount));
        if (diamonds > 0) assertEquals(String.valueOf(diamonds), text(R.id.tv_user_diamond));
        return me;
    }

    /**
     * The message is also passed as the assertion text, so a mismatch reports the dialog's actual
     * message.
     */
    private void confirm(String message) {
        assertEquals("请确认信息", shadowOf(lastDialog()).getTitle().toString());
        assertTrue(dialogMessage(), dialogMessage().startsWith(message));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("兑换成功");
    }

    /** J48: reward counts buy diamonds, two counts a diamond. */
    @Test
    public void rewardCountsBuyDiamonds() {
        Model.User me = openStore(5, 0, 0);
        // Two counts buy a diamond: 3 diamonds cost 6 counts, more than the 5 held, so the
        // purchase is refused.
        type(R.id.et_buy_diamond_count, "3");
        assertEquals("6", text(R.id.tv_reward_cost));
        click(R.id.bt_buy_diamond);
        waitForToast("领钱次数不足");

        // 2 diamonds cost 4 counts, leaving 5 − 4 = 1.
        type(R.id.et_buy_diamond_count, "2");
        click(R.id.bt_buy_diamond);
        confirm("兑换2钻石，消耗4领钱次数");
        waitUntil(() -> text(R.id.tv_user_diamond).equals("2") && text(R.id.tv_user_reward).equals("1"));
        assertEquals(2, held(me, DIAMOND));
    }

    /** J49: diamonds buy reward counts, two diamonds a count. */
    @Test
    public void diamondsBuyRewardCounts() {
        Model.User me = openStore(5, 0, 10);
        // 6 counts would need 12 diamonds against the 10 held.
        type(R.id.et_buy_reward_count, "6");
        click(R.id.bt_buy_reward);
        waitForToast("可用钻石不足");

        // 3 counts cost 6 diamonds: diamonds 10 − 6 = 4, counts 5 + 3 = 8.
        type(R.id.et_buy_reward_count, "3");
        assertEquals("6", text(R.id.tv_diamond_cost));
        click(R.id.bt_buy_reward);
        confirm("兑换3领钱次数，消耗6钻石。\n");
        waitUntil(() -> text(R.id.tv_user_diamond).equals("4") && text(R.id.tv_user_reward).equals("8"));
        synchronized (server) {
            assertEquals(8, me.reward);
        }
    }

    /** J50: reputation buys diamonds, two a diamond. */
    @Test
    public void reputationBuysDiamonds() {
        Model.User me = openStore(5, 10, 0);
        // 6 diamonds need 12 reputation, above the 10 held; 4 diamonds cost 8, leaving 2.
        type(R.id.et_adcount_buy_diamond_count, "6");
        click(R.id.bt_adcount_buy_diamond);
        waitForToast("声望不足");

        type(R.id.et_adcount_buy_diamond_count, "4");
        assertEquals("8", text(R.id.tv_adcount_cost));
        click(R.id.bt_adcount_buy_diamond);
        confirm("兑换4钻石，消耗8声望");
        waitUntil(() -> text(R.id.tv_user_diamond).equals("4") && text(R.id.tv_user_adcount).equals("2"));
        assertEquals(4, held(me, DIAMOND));
    }

    /** J51: one reputation draws a lot of shares, without a confirmation; with none left it is refused. */
    @Test
    public void reputationDrawsShares() {
        // With exactly one reputation, the first draw spends it down to 0 and the second draw is
        // refused.
        Model.User me = openStore(5, 1, 0);
        click(R.id.bt_adcount_buy_stock);
        waitForToast("兑换成功，抽中");
        waitUntil(() -> text(R.id.tv_user_adcount).equals("0"));
        synchronized (server) {
            // Only checks that some non-diamond holding has shares, since which stock is drawn is
            // not fixed.
            assertTrue(me.holdings.values().stream().anyMatch(h -> h.number > 0 && !h.code.equals(DIAMOND)));
        }

        click(R.id.bt_adcount_buy_stock);
        waitForToast("声望不足");
    }

    /** J52: the help panel opens and closes with its button and with its close icon. */
    @Test
    public void helpPanelOpensAndCloses() {
        launchMain();
        tab(R.id.bt_nav_holdings);
        View box = find(R.id.ll_hold_box_help);
        // Hidden at first; the show button toggles the panel and the close icon hides it.
        assertEquals(View.GONE, box.getVisibility());
        click(R.id.bt_hold_show_help);
        assertEquals(View.VISIBLE, box.getVisibility());
        click(R.id.bt_hold_show_help);
        assertEquals(View.GONE, box.getVisibility());
        click(R.id.bt_hold_show_help);
        click(R.id.iv_hold_help_close);
        assertEquals(View.GONE, box.getVisibility());
    }

    /** J53: a pasted gift code credits the user; a code under 10 characters is refused. */
    @Test
    public void giftCodeCreditsTheUser() {
        launchMain();
        tab(R.id.bt_nav_holdings);
        click(R.id.bt_hold_show_exchangecode);
        // Nine characters, under the ten required, so the code is refused with a format error.
        type(R.id.et_exchangecode_str, "WELCOME20");
        click(R.id.bt_exchangecode_confirm);
        waitForToast("礼包码格式错误");

        clipboard().setPrimaryClip(ClipData.newPlainText("code", "WELCOME2024"));
        click(R.id.bt_exchangecode_paste);
        assertEquals("WELCOME2024", text(R.id.et_exchangecode_str));
        click(R.id.bt_exchangecode_confirm);
        waitForToast("兑换成功");
        // The starting 100 000 plus the code's credit gives 200 000 on the server; the app's user
        // object catches up later, hence the wait.
        assertEquals(200000, money(me()), 1e-6);
        waitUntil(() -> activity.user.getMoney() == 200000);
    }

    /** J54: the own openid is shown and copied to the clipboard. */
    @Test
    public void copiesOwnOpenid() {
        launchMain();
        tab(R.id.bt_nav_holdings);
        click(R.id.bt_hold_transfer);
        // The transfer panel shows the signed-in user's username as the openid.
        String mine = activity.user.getUsername();
        assertEquals(mine, text(R.id.tv_transfer_my_openid));
        click(R.id.bt_transfer_copy_openid);
        waitForToast("我的openid已复制到剪贴板");
        assertEquals(mine, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** J55: money sent to another player reaches them less the fee, after the openid and amount checks. */
    @Test
    public void sendsMoneyToAnotherPlayer() {
        launchMain();
        tab(R.id.bt_nav_holdings);
        click(R.id.bt_hold_transfer);
        // Only the first 9 characters of a seeded openid, which fails the format check.
        type(R.id.et_transfer_openid, BOB.substring(0, 9));
        type(R.id.et_transfer_money, "20000");
        click(R.id.bt_transfer_submit);
        waitForToast("openid格式错误");

        // A clip holding only a URI: pasting leaves the field as it was.
        clipboard().setPrimaryClip(ClipData.newRawUri("link", Uri.parse("content://game/openid")));
        click(R.id.bt_transfer_paste);   // a clip with no text pastes nothing
        assertEquals(BOB.substring(0, 9), text(R.id.et_transfer_openid));
        clipboard().setPrimaryClip(ClipData.newPlainText("openid", BOB));
        click(R.id.bt_transfer_paste);
        assertEquals(BOB, text(R.id.et_transfer_openid));
        // A lone point cannot be read as an amount, so the app asks for one; after that, 9999.99
        // fails the 10 000 minimum.
        type(R.id.et_transfer_money, ".");   // not a number yet
        click(R.id.bt_transfer_submit);
        waitForToast("请输入转账金额");
        type(R.id.et_transfer_money, "9999.99");
        click(R.id.bt_transfer_submit);
        waitForToast("转账金额不能小于10000");

        type(R.id.et_transfer_money, "20000");
        // A 1 % fee on 20 000 is 200, so the receiver gets 19 800, shown as 1.98万.
        assertEquals("1.00%", text(R.id.tv_transfer_fee));
        assertEquals("1.98万", text(R.id.tv_transfer_receive_money));
        click(R.id.bt_transfer_submit);
        assertEquals("请确认信息", shadowOf(lastDialog()).getTitle().toString());
        assertEquals("对方openid:" + BOB + "\n转账金额:2.00万\n", dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("转账成功");
        // Bob's 300 000 plus the 19 800 received; the sender loses the full 20 000, fee included.
        assertEquals(300000 + 19800, money(server.user(BOB)), 1e-6);
        assertEquals(100000 - 20000, money(me()), 1e-6);
    }
}
