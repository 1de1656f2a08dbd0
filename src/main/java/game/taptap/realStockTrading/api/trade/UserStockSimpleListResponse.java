/*
 * Reply whose data is a list of UserStockSimple rows.
 */
package game.taptap.realStockTrading.api.trade;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class UserStockSimpleListResponse extends DataResponse<List<UserStockSimple>> {
}
