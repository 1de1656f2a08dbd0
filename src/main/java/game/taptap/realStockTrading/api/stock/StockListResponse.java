/*
 * Reply whose data is a list of Stock records.
 */
package game.taptap.realStockTrading.api.stock;

import game.taptap.realStockTrading.api.DataResponse;

import java.util.List;

public class StockListResponse extends DataResponse<List<Stock>> {
}
