/*
 * Checks the ranking screen's two lists for three players: the current user, whose money is set to
 * 1 000 000, and two other players the server already holds. rows forces a 1080×1920 measure and
 * layout so the RecyclerView creates its child rows, then reads each child's nickname and amount
 * in screen order. The second test uses that layout so that a view holder exists before it taps a
 * player.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankingFragmentTest extends AppTestBase {

    /** Lays the list out (so its rows exist) and returns each row's "nickname amount". */
    private List<String> rows(int listId) {
        RecyclerView list = find(listId);
        // Without this layout the list has no children; only rows that fit within 1920 px become
        // children, which covers these three-row lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_rank_nickname)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_rank_total)).getText());
        }
        return rows;
    }

    /** J56: the ranking tab lists players by total assets; its second tab lists them by money, also after leaving the app and coming back. */
    @Test
    public void rankingTabListsByTotalThenByMoney() {
        launchMain();
        synchronized (server) {
            // Set before the ranking tab opens, so the lists are loaded with this amount.
            server.user(activity.tapTapAccount.getOpenId()).money = 1_000_000;
        }
        String me = activity.user.getNickname();
        tab(R.id.bt_nav_ranking);
        RecyclerView total = find(R.id.rv_rank_total);
        waitUntil(() -> total.getAdapter() != null && total.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, find(R.id.ll_rank_total).getVisibility());
        // alice 2000000 + 625000 + 200000 + 50000, bob 300000 + 250000 + 820000
        assertEquals(Arrays.asList("股神小李 287.50万", "老王 137.00万", me + " 100.00万"), rows(R.id.rv_rank_total));

        TabLayout tabs = find(R.id.tab_rank);
        tabs.getTabAt(1).select();
        assertEquals(View.GONE, find(R.id.ll_rank_total).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ll_rank_money).getVisibility());
        RecyclerView money = find(R.id.rv_rank_money);
        waitUntil(() -> money.getAdapter() != null && money.getAdapter().getItemCount() == 3);
        // By money, only the first term of each sum counts: 2 000 000 shows as "200.00万" and 300
        // 000 as "30.00万", so 老王 falls below the user.
        assertEquals(Arrays.asList("股神小李 200.00万", me + " 100.00万", "老王 30.00万"), rows(R.id.rv_rank_money));

        // Restarting the activity must keep the money page selected.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, find(R.id.ll_rank_total).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ll_rank_money).getVisibility());
    }

    /** J57: tapping a ranked player shows "<nickname>的持仓信息" with one "name number" line per holding. */
    @Test
    public void tappingPlayerShowsHoldings() {
        launchMain();
        tab(R.id.bt_nav_ranking);
        RecyclerView total = find(R.id.rv_rank_total);
        waitUntil(() -> total.getAdapter() != null && total.getAdapter().getItemCount() == 3);
        // Called for its layout, so the view holder at position 1 exists; in the total order that
        // is 老王.
        rows(R.id.rv_rank_total);
        total.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> lastDialog() != null && lastDialog().isShowing());
        assertEquals("老王的持仓信息", shadowOf(lastDialog()).getTitle().toString());
        // Every holding line, the last included, ends with "\n".
        assertEquals("星辰科技 20000\n江南电力 100000\n", dialogMessage());
    }
}
