/*
 * Robolectric tests of the flip check opened by openDirectionFragment: openCheck gives the shadow
 * sensor manager an accelerometer and a magnetometer, opens the fragment and sends one magnetic
 * reading, then roll() feeds accelerometer readings at chosen angles. The tests read progress from
 * statusTextView after each reading and check that a full walk hides the container, unregisters
 * every listener and shows the completion toasts.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

public class DirectionFragmentTest extends AppTestBase {

    /**
     * Kept from openCheck so roll() sends to the same manager and sensor.
     */
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    /** Gives the device both sensors, calls the public openDirectionFragment() and feeds one compass reading. */
    private void openCheck() {
        launchMain();
        sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Added before openDirectionFragment, so both sensors exist when the check opens.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        activity.openDirectionFragment();
        shadowOf(Looper.getMainLooper()).idle();
        // Field along y only: it is never parallel to the gravity vectors roll() sends, which lie
        // in the x–z plane, so the pair always fixes an orientation.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{0f, 40f, 0f}).build());
    }

    /** An accelerometer reading for which getOrientation gives this roll (degrees). */
    private void roll(double degrees) {
        double r = Math.toRadians(degrees);
        // Gravity of 9.81 split between x and z with y at 0: 165° gives x ≈ −2.54, z ≈ −9.48, and
        // atan2(−x, z) returns 165° again.
        float[] g = {(float) (-9.81 * Math.sin(r)), 0f, (float) (9.81 * Math.cos(r))};
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, g).build());
    }

    /** J58: walking the six roll bands from screen down to screen up completes the check and posts user/checked. */
    @Test
    public void flipFromScreenDownToUpCompletesCheck() {
        openCheck();
        assertEquals(View.VISIBLE, find(R.id.fl_main_dir).getVisibility());
        assertEquals("手机屏幕朝下，然后缓慢翻转至朝上", text(R.id.statusTextView));
        roll(165);
        roll(135);
        roll(105);
        // Three of six bands done: 3/6 = 50.00%.
        assertEquals("翻转进度：50.00%", text(R.id.statusTextView));
        roll(75);
        roll(45);
        roll(15);
        waitForToast("翻转检测完成！");
        assertEquals(View.GONE, find(R.id.fl_main_dir).getVisibility());
        // The tag still finds the fragment, so it stays known to the manager while no longer
        // added.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("DIRECTION_FRAGMENT").isAdded());
        // Every sensor listener is unregistered once the check completes.
        assertTrue(sensors.getListeners().isEmpty());
        // The first toast also contains this text but waitForToast has consumed it, so this waits
        // for a second, later toast.
        waitForToast("检测完成");
    }

    /** Skipping a band restarts the flip; a reading still in an earlier band keeps the progress. */
    @Test
    public void skippedBandRestartsFlip() {
        openCheck();
        roll(165);
        roll(135);
        roll(140);
        // 140 comes after 135 yet progress stays at 2 of 6 bands, 33.33%.
        assertEquals("翻转进度：33.33%", text(R.id.statusTextView));
        // 75 jumps over the band 105 would fill, so the walk starts over and the prompt returns.
        roll(75);
        assertEquals("手机屏幕朝下，然后缓慢翻转至朝上", text(R.id.statusTextView));
        // 105 is not the first band, so a restarted walk ignores it.
        roll(105);
        assertEquals("手机屏幕朝下，然后缓慢翻转至朝上", text(R.id.statusTextView));
        roll(165);
        // Starting again from 165 counts as 1 of 6: 16.67%.
        assertEquals("翻转进度：16.67%", text(R.id.statusTextView));

        // Back closes the check and leaves the game running
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, find(R.id.fl_main_dir).getVisibility());
    }
}
