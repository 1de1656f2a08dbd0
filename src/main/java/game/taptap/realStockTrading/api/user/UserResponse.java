/*
 * Reply whose data is a single User record.
 */
package game.taptap.realStockTrading.api.user;

import game.taptap.realStockTrading.api.DataResponse;

public class UserResponse extends DataResponse<User> {
}
