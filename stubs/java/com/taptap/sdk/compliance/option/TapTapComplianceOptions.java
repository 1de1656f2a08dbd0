// Stand-in for the TapTap SDK's TapTapComplianceOptions, limited to the members this app calls; not the library itself.
package com.taptap.sdk.compliance.option;

public class TapTapComplianceOptions {

    public TapTapComplianceOptions(boolean showSwitchAccount, boolean useAgeRange) {
    }
}
