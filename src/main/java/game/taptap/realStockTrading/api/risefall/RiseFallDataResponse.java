/*
 * Reply whose data is a single RiseFallData record.
 */
package game.taptap.realStockTrading.api.risefall;

import game.taptap.realStockTrading.api.DataResponse;

public class RiseFallDataResponse extends DataResponse<RiseFallData> {
}
