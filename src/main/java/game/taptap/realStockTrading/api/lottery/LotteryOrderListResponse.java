/*
 * Reply whose data is a list of LotteryOrder tickets.
 */
package game.taptap.realStockTrading.api.lottery;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class LotteryOrderListResponse extends DataResponse<List<LotteryOrder>> {
}
