/*
 * Checks a flip gesture. The device must be rotated about its Y axis from screen-down to
 * screen-up, passing through six 30-degree roll bands in order. Accelerometer and magnetometer
 * readings are combined into a roll angle on each sensor event. checkFlipMotion then moves a band
 * index forward or resets it. Once the last band is reached, the host activity is told to close
 * this screen and mark the user as checked. Sensors are listened to only between onResume and
 * onPause.
 */
package game.taptap.realStockTrading.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.R;

public class DirectionFragment extends Fragment implements SensorEventListener {

    /**
     * Bands of absolute roll in degrees, from 180 down to 0. Each holds its lower bound and
     * excludes its upper one, and the index into this array is the user's progress.
     */
    private static final float[][] ROLL_RANGES = {
            {150f, 180f},
            {120f, 150f},
            {90f, 120f},
            {60f, 90f},
            {30f, 60f},
            {0f, 30f},
    };

    private MainActivity activity;

    private TextView statusTextView;
    /**
     * Index of the next band to reach; it ranges from 0 to 5 between events.
     */
    private int currentRangeIndex = 0;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    private float[] gravity;
    private float[] geomagnetic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_direction, container, false);

        activity = (MainActivity) getActivity();
        this.statusTextView = view.findViewById(R.id.statusTextView);
        currentRangeIndex = 0;

        // Either sensor may be missing on a device, in which case it stays null and is simply not
        // registered.
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ImageView gifImage = activity.findViewById(R.id.iv_dir_gif);
        // Glide loads the animated drawable into the activity's image view, which is attached by
        // onStart.
        Glide.with(this).asGif().load(R.drawable.cube_rotation_pause).into(gifImage);
    }

    /**
     * Registration here is paired with the unregister call in onPause, so no readings arrive while
     * the fragment is not in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null) {
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
            if (magnetometer != null) {
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values;
        }

        // Orientation is computed only after both sensors have reported at least once.
        if (gravity != null && geomagnetic != null) {
            // Inside this block R names the local matrix and hides the resource class.
            float[] R = new float[9];
            float[] I = new float[9];

            // getRotationMatrix returns false when it cannot build a matrix from the readings; the
            // event is then skipped.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                // 0 - azimuth: This is the rotation around the Z axis, indicating the direction in which the device is pointing. Roughly equivalent to the yaw in flight dynamics.
                // 1 - pitch: This is the rotation around the X axis, indicating how much the device is tilted forward or backward. Roughly equivalent to the pitch in flight dynamics.
                // 2 - roll: This is the rotation around the Y axis, indicating how much the device is tilted to the left or right. Roughly equivalent to the roll in flight dynamics.
                float roll = (float) Math.toDegrees(orientation[2]);

                checkFlipMotion(roll);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }

    private void checkFlipMotion(float roll) {
        float absRoll = Math.abs(roll);
        // The roll must fall inside the current band to advance. A roll above the band, such as
        // moving back toward screen-down, leaves the index unchanged.
        if (absRoll >= ROLL_RANGES[currentRangeIndex][0] && absRoll < ROLL_RANGES[currentRangeIndex][1]) {
            // Shows the share of bands passed. After the first band, 1 / 6 × 100 gives "16.67%";
            // after the sixth, 100.00%.
            String ratio = String.format("%.2f%%", Float.parseFloat(String.valueOf(currentRangeIndex + 1)) / ROLL_RANGES.length * 100.0f);
            statusTextView.setText("翻转进度：" + ratio);
            currentRangeIndex++;
            // Six bands passed means the flip is done. The index returns to 0 so the check can run
            // again.
            if (currentRangeIndex >= ROLL_RANGES.length) {
                statusTextView.setText("翻转完成！");
                Toast.makeText(requireContext(), "翻转检测完成！", Toast.LENGTH_SHORT).show();
                statusTextView.setText("翻转检测通过");
                currentRangeIndex = 0; // 重置
                // The activity is notified only while it reports this screen as displayed.
                if(activity.isFragmentDisplayed){
                    activity.closeDirectionFragment();
                    activity.userChecked();
                }
            }
        } else if(absRoll < ROLL_RANGES[currentRangeIndex][0]){
            // Roll below the current band means bands were skipped, for example jumping from 170
            // to 40 degrees. Progress restarts, and the user is told to begin screen-down again.
            statusTextView.setText("手机屏幕朝下，然后缓慢翻转至朝上");
            currentRangeIndex = 0;
        }
    }

}
