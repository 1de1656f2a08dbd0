// Stand-in for the TapTap SDK's TapTapAchievement, limited to the members this app calls; not the library itself.
// Unlocks are only recorded here; nothing is shown.
package com.taptap.sdk.achievement;

import java.util.LinkedHashSet;
import java.util.Set;

public class TapTapAchievement {
    private static final Set<String> UNLOCKED = new LinkedHashSet<>();

    /**
     * The callback is dropped; the SDK reports unlock results to it.
     */
    public static void registerCallback(TapAchievementCallback callback) {
    }

    public static void unlock(String achievementId) {
        UNLOCKED.add(achievementId);
    }

    public static void showAchievements() {
    }

    /**
     * The ids unlocked so far in this process, in order of first unlock (a test may clear it).
     */
    public static Set<String> unlocked() {
        return UNLOCKED;
    }
}
