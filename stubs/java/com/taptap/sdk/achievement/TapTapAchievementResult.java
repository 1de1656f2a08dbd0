// Stand-in for the TapTap SDK's TapTapAchievementResult, limited to the members this app calls; not the library itself.
package com.taptap.sdk.achievement;

public class TapTapAchievementResult {
}
