/*
 * Reply whose data is a list of User records.
 */
package game.taptap.realStockTrading.api.user;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class UserListResponse extends DataResponse<List<User>> {
}
