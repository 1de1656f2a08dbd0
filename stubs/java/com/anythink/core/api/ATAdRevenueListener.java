// Stand-in for the ad SDK's ATAdRevenueListener, limited to the members this app calls; not the library itself.
package com.anythink.core.api;

public interface ATAdRevenueListener {

    void onAdRevenuePaid(ATAdInfo adInfo);
}
