/*
 * Keeps the chart's candles in one list it owns: getCount and getItem read it, updateData replaces
 * it, addFooterData appends to it, and each change calls notifyDataSetChanged. Both copy the given
 * elements into this list, so later adds or removes on the caller's list are not seen.
 */
package game.taptap.realStockTrading.chart;

import com.github.tifezh.kchartlib.chart.BaseKChartAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the candles shown by the K-line chart. Every change tells the chart to redraw.
 */
public class KChartAdapter extends BaseKChartAdapter {
    private final List<KLineEntity> datas = new ArrayList<>();

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public KLineEntity getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() − 1.
        return datas.get(position);
    }

    /**
     * Replaces all candles with the given list.
     */
    public void updateData(List<KLineEntity> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends the given candles after the current ones.
     */
    public void addFooterData(List<KLineEntity> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }
}
