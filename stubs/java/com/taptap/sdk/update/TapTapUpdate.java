// Stand-in for the TapTap SDK's TapTapUpdate, limited to the members this app calls; not the library itself.
// Nothing is shown; the app goes on at once.
package com.taptap.sdk.update;

import android.app.Activity;

public class TapTapUpdate {

    public static void updateGame(Activity activity, TapTapUpdateCallback callback) {
    }
}
