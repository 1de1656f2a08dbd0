/*
 * Drives the holdings tab's lottery panel under Robolectric: each test opens the panel, acts
 * through its pickers, fields, buttons and confirmation dialogs, then checks both the screen and
 * the user the server stores. The private helpers share the PICKERS order, so pick, picked and
 * buyTicket all map digit i to picker i. Draws are made directly on the server object, and the
 * panel button is then tapped twice to close and reopen the panel before waiting for the new
 * state. Server fields are read inside synchronized (server), as the other tests here do.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Map;

/** The lottery panel of the holdings tab (J37-J44), driven through its buttons against the server stand-in. */
public class LotteryTest extends AppTestBase {

    /**
     * Index i is the i-th digit from the left; pick and picked both depend on this order.
     */
    private static final int[] PICKERS = {R.id.number_picker_1, R.id.number_picker_2, R.id.number_picker_3,
            R.id.number_picker_4, R.id.number_picker_5, R.id.number_picker_6};

    private void openLottery() {
        launchMain();
        tab(R.id.bt_nav_holdings);
        click(R.id.bt_hold_show_lottery);
        // The next-open time is filled in only after the panel's data arrives, so this wait keeps
        // later steps from acting on an empty panel.
        waitUntil(() -> text(R.id.tv_lottery_next_open_time).length() > 0);
    }

    private void pick(String digits) {
        // Subtracting '0' turns each character into its digit, so "040091" sets the pickers to 0,
        // 4, 0, 0, 9, 1; the string must hold at least six decimal digits or charAt throws.
        for (int i = 0; i < 6; i++) ((NumberPicker) find(PICKERS[i])).setValue(digits.charAt(i) - '0');
    }

    private String picked() {
        StringBuilder s = new StringBuilder();
        // Each picker holds one digit, so appending six values rebuilds a six-character string
        // such as "040091".
        for (int id : PICKERS) s.append(((NumberPicker) find(id)).getValue());
        return s.toString();
    }

    private int rows(int listId) {
        RecyclerView list = find(listId);
        // -1 means no adapter yet, which keeps "not loaded" apart from a loaded but empty list
        // (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The shown row at a position, once the list holds it. */
    private View row(int listId, int position) {
        RecyclerView list = find(listId);
        // A view holder exists only once the row is bound and laid out, so the lookup below is
        // repeated until it is.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void selectPage(int position) {
        ((TabLayout) find(R.id.tab_lottery)).getTabAt(position).select();
        // Runs the posted main-looper work so the page visibility has changed before the caller
        // asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a rule button until its dialog holds the line (the rate lists load with the panel), returns it. */
    private AlertDialog ruleDialog(int buttonId, String line) {
        // waitUntil re-runs this lambda: each pass taps, reads the message and dismisses a dialog
        // that lacks the line, so only the matching dialog is left open on return.
        waitUntil(() -> {
            click(buttonId);
            if (dialogMessage().contains(line)) return true;
            lastDialog().dismiss();
            return false;
        });
        return lastDialog();
    }

    private void buyTicket(String digits, String multiple) {
        pick(digits);
        type(R.id.et_lottery_multiple, multiple);
        click(R.id.bt_lottery_buy);
        // Confirms without checking the dialog text; callers must pass a multiple the funds can
        // cover.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("购买成功");
    }

    private double money() {
        synchronized (server) {
            return server.user(activity.user.getUsername()).money;
        }
    }

    /** J37: opening shows the last and the next draw; the tabs switch between tickets and scratch cards. */
    @Test
    public void panelShowsDrawsAndSwitchesPages() {
        launchMain();
        // Drawn before the panel opens, so the panel first shows this as period 1.
        server.drawLottery("305127");
        tab(R.id.bt_nav_holdings);
        assertEquals(View.GONE, find(R.id.ll_hold_box_lottery).getVisibility());
        click(R.id.bt_hold_show_lottery);

        assertEquals(View.VISIBLE, find(R.id.ll_hold_box_lottery).getVisibility());
        waitUntil(() -> text(R.id.tv_lottery_last_number).equals("305127"));
        assertEquals("1", text(R.id.tv_lottery_last_period));
        assertFalse(text(R.id.tv_lottery_last_time).isEmpty());
        waitUntil(() -> !text(R.id.tv_lottery_next_open_time).isEmpty());
        // Both lists must be loaded and empty before the page checks; -1 would mean not loaded
        // yet.
        waitUntil(() -> rows(R.id.rc_lottery_order) == 0 && rows(R.id.rc_scratch_order) == 0);

        assertEquals(View.VISIBLE, find(R.id.ll_lottery_old).getVisibility());
        assertEquals(View.GONE, find(R.id.ll_lottery_scratch).getVisibility());
        selectPage(1);
        assertEquals(View.GONE, find(R.id.ll_lottery_old).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ll_lottery_scratch).getVisibility());
        // leaving the app and coming back keeps the page of the selected tab
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, find(R.id.ll_lottery_scratch).getVisibility());
        selectPage(0);
        assertEquals(View.VISIBLE, find(R.id.ll_lottery_old).getVisibility());

        click(R.id.bt_hold_show_lottery);
        assertEquals(View.GONE, find(R.id.ll_hold_box_lottery).getVisibility());
    }

