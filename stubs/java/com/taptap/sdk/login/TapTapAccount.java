// Stand-in for the TapTap SDK's TapTapAccount, limited to the members this app calls; not the library itself.
package com.taptap.sdk.login;

public class TapTapAccount {
    private final String openId;
    private final String name;
    private final String avatar;
    private final AccessToken accessToken;

    TapTapAccount(String openId, String name, String avatar, AccessToken accessToken) {
        this.openId = openId;
        this.name = name;
        this.avatar = avatar;
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
