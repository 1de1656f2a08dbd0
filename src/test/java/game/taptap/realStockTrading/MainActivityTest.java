/*
 * Covers MainActivity's start chain (version check, TapTap sign-in, server login), then the bottom
 * tabs, the Back key and re-login after a 401. Whether login finished is read from the token
 * stored under "Authorization" in activity.preferences. Each test changes server state first
 * (versionCode, a stopped server, a changed password, a stale token) to steer which branch the
 * start takes.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taptap.sdk.login.TapTapLogin;

import org.junit.Test;

import java.util.List;

import game.taptap.realStockTrading.fragment.PositionFragment;
import game.taptap.realStockTrading.fragment.RankingFragment;
import game.taptap.realStockTrading.fragment.StockFragment;
import game.taptap.realStockTrading.fragment.TradeFragment2;
import stubserver.Model;

public class MainActivityTest extends AppTestBase {
    /**
     * Only fragments of these four classes are checked by assertShown; any other fragment is
     * ignored.
     */
    private static final List<Class<?>> SCREENS =
            List.of(StockFragment.class, TradeFragment2.class, PositionFragment.class, RankingFragment.class);

    private String token() {
        // null until a login has stored a token.
        return activity.preferences.getString("Authorization", null);
    }

    /** J3: a newer server version shows the update dialog and no login; the current one goes on to sign in. */
    @Test
    public void versionCheckGatesLogin() {
        server.version.versionCode = 2;
        startMain();
        waitForToast("当前游戏版本较低");
        assertEquals("当前游戏版本较低", shadowOf(lastDialog()).getTitle().toString());
        assertTrue(dialogMessage().startsWith("最新版本号：1.0"));
        // The negative button declines the update.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        waitForToast("用户取消更新");
        // Gives any late login time to store a token, so the null check below proves none
        // happened.
        settle(300);
        assertNull(token());

        // Setting the version back lets the same test show that the current version goes through
        // to login.
        server.version.versionCode = 1;
        launchMain();
        assertNotNull(token());
    }

    /** An unreachable server stops the start at the version check: a toast and no login. */
    @Test
    public void unreachableServerStopsBeforeLogin() {
        server.stop();
        startMain();
        waitForToast("网络请求失败");
        settle(300);
        assertNull(token());
        assertNull(activity.user);
    }

    /** J4: sign-in and login show "登录成功" and the nickname and store the token; a refused login clears it. */
    @Test
    public void loginShowsNameAndStoresToken() {
        launchMain();
        waitForToast("登录成功");
        String openId = TapTapLogin.getCurrentTapAccount().getOpenId();
        String name = TapTapLogin.getCurrentTapAccount().getName();
        assertEquals(name, text(R.id.userNameTV));
        assertEquals(name, server.user(openId).nickname);

        // next start: the server now refuses this account
        server.user(openId).password = "another password";
        startMain();
        waitForToast("登录失败：密码错误");
        assertNull(token());
        assertNull(TapTapLogin.getCurrentTapAccount());
    }

    /** J5: each bottom tab shows its screen and its title. */
    @Test
    public void bottomTabsSwitchScreens() {
        launchMain();
        TextView title = find(R.id.tvTitle);
        // The trade tab's title is built from the first stock as "name code".
        Model.Stock first = server.stocks.get(0);

        tab(R.id.bt_nav_holdings);
        assertShown(PositionFragment.class);
        assertEquals("持仓", title.getText().toString());
        tab(R.id.bt_nav_ranking);
        assertShown(RankingFragment.class);
        assertEquals("排行", title.getText().toString());
        tab(R.id.bt_nav_trade2);
        assertShown(TradeFragment2.class);
        assertEquals(first.name + " " + first.code, title.getText().toString());
        tab(R.id.bt_nav_stock);
        assertShown(StockFragment.class);
        assertEquals("股票", title.getText().toString());
    }

    /** J6: the system Back key leaves the game. */
    @Test
    public void backLeavesTheGame() {
        launchMain();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A reply 401 (token the server no longer knows) reaches its caller, removes the token and logs in again. */
    @Test
    public void unknownTokenTriggersRelogin() {
        launchMain();
        // commit writes synchronously, so the stale token is in place before the holdings tab
        // makes its request.
        activity.preferences.edit().putString("Authorization", "stale-token").commit();
        tab(R.id.bt_nav_holdings);
        // The three toasts are awaited in this order: expiry noticed, then the message from the
        // refused call, then the new login.
        waitForToast("登录已过期，正在重新登录");
        waitForToast("登录过期，请重启游戏");
        waitForToast("登录成功");
        assertNotNull(token());
        assertNotEquals("stale-token", token());
    }

    private void assertShown(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each screen must be shown exactly when it is of the expected type; the class name is
            // the assertion message, so a failure names the wrong fragment.
            if (SCREENS.contains(f.getClass())) assertEquals(f.getClass().getSimpleName(), type.isInstance(f), !f.isHidden());
        }
    }
}
