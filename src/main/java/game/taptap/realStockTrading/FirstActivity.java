/*
 * Blocks entry to the main screen until the user consents to the privacy policy, with the consent
 * flag kept in the "config" shared preferences. Each time the activity starts it checks that flag.
 * If the flag is set, it starts the TapTap and ad SDKs and opens MainActivity. Otherwise it shows
 * a full-screen dialog whose buttons store the choice and then either continue or close the app's
 * task.
 */
package game.taptap.realStockTrading;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATSDK;
import com.taptap.sdk.achievement.options.TapTapAchievementOptions;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;

import game.taptap.realStockTrading.fragment.FullScreenDialog;

public class FirstActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    FullScreenDialog privacyPolicyDialog;

    @Override
    protected void onStart() {
        super.onStart();

        preferences = getSharedPreferences("config", MODE_PRIVATE);
        // The flag defaults to false, so a launch with no stored value shows the dialog.
        if (preferences.getBoolean("AgreePrivacyPolicy", false)) {
            goToMain();
        } else {
            privacyPolicyDialog = new FullScreenDialog(this, preferences, false);
            privacyPolicyDialog.show();
            privacyPolicyDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("AgreePrivacyPolicy", true);
                    // commit writes synchronously, so the consent is saved before goToMain starts
                    // the SDKs.
                    editor.commit();
                    goToMain();
                }
            });
            privacyPolicyDialog.refuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("AgreePrivacyPolicy", false);
                    editor.commit();
                    // finishAffinity closes this activity and every activity below it in the same
                    // task.
                    finishAffinity();
                }
            });
        }
    }

    /**
     * Both SDKs are initialised only here, so neither starts before the stored consent is true or
     * the user presses confirm.
     */
    public void goToMain() {
        TapTapSdkOptions options = new TapTapSdkOptions("YOUR_CLIENT_ID", "YOUR_CLIENT_TOKEN", 0);
        options.setScreenOrientation(0);
        options.setEnableLog(false);
        TapTapSdk.init(this, options, new TapTapAchievementOptions(true), new TapTapComplianceOptions(false, false));
        ATSDK.init(this.getApplicationContext(), "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        ATSDK.start();

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }
}
