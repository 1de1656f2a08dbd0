// Stand-in for the ad SDK's ATNetworkConfirmInfo, limited to the members this app calls; not the library itself.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
