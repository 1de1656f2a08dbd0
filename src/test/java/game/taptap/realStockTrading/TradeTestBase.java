/*
 * Adds what the trade tests need to the app test base. openTrade reaches the trade tab the way a
 * user does, and advance moves the main looper's clock so the polling loops fire. row and rowCount
 * read a list's rows after forcing a layout.
 */
package game.taptap.realStockTrading;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taptap.sdk.login.TapTapLogin;

import java.time.Duration;

/**
 * Helpers shared by the trade-screen tests: open the trade tab for a stock the way a user does
 * (tap its row in the stock list) and reach the rows of a list.
 */
public abstract class TradeTestBase extends AppTestBase {

    /** Launches the app, taps the row of the given stock in the stock list and waits for the user record. */
    protected void openTrade(String code) {
        launchMain();
        // The index stays −1 if no stock has the code, and row then finds no holder, so the code
        // must be in stockList.
        int position = -1;
        for (int i = 0; i < activity.stockList.size(); i++) {
            if (activity.stockList.get(i).getCode().equals(code)) position = i;
        }
        row(R.id.recycler_view, position).performClick();
        // The tab counts as ready only once it is current and the user record has loaded, since
        // tests read activity.user right after.
        waitUntil(() -> activity.cur_fragment == activity.tradeFragment2 && activity.user != null);
    }

    /** The stand-in account's username on the server. */
    protected String username() {
        return TapTapLogin.getCurrentTapAccount().getOpenId();
    }

    /** Moves the main looper's clock on, so the trade screen's polling loops run. */
    protected void advance(long seconds) {
        // idleFor runs, in time order, every task the main looper has due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The row view at a position of a list, laid out first. */
    protected View row(int recyclerId, int position) {
        RecyclerView list = find(recyclerId);
        // A fixed 1000×5000 layout binds as many rows as fit in 5000 px; a position past that has
        // no holder and gives a null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected int rowCount(int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) find(recyclerId)).getAdapter();
        // A list whose adapter isn't set yet counts as empty.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
