/*
 * Receives ad revenue callbacks from the ad SDK and takes no action.
 */
package game.taptap.realStockTrading;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;

public class AdRevenueListenerImpl implements ATAdRevenueListener {
    @Override
    public void onAdRevenuePaid(ATAdInfo atAdInfo) {
    }
}
