// Stand-in for the TapTap SDK's TapTapComplianceCallback, limited to the members this app calls; not the library itself.
package com.taptap.sdk.compliance;

import java.util.Map;

public interface TapTapComplianceCallback {

    void onComplianceResult(int code, Map<String, ?> extras);
}
