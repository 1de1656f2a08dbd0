// Stand-in for the ad SDK's ATSDK, limited to the members this app calls; not the library itself.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    /**
     * Does nothing here; the SDK initializes with the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }
}
