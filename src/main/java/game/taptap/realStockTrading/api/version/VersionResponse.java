/*
 * Reply whose data is a single Version record.
 */
package game.taptap.realStockTrading.api.version;

import game.taptap.realStockTrading.api.DataResponse;

public class VersionResponse extends DataResponse<Version> {
}
