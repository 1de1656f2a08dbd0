// Stand-in for the TapTap SDK's TapTapAchievementOptions, limited to the members this app calls; not the library itself.
package com.taptap.sdk.achievement.options;

public class TapTapAchievementOptions {

    public TapTapAchievementOptions(boolean enableToast) {
    }
}
