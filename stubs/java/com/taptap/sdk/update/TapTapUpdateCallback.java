// Stand-in for the TapTap SDK's TapTapUpdateCallback, limited to the members this app calls; not the library itself.
package com.taptap.sdk.update;

public interface TapTapUpdateCallback {

    void onCancel();
}
