// Stand-in for the TapTap SDK's TapAchievementCallback, limited to the members this app calls; not the library itself.
package com.taptap.sdk.achievement;

public interface TapAchievementCallback {

    void onAchievementSuccess(int code, TapTapAchievementResult result);

    void onAchievementFailure(String achievementId, int code, String message);
}
