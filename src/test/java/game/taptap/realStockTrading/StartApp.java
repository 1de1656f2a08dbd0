/*
 * Runs the app's real start path once for a person to look at, without assertions. It starts
 * GameServer, writes its url as "baseUrl" into the "config" preferences, builds FirstActivity,
 * taps the privacy dialog's confirm button, and builds MainActivity from the Intent that
 * FirstActivity started. It then polls until the stock list and the token both exist or 15 seconds
 * pass, prints the visible texts and writes screenshots. NATIVE graphics mode is what lets draw
 * produce real pixels for the PNGs.
 */
package game.taptap.realStockTrading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.GameServer;

/**
 * The start command (not part of the test suite):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the game-server stand-in, launches FirstActivity as the launcher does, accepts the privacy
 * dialog, lets MainActivity sign in and log in, prints the texts on screen and writes screenshots
 * to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start(0);
        try {
            System.out.println("game-server stand-in at " + server.url());
            // Written before any activity is built, so the app's requests go to this server.
            RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                    .putString("baseUrl", server.url()).commit();

            FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // Gives the privacy dialog time to appear; if none is shown, getLatestDialog returns
            // null and the next line throws.
            idle(200);
            Dialog privacy = ShadowDialog.getLatestDialog();
            show("privacy dialog", privacy.getWindow().getDecorView());
            screenshot(privacy.getWindow().getDecorView(), "privacy.png");

            privacy.findViewById(R.id.confirm_button).performClick();
            // Robolectric records started activities instead of launching them, so the Intent is
            // taken here and MainActivity is built from it by hand.
            Intent next = shadowOf(first).getNextStartedActivity();
            System.out.println("confirm tapped, started: " + next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            long end = System.currentTimeMillis() + 15_000;
            // A timeout does not fail the run: it goes on and prints whatever is on screen.
            while ((main.stockList == null || main.preferences.getString("Authorization", null) == null)
                    && System.currentTimeMillis() < end) {
                idle(10);
            }
            // A little more time so the latest toast and list rendering are in place before
            // printing.
            idle(300);
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            show("stock list", main.getWindow().getDecorView());
            screenshot(main.getWindow().getDecorView(), "stock_list.png");
        } finally {
            // The server is stopped even when a step above throws.
            server.stop();
        }
    }

    /**
     * Runs the main looper's pending tasks, then sleeps so that other threads can post results;
     * the loop runs at least once even for 0 ms.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static void show(String screen, View root) {
        System.out.println("---- " + screen + " ----");
        print(root);
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Newlines become spaces so each view prints on one line, and texts over 120
            // characters are cut to 120 plus "...".
            System.out.println(text.length() > 120 ? text.substring(0, 120) + "..." : text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static void screenshot(View root, String name) throws Exception {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
