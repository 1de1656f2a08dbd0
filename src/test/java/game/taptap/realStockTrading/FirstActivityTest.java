/*
 * Checks the first-launch privacy consent flow under Robolectric. Each test builds FirstActivity
 * and takes the full-screen dialog it shows. It taps one of the dialog's buttons, then inspects
 * the "AgreePrivacyPolicy" flag in the "config" preferences and the next activity the screen
 * started.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import game.taptap.realStockTrading.fragment.FullScreenDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Set by launch() and read afterwards for the started intent and the finishing state; a second
     * launch replaces it.
     */
    private FirstActivity first;

    /** Launches FirstActivity as the launcher does and returns the privacy dialog it shows. */
    private Dialog launch() {
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The newest dialog is taken, so after a second launch this is the new activity's dialog,
        // not the one refused earlier.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FullScreenDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** J1: accepting the privacy policy stores the consent and starts MainActivity. */
    @Test
    public void acceptStoresConsentAndStartsMain() {
        launch().findViewById(R.id.confirm_button).performClick();

        assertTrue(prefs().getBoolean("AgreePrivacyPolicy", false));
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** J2: refusing closes the app and the dialog returns on the next launch. */
    @Test
    public void refuseClosesAppAndAsksAgain() {
        Dialog dialog = launch();
        dialog.findViewById(R.id.refuse_button).performClick();

        assertTrue(first.isFinishing());
        // The default of true makes this pass only when false was actually written, not when the
        // key is simply absent.
        assertFalse(prefs().getBoolean("AgreePrivacyPolicy", true));
        assertNull(shadowOf(first).getNextStartedActivity());

        // The refusal left consent false, so a fresh activity shows the dialog again;
        // assertNotSame proves it is a new dialog and not the old one found again.
        Dialog again = launch();
        assertNotSame(dialog, again);
    }
}
