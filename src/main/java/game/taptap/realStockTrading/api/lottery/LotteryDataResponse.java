/*
 * Reply whose data is a single LotteryData draw record.
 */
package game.taptap.realStockTrading.api.lottery;

import game.taptap.realStockTrading.api.DataResponse;

public class LotteryDataResponse extends DataResponse<LotteryData> {
}
