/*
 * Checks the holdings tab as a user sees it. Each test signs in, changes the user's record or a
 * stock price on the test server, reopens the tab with openHoldings, and compares labels, row
 * views, dialogs, toasts and the server's model. openHoldings is the key step: it remembers the
 * current user object and holdings list and waits until both are replaced and the money matches
 * the server. That way no assertion reads the previous load. Server data is changed and read under
 * the server's lock, and confirmWithoutToken covers the path where no Authorization token is
 * stored.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taptap.sdk.achievement.TapTapAchievement;
import com.taptap.sdk.login.TapTapLogin;

import game.taptap.realStockTrading.adapter.HoldStockAdapter;
import game.taptap.realStockTrading.api.hold.UserStock;
import game.taptap.realStockTrading.api.user.User;
import game.taptap.realStockTrading.fragment.FullScreenDialog;
import game.taptap.realStockTrading.fragment.PositionFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Model;

/** Holdings tab (PositionFragment): jobs J26-J36 and the privacy-policy button, driven as a user. */
public class HoldingsTest extends AppTestBase {
    private static final int OK = DialogInterface.BUTTON_POSITIVE;

    /**
     * Username of the signed-in user, set by login() and used as the server key; openHoldings
     * needs it set first.
     */
    private String me;

    /** Launches the app and returns the server's record of the signed-in user. */
    private Model.User login() {
        launchMain();
        me = activity.user.getUsername();
        return server.user(me);
    }

    /** Opens (or reopens) the holdings tab and waits until the user and the holdings have arrived. */
    private void openHoldings() {
        // Switching to the stock tab first makes the holdings tab load again when it is already
        // shown.
        if (activity.cur_fragment instanceof PositionFragment) tab(R.id.bt_nav_stock);
        double money;
        // The server's money at this moment is what the reloaded user must show.
        synchronized (server) {
            money = server.user(me).money;
        }
        User user = activity.user;
        HoldStockAdapter adapter = (HoldStockAdapter) rows().getAdapter();
        List<UserStock> holdings = adapter == null ? null : adapter.userStockList;
        tab(R.id.bt_nav_holdings);
        // A new user object, matching money and a different holdings list together mean this load
        // has arrived, not an earlier one.
        waitUntil(() -> activity.user != user && activity.user.getMoney() == money
                && rows().getAdapter() != null && ((HoldStockAdapter) rows().getAdapter()).userStockList != holdings);
    }

    private RecyclerView rows() {
        return find(R.id.recycler_view_hold);
    }