    /** J38: a ticket with the picked digits and a multiple, after the multiple and funds checks. */
    @Test
    public void buysTicketWithPickedDigitsAndMultiple() {
        openLottery();
        pick("040091");
        click(R.id.bt_lottery_buy);
        waitForToast("请先输入购买倍数");
        type(R.id.et_lottery_multiple, "0");
        click(R.id.bt_lottery_buy);
        waitForToast("购买倍数必须大于0");
        // 100001 multiples at one unit each cost 100001, one more than the funds, so the funds
        // check fires.
        type(R.id.et_lottery_multiple, "100001");   // the user has 100 000
        click(R.id.bt_lottery_buy);
        waitForToast("可用资金不足");

        type(R.id.et_lottery_multiple, "250");
        // The pay field is the multiple at one unit each: 250 gives "250.00", while the
        // confirmation below shows the same sum as "250.0".
        assertEquals("250.00", text(R.id.tv_lottery_pay));
        click(R.id.bt_lottery_buy);
        assertEquals("请确认购买信息", shadowOf(lastDialog()).getTitle().toString());
        assertEquals("号码：040091\n倍数：250\n支付：250.0", dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("购买成功");

        View row = row(R.id.rc_lottery_order, 0);
        assertEquals("040091", text(row, R.id.tv_lottery_order_number));
        assertEquals("250", text(row, R.id.tv_lottery_order_multiple));
        assertEquals("待开奖", text(row, R.id.tv_lottery_order_state));
        assertFalse(row.findViewById(R.id.bt_lottery_order_op).isEnabled());
        assertEquals(100000 - 250, money(), 1e-6);

        // Tapping an old ticket's number puts it back into the pickers.
        click(R.id.bt_lottery_random);
        row.findViewById(R.id.tv_lottery_order_number).performClick();
        assertEquals("040091", picked());

        // A draw with no digit in place: the lost ticket's button shows that and is disabled.
        server.drawLottery("555555");
        // Closing and reopening the panel is what makes it show the new draw.
        click(R.id.bt_hold_show_lottery);
        click(R.id.bt_hold_show_lottery);
        waitUntil(() -> text(row(R.id.rc_lottery_order, 0), R.id.tv_lottery_order_state).equals("未中奖"));
        Button op = row(R.id.rc_lottery_order, 0).findViewById(R.id.bt_lottery_order_op);
        assertFalse(op.isEnabled());
        assertEquals("未中奖", op.getText().toString());
    }

    /** J39, J40: after the draw a winning ticket is claimed, then the claimed ticket is deleted. */
    @Test
    public void winningTicketIsClaimedThenDeleted() {
        openLottery();
        buyTicket("123456", "2");
        row(R.id.rc_lottery_order, 0);
        server.drawLottery("123450");   // five digits in place: 二等奖, 5000 a multiple
        click(R.id.bt_hold_show_lottery);
        click(R.id.bt_hold_show_lottery);
        waitUntil(() -> text(R.id.tv_lottery_last_number).equals("123450"));
        waitUntil(() -> text(row(R.id.rc_lottery_order, 0), R.id.tv_lottery_order_state).equals("二等奖"));
        View row = row(R.id.rc_lottery_order, 0);
        // Two multiples at 5000 each make 10000, shown as "1.00万".
        assertEquals("1.00万", text(row, R.id.tv_lottery_order_money));
        assertEquals("领奖", ((Button) row.findViewById(R.id.bt_lottery_order_op)).getText().toString());
        double before = money();

        row.findViewById(R.id.bt_lottery_order_op).performClick();
        waitForToast("领奖成功");
        waitUntil(() -> text(row(R.id.rc_lottery_order, 0), R.id.tv_lottery_order_state).equals("已领奖"));
        // Claiming adds exactly that 10000 to the server-side funds.
        assertEquals(before + 10000, money(), 1e-6);
        Button op = row(R.id.rc_lottery_order, 0).findViewById(R.id.bt_lottery_order_op);
        assertEquals("删除", op.getText().toString());

        op.performClick();
        waitForToast("删除成功");
        waitUntil(() -> rows(R.id.rc_lottery_order) == 0);
    }

    /** J41, J42: a scratch card shows its result as soon as it is bought, and its prize is claimed. */
    @Test
    public void scratchCardShowsResultAtOnceAndPrizeIsClaimed() {
        openLottery();
        selectPage(1);
        click(R.id.bt_scratch_buy);
        waitForToast("请先输入购买倍数");
        type(R.id.et_scratch_multiple, "40");
        assertEquals("40.00", text(R.id.tv_scratch_pay));
        click(R.id.bt_scratch_buy);
        assertEquals("倍数：40\n支付：40.0", dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitForToast("购买成功");

        View row = row(R.id.rc_scratch_order, 0);
        String tier = text(row, R.id.tv_scratch_order_state);
        // The tier is only known after buying, so it is mapped to its single-multiple prize and
        // multiplied by the 40 multiples, e.g. "三等奖" gives 1.0 × 40 = 40; an unknown tier returns
        // null and fails the test on unboxing.
        double prize = Map.of("一等奖", 20.0, "二等奖", 2.0, "三等奖", 1.0, "四等奖", 0.5).get(tier) * 40;
        assertEquals(MainActivity.formatAsset(prize), text(row, R.id.tv_scratch_order_money));
        assertEquals("领奖", ((Button) row.findViewById(R.id.bt_scratch_order_op)).getText().toString());
        assertEquals(100000 - 40, money(), 1e-6);

        row.findViewById(R.id.bt_scratch_order_op).performClick();
        waitForToast("领奖成功");
        waitUntil(() -> text(row(R.id.rc_scratch_order, 0), R.id.tv_scratch_order_state).equals("已领奖"));
        // Funds end at the start sum less the 40 paid plus the prize.
        assertEquals(100000 - 40 + prize, money(), 1e-6);
        Button op = row(R.id.rc_scratch_order, 0).findViewById(R.id.bt_scratch_order_op);
        assertEquals("删除", op.getText().toString());

        // "删除" on a scratch card sends nothing: the card stays.
        op.performClick();
        // There is no state change to wait for, so the test lets pending work run and then checks
        // that the row count is still one.
        settle(300);
        assertEquals(1, rows(R.id.rc_scratch_order));
    }

    /** J43, J44: the two rule dialogs list the prize tiers from the rate lists. */
    @Test
    public void ruleDialogsListTheRates() {
        openLottery();
        AlertDialog lottery = ruleDialog(R.id.bt_lottery_rule, "中6位：一等奖 单倍奖金：50.00万");
        assertEquals("股票规则", shadowOf(lottery).getTitle().toString());
        // The trailing "\n" checks that this line ends right after the amount.
        assertTrue(dialogMessage().contains("中3位：四等奖 单倍奖金：5.00\n"));

        selectPage(1);
        AlertDialog scratch = ruleDialog(R.id.bt_scratch_rule, "一等奖 中奖率1.00% 单倍奖金：20.00");
        assertEquals("刮刮乐规则", shadowOf(scratch).getTitle().toString());
        assertTrue(dialogMessage().contains("四等奖 中奖率60.00% 单倍奖金：0.50\n"));
    }
}
