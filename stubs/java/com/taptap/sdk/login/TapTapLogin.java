// Stand-in for the TapTap SDK's TapTapLogin, limited to the members this app calls; not the library itself.
// It signs in at once with this device's local account instead of asking a sign-in service.
package com.taptap.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;

import java.util.UUID;

public class TapTapLogin {
    private static final String PREFS = "taptap_standin_account";

    private static TapTapAccount currentAccount;

    /**
     * The account of the last successful sign-in in this process, or null before it and after logout.
     */
    public static TapTapAccount getCurrentTapAccount() {
        return currentAccount;
    }

    /**
     * The openId is made once per device and kept in this stand-in's own preferences; every sign-in
     * gets a fresh token. onSuccess is posted to the main thread.
     */
    public static void loginWithScopes(Activity activity, String[] scopes, TapTapCallback<TapTapAccount> callback) {
        // The scopes are ignored, where the SDK asks the user to grant them.
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String openId = preferences.getString("openId", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("openId", openId).commit();
        }
        AccessToken accessToken = new AccessToken(UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", ""));
        // onFail and onCancel are never called; the name comes from the openId and the avatar
        // stays empty.
        TapTapAccount account = new TapTapAccount(openId, "玩家" + openId.substring(0, 6), "", accessToken);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                currentAccount = account;
                callback.onSuccess(account);
            }
        });
    }

    public static void logout() {
        currentAccount = null;
    }
}
