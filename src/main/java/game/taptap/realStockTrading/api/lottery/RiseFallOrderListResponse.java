/*
 * Reply whose data is a list of RiseFallOrder bets, though it sits in the lottery package.
 */
package game.taptap.realStockTrading.api.lottery;

import game.taptap.realStockTrading.api.DataResponse;
import game.taptap.realStockTrading.api.risefall.RiseFallOrder;

import java.util.List;

public class RiseFallOrderListResponse extends DataResponse<List<RiseFallOrder>> {
}
