/*
 * Reply whose data is a list of ScratchRate tiers.
 */
package game.taptap.realStockTrading.api.lottery;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class ScratchRateListResponse extends DataResponse<List<ScratchRate>> {
}
