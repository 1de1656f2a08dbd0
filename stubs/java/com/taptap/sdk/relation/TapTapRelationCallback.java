// Stand-in for the TapTap SDK's TapTapRelationCallback, limited to the members this app calls; not the library itself.
package com.taptap.sdk.relation;

public interface TapTapRelationCallback {

    void onMessengerCodeResult(int code);

    void onNewFansCountChanged(int count, int oldCount);

    void onUnreadMessageCountChanged(int count, int oldCount);
}
