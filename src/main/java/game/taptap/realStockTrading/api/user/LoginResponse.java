package game.taptap.realStockTrading.api.user;

import game.taptap.realStockTrading.api.DataResponse;

/**
 * On success message carries the auth token.
 */
public class LoginResponse extends DataResponse<User> {
}
