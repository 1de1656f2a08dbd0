/*
 * Holds one minute-chart point, namely price, average price, time and volume, in public fields
 * that the IMinuteLine getters return unchanged.
 */
package game.taptap.realStockTrading.chart;

import com.github.tifezh.kchartlib.chart.entity.IMinuteLine;

import java.util.Date;

public class MinuteLineEntity implements IMinuteLine {
    public double price;
    public double avg;    //均价
    public Date time;
    public double volume;

    @Override
    public double getAvgPrice() {
        return avg;
    }
    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public Date getDate() {
        return time;
    }

    @Override
    public double getVolume() {
        return volume;
    }
}
