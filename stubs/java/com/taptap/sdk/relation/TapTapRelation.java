// Stand-in for the TapTap SDK's TapTapRelation, limited to the members this app calls; not the library itself.
// Nothing is shown; the app goes on at once.
package com.taptap.sdk.relation;

public class TapTapRelation {

    public static void registerRelationCallback(TapTapRelationCallback callback) {
    }

    public static void prepare() {
    }

    public static void startMessenger() {
    }

    public static void showTapUserProfile(String openId) {
    }
}
