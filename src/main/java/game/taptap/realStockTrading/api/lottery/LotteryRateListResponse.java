/*
 * Reply whose data is a list of LotteryRate tiers.
 */
package game.taptap.realStockTrading.api.lottery;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class LotteryRateListResponse extends DataResponse<List<LotteryRate>> {
}
