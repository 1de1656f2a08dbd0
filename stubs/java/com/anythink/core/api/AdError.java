// Stand-in for the ad SDK's AdError, limited to the members this app calls; not the library itself.
// The stand-in ad never fails, so no AdError is ever made.
package com.anythink.core.api;

public class AdError {
    private String platformMSG;

    public String getPlatformMSG() {
        // Always null here; the SDK fills it with the network's error message.
        return platformMSG;
    }
}
