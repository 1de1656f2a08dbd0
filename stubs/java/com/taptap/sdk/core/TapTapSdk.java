// Stand-in for the TapTap SDK's TapTapSdk, limited to the members this app calls; not the library itself.
package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.achievement.options.TapTapAchievementOptions;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;

public class TapTapSdk {

    /**
     * Nothing to set up: sign-in reads the Activity it is given. Safe to call on every start.
     */
    public static void init(Context context, TapTapSdkOptions sdkOptions,
                            TapTapAchievementOptions achievementOptions,
                            TapTapComplianceOptions complianceOptions) {
    }
}
