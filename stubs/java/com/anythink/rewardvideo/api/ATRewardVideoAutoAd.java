// Stand-in for the ad SDK's ATRewardVideoAutoAd, limited to the members this app calls; not the library itself.
// The app's auto-load path is never started, so nothing here loads.
package com.anythink.rewardvideo.api;

import android.content.Context;

import java.util.Map;

public class ATRewardVideoAutoAd {

    /**
     * Ignores everything here; the SDK starts auto-loading these placements.
     */
    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
    }

    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
    }
}
