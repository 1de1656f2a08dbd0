// Stand-in for the TapTap SDK's TapTapCompliance, limited to the members this app calls; not the library itself.
// No compliance check runs, so no result code is ever sent to a callback.
package com.taptap.sdk.compliance;

import android.app.Activity;

public class TapTapCompliance {
    public static void registerComplianceCallback(TapTapComplianceCallback complianceCallback) {
    }

    public static void startup(Activity activity, String userId) {
    }

    public static void exit() {
    }
}
