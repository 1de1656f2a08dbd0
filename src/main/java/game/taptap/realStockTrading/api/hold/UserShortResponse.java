/*
 * Reply type holding only the code and message it inherits.
 */
package game.taptap.realStockTrading.api.hold;

import game.taptap.realStockTrading.api.BaseResponse;

public class UserShortResponse extends BaseResponse {
}
