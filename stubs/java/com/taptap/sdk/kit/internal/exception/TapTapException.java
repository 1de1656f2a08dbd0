// Stand-in for the TapTap SDK's TapTapException, limited to the members this app calls; not the library itself.
package com.taptap.sdk.kit.internal.exception;

public class TapTapException extends Exception {
}