    /** The row view of a holding, laid out as the screen would. */
    private View row(int position) {
        RecyclerView rv = rows();
        // Without a measure and layout pass the RecyclerView has bound no rows, so no view holder
        // would be found; 1080 × 1600 gives the rows room.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the button's dialog while no token is stored, which sends nothing and keeps the count. */
    private void confirmWithoutToken(int buttonId) {
        // The token is put back right after the dialog so the rest of the test is signed in again;
        // commit writes before the click happens.
        String token = activity.preferences.getString("Authorization", null);
        activity.preferences.edit().remove("Authorization").commit();
        click(buttonId);
        clickDialog(OK);
        activity.preferences.edit().putString("Authorization", token).commit();
    }

    private String dialogTitle() {
        return shadowOf(lastDialog()).getTitle().toString();
    }

    /** J26: the account summary and the held stocks; a loss turns profit green. */
    @Test
    public void accountSummaryAndHoldings() {
        Model.User u = login();
        synchronized (server) {
            // 1000 shares at 12.5 are worth 12 500, so the total is 112 500 (11.25万), 12.5 % above
            // 100 000.
            server.giveShares(me, "000001", 1000);
            u.adCount = 25;
        }
        openHoldings();
        waitUntil(() -> rows().getAdapter().getItemCount() == 1);

        assertEquals("11.25万", text(R.id.tv_user_total));
        assertEquals("1.25万", text(R.id.tv_user_profit));
        assertEquals("12.50%", text(R.id.tv_user_profit_percent));
        assertEquals(Color.RED, ((TextView) find(R.id.tv_user_profit)).getCurrentTextColor());
        assertEquals("10.00万/10.00万", text(R.id.tv_user_available));
        assertEquals("1.25万", text(R.id.tv_user_market_value));
        // 25 reputation gives level 2, that is, reputation ÷ 10 rounded down.
        assertEquals("V2", text(R.id.tv_position_vip_level));
        assertEquals("25", text(R.id.tv_position_reputation));
        // The dot shows while reward counts remain; the ad test later sees it hidden at 0.
        assertEquals(View.VISIBLE, find(R.id.view_hold_ad_indicator).getVisibility());
        View r = row(0);
        assertEquals("000001", text(r, R.id.tv_hold_code));
        assertEquals("星辰科技", text(r, R.id.tv_hold_name));
        assertEquals("1000", text(r, R.id.tv_hold_number));
        assertEquals("1000", text(r, R.id.tv_hold_available));
        assertEquals("12.50", text(r, R.id.tv_hold_cost));
        assertEquals("1.25万", text(r, R.id.tv_hold_value));
        assertEquals("0.00%", text(r, R.id.tv_hold_profit_percent));

        // the price falls to 10 and the account started from 120 000: both show a loss in green
        synchronized (server) {
            // A price of 10 makes the shares worth 10 000 and the total 110 000, which is −10 000
            // or −8.33 % against 120 000. The row loses (12.5 − 10) × 1000 = 2500, −20 %.
            server.stocks.stream().filter(s -> s.code.equals("000001")).findFirst().get().price = 10.0;
            u.lastTotal = 120000;
        }
        openHoldings();
        waitUntil(() -> text(R.id.tv_user_total).equals("11.00万"));
        assertEquals("-1.00万", text(R.id.tv_user_profit));
        assertEquals("-8.33%", text(R.id.tv_user_profit_percent));
        assertEquals(Color.GREEN, ((TextView) find(R.id.tv_user_profit)).getCurrentTextColor());
        r = row(0);
        assertEquals("-2500.00", text(r, R.id.tv_hold_profit));
        assertEquals("-20.00%", text(r, R.id.tv_hold_profit_percent));
        assertEquals(Color.GREEN, ((TextView) r.findViewById(R.id.tv_hold_profit)).getCurrentTextColor());

        // no shares left: the row's zero profit is red again, not the green it showed before
        synchronized (server) {
            u.holdings.get("000001").number = 0;
        }
        openHoldings();
        // Row 0 is read once its number shows 0, so the colour checked comes from this reload.
        waitUntil(() -> text(row(0), R.id.tv_hold_number).equals("0"));
        assertEquals(Color.RED, ((TextView) row(0).findViewById(R.id.tv_hold_profit)).getCurrentTextColor());
    }

    /** J27: tapping a holding opens the trade tab for that stock. */
    @Test
    public void tapHoldingOpensItOnTradeTab() {
        login();
        synchronized (server) {
            // 200 shares of 000003 make it the only row.
            server.giveShares(me, "000003", 200);
        }
        openHoldings();
        waitUntil(() -> rows().getAdapter().getItemCount() == 1);

        row(0).performClick();

        // The tap switches to the trade fragment and sets the trade stock to the tapped code.
        assertSame(activity.tradeFragment2, activity.cur_fragment);
        assertEquals("000003", activity.tradeStock.getCode());
        assertEquals("云海银行 000003", text(R.id.tvTitle));
    }

    /** J28: a new nickname costs 10 000 diamonds + 5 million; blank names and too few diamonds are refused. */
    @Test
    public void changeNickname() {
        Model.User u = login();
        synchronized (server) {
            // Exactly 10 000 diamonds and 6 000 000 money: the change leaves 1 000 000 and no
            // diamond holding, so the list empties.
            server.giveShares(me, "000004", 10000);
            u.money = 6_000_000;
        }
        openHoldings();
        waitUntil(() -> rows().getAdapter().getItemCount() == 1);

        click(R.id.editNicknameIB);
        assertEquals("修改昵称", dialogTitle());
        ((EditText) shadowOf(lastDialog()).getView()).setText("   ");
        // The name typed was only spaces, which the app treats as blank.
        clickDialog(OK);
        waitForToast("昵称不能为空");

        // The spaces around the new name are dropped before saving, as the label and server checks
        // show.
        click(R.id.editNicknameIB);
        ((EditText) shadowOf(lastDialog()).getView()).setText(" 新名字 ");
        clickDialog(OK);
        waitForToast("修改成功");
        waitUntil(() -> text(R.id.userNameTV).equals("新名字") && rows().getAdapter().getItemCount() == 0);
        synchronized (server) {
            assertEquals("新名字", u.nickname);
            assertEquals(1_000_000, u.money, 0.001);
            assertFalse(u.holdings.containsKey("000004"));
        }

        // the diamonds are spent now, so a second change stops in the app
        click(R.id.editNicknameIB);
        ((EditText) shadowOf(lastDialog()).getView()).setText("再改");
        clickDialog(OK);
        waitForToast("可用钻石不足");
        // Waits briefly before checking that the refused change left the server's nickname as it
        // was.
        settle(100);
        assertEquals("新名字", u.nickname);
    }

    /** J29: the dividend is paid on the holdings' value, once a day; cancelling says so. */
    @Test
    public void receiveDividend() {
        Model.User u = login();
        synchronized (server) {
            server.giveShares(me, "000001", 1000);
        }
        openHoldings();
        // The attempt without a token must not use the day's single count, which the next dialog
        // checks.
        confirmWithoutToken(R.id.bt_hold_receive_dividend);

        click(R.id.bt_hold_receive_dividend);
        assertEquals("确定要领取分红吗？", dialogTitle());
        assertTrue(dialogMessage().endsWith("您今日剩余领取次数：1"));
        clickDialog(OK);
        waitForToast("领取成功");
        // 1000 × 12.5 × 3.5 % = 437.5 on top of 100 000 money and 12 500 in shares
        waitUntil(() -> text(R.id.tv_user_total).equals("11.29万"));
        synchronized (server) {
            // 1000 × 12.5 × 3.5 % = 437.5 was added and dividendCount is now 0, so the next
            // confirm is refused.
            assertEquals(100437.5, u.money, 0.001);
            assertEquals(0, u.dividendCount);
        }

        click(R.id.bt_hold_receive_dividend);
        assertTrue(dialogMessage().endsWith("您今日剩余领取次数：0"));
        clickDialog(OK);
        waitForToast("剩余领取次数不足");
        click(R.id.bt_hold_receive_dividend);
        // Cancelling shows its own toast and leaves the money as it was.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        waitForToast("取消领取分红");
        assertEquals(100437.5, u.money, 0.001);
    }

    /** J30: watching an ad uses one reward count and adds money; with none left the store is offered. */
    @Test
    public void watchAdForMoney() {
        Model.User u = login();
        openHoldings();

        click(R.id.bt_ad);
        assertEquals("确定要看广告吗？", dialogTitle());
        // Five reward counts at the start; one watch leaves 4 and raises reputation from 0 to 1.
        assertTrue(dialogMessage().endsWith("12小时剩余领钱次数：5"));
        clickDialog(OK);
        waitForToast("加载中，请稍等...");
        waitForToast("奖励开始发放，可关闭广告");
        waitUntil(() -> activity.user.getReward() == 4 && activity.user.getMoney() > 100000);
        settle(200);
        double money;
        synchronized (server) {
            assertEquals(4, u.reward);
            assertEquals(1, u.adCount);
            money = u.money;
        }
        // The amount added varies, so any total from 110 000 to 150 000 passes, and the label must
        // format that exact total.
        assertTrue(money >= 110000 && money <= 150000);
        assertEquals(MainActivity.formatAsset(money), text(R.id.tv_user_total));
        assertEquals("1", text(R.id.tv_position_reputation));

        // no counts left: the dot goes and the dialog leads to the diamond store
        synchronized (server) {
            // With no counts left, the indicator hides and confirming the dialog opens the diamond
            // store instead of an ad.
            u.reward = 0;
        }
        openHoldings();
        assertEquals(View.GONE, find(R.id.view_hold_ad_indicator).getVisibility());
        click(R.id.bt_ad);
        assertEquals("领钱次数已用完", dialogTitle());
        clickDialog(OK);
        assertEquals(View.VISIBLE, find(R.id.ll_hold_box_diamond).getVisibility());
    }

    /** J31: logging out forgets the sign-in and closes the app. */
    @Test
    public void logOut() {
        login();
        openHoldings();

        click(R.id.bt_hold_logout);
        assertEquals("确定退出登录吗？", dialogTitle());
        clickDialog(OK);

        // Both the stored token and the TapTap account are cleared, and the activity finishes.
        assertNull(activity.preferences.getString("Authorization", null));
        assertNull(TapTapLogin.getCurrentTapAccount());
        assertTrue(activity.isFinishing());
    }

    /** J32: the QQ group number is copied to the clipboard. */
    @Test
    public void copyQqGroupNumber() {
        login();
        openHoldings();

        click(R.id.bt_hold_addQQ);
        assertEquals("官方QQ群", dialogTitle());
        clickDialog(OK);

        waitForToast("群号已复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** J33: the achievements unlocked follow the user's total assets. */
    @Test
    public void achievementsFollowTotal() {
        Model.User u = login();
        // The unlocked list is cleared before each load, so only that load's unlocks are compared.
        TapTapAchievement.unlocked().clear();
        openHoldings();
        click(R.id.bt_hold_show_achievement);
        // 100 000 is under 200 000; at 200 000 only the 200k mark unlocks; at 1 500 000 the 200k,
        // 500k and 1m marks unlock in that order.
        assertEquals(List.of("ac_total_less_200k"), List.copyOf(TapTapAchievement.unlocked()));

        synchronized (server) {
            u.money = 200_000;
        }
        TapTapAchievement.unlocked().clear();
        openHoldings();
        assertEquals(List.of("ac_total_200k"), List.copyOf(TapTapAchievement.unlocked()));

        synchronized (server) {
            u.money = 1_500_000;
        }
        TapTapAchievement.unlocked().clear();
        openHoldings();
        assertEquals(List.of("ac_total_200k", "ac_total_500k", "ac_total_1m"),
                List.copyOf(TapTapAchievement.unlocked()));
    }

    /** J34: the friends button hands over to the TapTap messenger and the screen stays. */
    @Test
    public void openFriends() {
        login();
        openHoldings();
        // The friends button must open no new dialog, so the last dialog stays the same instance.
        AlertDialog before = lastDialog();

        click(R.id.bt_hold_show_friend);

        assertTrue(activity.cur_fragment instanceof PositionFragment);
        assertSame(before, lastDialog());
        assertFalse(activity.isFinishing());
    }

    /** J35: the help button and the reputation row both explain reputation. */
    @Test
    public void reputationHelp() {
        login();
        openHoldings();

        click(R.id.btn_reputation_help);
        AlertDialog first = lastDialog();
        assertEquals("声望", dialogTitle());
        assertTrue(dialogMessage().startsWith("每次领钱成功时声望+1，V等级=声望÷10。"));
        clickDialog(OK);

        click(R.id.ll_position_reputation);
        // The reputation row opens a new dialog with the same title.
        assertNotSame(first, lastDialog());
        assertEquals("声望", dialogTitle());
    }

    /** J36: rebirth needs money under 50 000 and under 30 000 shares, and a count left. */
    @Test
    public void rebirth() {
        Model.User u = login();
        openHoldings();

        // 100 000 money is too much
        click(R.id.bt_hold_reborn);
        assertEquals("确定要重生吗？", dialogTitle());
        assertTrue(dialogMessage().endsWith("您今日剩余重生次数：1"));
        clickDialog(OK);
        waitForToast("不满足重生条件");

        // 40 000 is under 50 000 and 29 999 shares is under 30 000, so rebirth is now allowed.
        synchronized (server) {
            u.money = 40000;
            server.giveShares(me, "000002", 29999);
        }
        openHoldings();
        waitUntil(() -> rows().getAdapter().getItemCount() == 1);
        // A try without a token must not spend the single rebirth count, as the next message
        // checks.
        confirmWithoutToken(R.id.bt_hold_reborn);
        click(R.id.bt_hold_reborn);
        assertTrue(dialogMessage().endsWith("您今日剩余重生次数：1"));
        clickDialog(OK);
        waitForToast("重生成功");
        // Rebirth resets money to 100 000 and removes all holdings.
        waitUntil(() -> rows().getAdapter().getItemCount() == 0 && text(R.id.tv_user_total).equals("10.00万"));
        synchronized (server) {
            assertEquals(100000, u.money, 0.001);
            assertTrue(u.holdings.isEmpty());
            assertEquals(0, u.reborn);
        }

        click(R.id.bt_hold_reborn);
        clickDialog(OK);
        waitForToast("剩余重生次数不足");
    }

    /** The privacy button shows the policy again; refusing is stored, the close icon shuts it. */
    @Test
    public void privacyPolicyButton() {
        login();
        openHoldings();

        click(R.id.bt_hold_privacy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FullScreenDialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains("隐私政策"));

        // Here refusing stores false but keeps the dialog open, unlike on first launch; only the
        // close icon dismisses it.
        dialog.findViewById(R.id.refuse_button).performClick();
        assertFalse(activity.preferences.getBoolean("AgreePrivacyPolicy", true));
        assertTrue(dialog.isShowing());

        View close = dialog.findViewById(R.id.iv_privacy_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
