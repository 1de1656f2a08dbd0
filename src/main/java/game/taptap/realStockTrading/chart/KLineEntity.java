/*
 * Plain mutable candle: the six capitalised fields come from the server's JSON and the indicator
 * fields are written afterwards by DataHelper.calculate. getClosePrice implements IKLine; the
 * other getters return the matching fields.
 */
package game.taptap.realStockTrading.chart;

import com.github.tifezh.kchartlib.chart.entity.IKLine;

/**
 * One candle of the K-line chart. Date, Open, High, Low, Close and Volume come from the server
 * under these capitalised names; the indicator fields are filled by DataHelper.calculate.
 */
public class KLineEntity implements IKLine {
    /**
     * Kept as the server's string; nothing here parses it.
     */
    public String Date;
    public double Open;
    public double High;
    public double Low;
    public double Close;
    public double Volume;

    /**
     * All indicator fields stay 0 until DataHelper.calculate has run over the list; in
     * DataHelperTest the averages cover only the bars so far, so the first bar's MA5Price is its
     * own close.
     */
    public double MA5Price;
    public double MA10Price;
    public double MA20Price;
    public double MA5Volume;
    public double MA10Volume;

    public double dif;
    public double dea;
    public double macd;

    public double k;
    public double d;
    public double j;

    public double rsi1;
    public double rsi2;
    public double rsi3;

    /**
     * In DataHelperTest up and dn are NaN on the first bar and later sit two sample deviations
     * either side of mb.
     */
    public double mb;
    public double up;
    public double dn;

    @Override
    public double getClosePrice() {
        return Close;
    }

    public double getHighPrice() {
        return High;
    }

    public double getLowPrice() {
        return Low;
    }

    public double getMA20Price() {
        return MA20Price;
    }

    public double getVolume() {
        return Volume;
    }
}
