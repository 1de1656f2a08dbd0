// Stand-in for the ad SDK's ATRewardVideoAd, limited to the members this app calls; not the library itself.
// Every ad loads at once and plays to the end; all callbacks are posted to the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;

import java.util.Map;

public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATRewardVideoExListener listener;
    private ATAdRevenueListener revenueListener;

    /**
     * The placement id and context are ignored here; the SDK loads ads for that placement.
     */
    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Extras are dropped here; the SDK passes them on when it loads.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    /**
     * Plays a finished ad: start (and revenue paid, if a listener is set), reward, end, close, in that order.
     */
    public void show(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ATAdInfo adInfo = new ATAdInfo();
                listener.onRewardedVideoAdPlayStart(adInfo);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(adInfo);
                listener.onReward(adInfo);
                listener.onRewardedVideoAdPlayEnd(adInfo);
                listener.onRewardedVideoAdClosed(adInfo);
            }
        });
    }
}
