/*
 * Base for Robolectric UI tests of MainActivity: each test gets its own GameServer and a
 * signed-out TapTapLogin, then startMain or launchMain points the app at the server through shared
 * preferences and builds the activity. Tests act through click, type, tab and clickDialog and
 * check through find, text, lastToast, dialogMessage and waitForToast. Work posted to the main
 * looper runs only when a helper idles it, so waitUntil and settle alternate idling with short
 * sleeps while background replies arrive.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import com.taptap.sdk.login.TapTapLogin;

import stubserver.GameServer;

/**
 * Shared UI-test harness: a fresh game-server stand-in and a signed-out sign-in stand-in per test, and
 * helpers that drive the app the way a user does. Replies reach the main looper only while it is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected GameServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;
    /**
     * Index of the first shown toast waitForToast has not consumed; starts at 0 because JUnit
     * makes a new instance per test.
     */
    private int toastsSeen;

    @Before
    public void startServer() throws Exception {
        // A new server for every test, stopped again in stopServer.
        server = GameServer.start(0);
        // Signs out before each test, so the app starts without a session whatever the previous
        // test did.
        TapTapLogin.logout();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores baseUrl and AgreePrivacyPolicy in the "config" prefs and builds MainActivity; waits for nothing. */
    protected MainActivity startMain() {
        // commit() returns only after the write, so both values are stored before setup() creates
        // the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", server.url())
                .putBoolean("AgreePrivacyPolicy", true)
                .commit();
        // setup() runs create, start and resume in one call; server replies still need the looper
        // idled later.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** startMain(), then waits until the login is through (token stored) and the stock list has loaded. */
    protected MainActivity launchMain() {
        startMain();
        waitUntil(() -> activity.preferences.getString("Authorization", null) != null && activity.stockList != null);
        return activity;
    }

    protected void waitUntil(BooleanSupplier cond) {
        // A 20-second deadline counted from this call.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idle first so callbacks queued by background threads run before the condition is
            // read; after the deadline one last idle and check still happen before failing.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 20 s; last toast: " + lastToast());
            // Sleeping gives other threads time to deliver replies instead of spinning on idle
            // alone.
            sleep(10);
        }
    }

    protected void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Runs at least ms, idling every 10 ms or so, then idles once more so work posted during
        // the last sleep also runs; settle(0) still idles twice.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends View> T find(int id) {
        T view = activity.findViewById(id);
        // getResourceEntryName turns the id into its name, e.g. fl_main_dir, so a failure says
        // which view is missing.
        assertNotNull("view not found: " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** The text of the TextView find(id) returns. */
    protected String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The text of a TextView inside parent, e.g. a list row. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected void click(int id) {
        find(id).performClick();
        // Idles after the click so posted work runs before the next assertion; work waiting on a
        // server reply needs waitUntil instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike click, does not idle: listeners setText calls directly run at once, anything they
     * post waits for the next idle.
     */
    protected void type(int id, String text) {
        ((EditText) find(id)).setText(text);
    }

    protected void tab(int navButtonId) {
        click(navButtonId);
    }

    protected String lastToast() {
        // The most recent toast, whether or not waitForToast has already consumed it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast shown since the previous waitForToast (or the test start) contains the text. */
    protected void waitForToast(String expectedSubstring) {
        waitUntil(() -> {
            List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            // Search starts at toastsSeen and the index moves past the match, so each call needs a
            // newer toast: with toasts A, B, C and a match at B, toastsSeen becomes 2 and the next
            // call starts at C; A is consumed too.
            for (int i = toastsSeen; i < toasts.size(); i++) {
                // The text is read by reflection from the shadow's field named text.
                String text = ReflectionHelpers.getField(Shadow.extract(toasts.get(i)), "text");
                if (text != null && text.contains(expectedSubstring)) {
                    toastsSeen = i + 1;
                    return true;
                }
            }
            return false;
        });
    }

    protected AlertDialog lastDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected void clickDialog(int which) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE; idles afterwards
        // like click.
        lastDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String dialogMessage() {
        CharSequence message = shadowOf(lastDialog()).getMessage();
        // Null when the latest dialog has no message.
        return message == null ? null : message.toString();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed, so the wait loops stop.
            throw new AssertionError(e);
        }
    }
}
