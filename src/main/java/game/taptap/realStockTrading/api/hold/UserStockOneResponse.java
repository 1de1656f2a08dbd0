/*
 * Reply whose data is one UserStock holding, null when absent.
 */
package game.taptap.realStockTrading.api.hold;

import game.taptap.realStockTrading.api.DataResponse;

public class UserStockOneResponse extends DataResponse<UserStock> {
}
