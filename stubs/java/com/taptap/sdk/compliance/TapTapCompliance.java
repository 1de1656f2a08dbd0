// Stand-in for the TapTap SDK's TapTapCompliance, limited to the members this app calls; not the library itself.
// No compliance check runs, so no result code is ever sent to the registered callback.
package com.taptap.sdk.compliance;

import android.app.Activity;

public class TapTapCompliance {
    private static TapTapComplianceCallback callback;

    public static void registerComplianceCallback(TapTapComplianceCallback complianceCallback) {
        callback = complianceCallback;
    }

    /**
     * The callback last registered, so that a test can deliver a result code the way the service would.
     */
    public static TapTapComplianceCallback registeredCallback() {
        return callback;
    }

    public static void startup(Activity activity, String userId) {
    }

    public static void exit() {
    }
}
