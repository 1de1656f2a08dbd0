/*
 * Drives the older TradeFragment by hand. It picks a stock from the list, adds the fragment to
 * MainActivity's container and fills price and quantity. It then checks that a buy is stored
 * exactly once, and that an out-of-range quantity or a repeated tap sends nothing.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import stubserver.Model;

import game.taptap.realStockTrading.fragment.TradeFragment;

public class TradeFragmentTest extends AppTestBase {

    /** Picks 星辰科技 (row 1) in the stock list, then hosts the older trade screen in MainActivity's container. */
    private void host() {
        launchMain();
        RecyclerView stocks = find(R.id.recycler_view);
        // RecyclerView binds no holders until it is measured and laid out; without this pass
        // findViewHolderForAdapterPosition(1) would return null.
        stocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stocks.layout(0, 0, 1080, 1920);
        stocks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("000001", activity.tradeStock.getCode());
        // commitNow creates the fragment's views at once, so type() can find the price and
        // quantity fields on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, new TradeFragment()).commitNow();
        type(R.id.trade_price_buy, "12.5");
        type(R.id.trade_number_buy, "100");
    }

    /** A buy order placed through TradeFragment is stored by the server; a quantity past the long range sends nothing. */
    @Test
    public void buyOrderIsStored() {
        host();
        // 10000000000000000000 is 1e19, past Long.MAX_VALUE (about 9.22e18), so the quantity can't
        // be held as a long and no order goes out.
        type(R.id.trade_number_buy, "10000000000000000000");
        click(R.id.trade_bt_buy);
        settle(300);
        assertEquals(0, server.orders.size());
        type(R.id.trade_number_buy, "100");
        click(R.id.trade_bt_buy);
        waitForToast("挂单成功");
        // Reads the order list under the server's monitor, the same one the other tests lock when
        // they change it.
        synchronized (server) {
            assertEquals(1, server.orders.size());
            Model.Order order = server.orders.get(0);
            assertEquals("000001", order.code);
            assertEquals(12.5, order.price, 0);
            assertEquals(100, order.number);
            // Operation 1 is a buy; the sell tests expect −1.
            assertEquals(1, order.operation);
            assertEquals(activity.tapTapAccount.getOpenId(), order.username);
        }
    }

    /** A second tap while the first order is in flight is refused with a toast and sends nothing. */
    @Test
    public void secondTapWhileWaitingIsRefused() {
        host();
        // Two taps with no looper idling between them, so the first request is still pending when
        // the second one comes.
        find(R.id.trade_bt_buy).performClick();
        find(R.id.trade_bt_buy).performClick();
        assertEquals("操作失败：操作频率太高", lastToast());
        waitForToast("挂单成功");
        settle(300);
        synchronized (server) {
            assertEquals(1, server.orders.size());
        }
    }
}
