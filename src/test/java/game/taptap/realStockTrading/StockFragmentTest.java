/*
 * Checks the stock list tab against the stub server's data: row contents and the stay badge, a row
 * tap that switches to the trade tab for that stock, and the delisting-rule dialog before and
 * after the rule is loaded. Rows are reached through row(), which scrolls a position into view and
 * waits for its holder before anything is read.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import game.taptap.realStockTrading.fragment.StockFragment;

public class StockFragmentTest extends AppTestBase {

    /**
     * A RecyclerView only has holders for positions it has laid out, so it scrolls first. The wait
     * covers the layout pass after the scroll, so the second lookup below won't return null.
     */
    private View row(int position) {
        RecyclerView list = find(R.id.recycler_view);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertRow(int position, String name, String code, String price, String change, String dividend) {
        View row = row(position);
        assertEquals(name, text(row, R.id.stock_name));
        assertEquals(code, text(row, R.id.stock_code));
        assertEquals(price, text(row, R.id.stock_price));
        assertEquals(change, text(row, R.id.stock_rate));
        assertEquals(dividend, text(row, R.id.stock_dividend));
    }

    /** J7: the list shows the server's stocks with price, change, dividend and the "保壳" badge. */
    @Test
    public void listShowsServerStocks() {
        // The flag is set before launch so the first load carries it; row 1 should then show the
        // badge and row 2 should not.
        server.stocks.get(1).stay = true;
        launchMain();
        RecyclerView list = find(R.id.recycler_view);
        assertEquals(server.stocks.size(), list.getAdapter().getItemCount());
        // 12.5 against a last price of 12.0 gives (12.5 − 12.0) / 12.0 = 4.1667%, shown to two
        // places as 4.17%.
        assertRow(1, "星辰科技", "000001", "12.5", "4.17%", "3.50%");
        assertRow(2, "江南电力", "000002", "8.2", "-3.53%", "5.00%");
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.tv_stock_stay).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.tv_stock_stay).getVisibility());
    }

    /** J8: tapping a row opens the trade tab for that stock. */
    @Test
    public void tapRowOpensTradeTab() {
        launchMain();
        row(2).performClick();
        // Runs the main looper's queued work so the fragment switch and the title update finish
        // before the asserts.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("江南电力 000002", text(R.id.tvTitle));
        assertEquals("000002", activity.tradeStock.getCode());
        assertFalse(activity.tradeFragment2.isHidden());
    }

    /** J9: the delisting-rule dialog shows the rule the server sent (empty until a start with a token loads it). */
    @Test
    public void backRuleShowsServerText() {
        launchMain();
        click(R.id.bt_stock_back_rule);
        assertEquals("退市规则", shadowOf(lastDialog()).getTitle().toString());
        // On a first start no token is stored, so no rule has been loaded and the dialog shows an
        // empty message.
        assertEquals("", dialogMessage());

        launchMain(); // the next start has the stored token, so onStart loads the rule
        StockFragment stocks = (StockFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StockFragment).findFirst().get();
        // The dialog shows the field as it is at tap time, so the test waits for the rule to reach
        // the fragment before tapping again.
        waitUntil(() -> !stocks.stockBackRule.isEmpty());
        click(R.id.bt_stock_back_rule);
        assertEquals("股票市值排名低于退市市值分界线时进入退市结算，按退市价回购全部股份。持有保壳券的公司可免除1次退市。", dialogMessage());
    }
}
