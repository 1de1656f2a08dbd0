/*
 * Reply whose data is a list of KLineEntity candles, the type KChartAdapter holds.
 */
package game.taptap.realStockTrading.api.stock;

import game.taptap.realStockTrading.api.DataResponse;
import game.taptap.realStockTrading.chart.KLineEntity;

import java.util.List;

public class KLineEntityListResponse extends DataResponse<List<KLineEntity>> {
}
