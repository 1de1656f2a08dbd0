/*
 * Reply whose data is a list of UserStock holdings.
 */
package game.taptap.realStockTrading.api.hold;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class UserStockResponse extends DataResponse<List<UserStock>> {
}
