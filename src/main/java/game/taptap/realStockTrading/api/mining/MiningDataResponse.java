/*
 * Reply whose data is a single MiningData round record.
 */
package game.taptap.realStockTrading.api.mining;

import game.taptap.realStockTrading.api.DataResponse;

public class MiningDataResponse extends DataResponse<MiningData> {
}
