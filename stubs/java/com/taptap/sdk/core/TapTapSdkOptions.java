// Stand-in for the TapTap SDK's TapTapSdkOptions, limited to the members this app calls; not the library itself.
package com.taptap.sdk.core;

public class TapTapSdkOptions {

    public TapTapSdkOptions(String clientId, String clientToken, int region) {
    }

    public void setScreenOrientation(int screenOrientation) {
    }

    public void setEnableLog(boolean enableLog) {
    }
}
