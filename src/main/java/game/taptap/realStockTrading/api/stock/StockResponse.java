/*
 * Reply whose data is a single Stock record.
 */
package game.taptap.realStockTrading.api.stock;

import game.taptap.realStockTrading.api.DataResponse;

public class StockResponse extends DataResponse<Stock> {
}
