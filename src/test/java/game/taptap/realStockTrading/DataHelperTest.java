/*
 * Unit tests of DataHelper.calculate on short hand-built candle lists, checking moving averages,
 * bands, MACD, RSI and KDJ field by field against exact fractions. rising() builds and calculates
 * the six-bar series most tests share, bar() makes one candle, and flatSeries covers the
 * zero-range and no-change cases.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;

import game.taptap.realStockTrading.chart.KLineEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Expected values are worked out by hand from the indicator definitions, not by running DataHelper.
 */
public class DataHelperTest {
    /**
     * Absorbs floating-point rounding in the fractions; NaN checks use delta 0 instead, since
     * JUnit's assertEquals counts NaN equal to NaN.
     */
    private static final double EPS = 1e-9;

    /** Closes 10, 12, 11, 13, 14, 16; high = close + 1, low = close - 1; volumes 100..600. */
    private static List<KLineEntity> rising() {
        double[] closes = {10, 12, 11, 13, 14, 16};
        List<KLineEntity> list = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            // Bar i gets volume 100·(i+1), so the last bar has 600.
            list.add(bar(closes[i], closes[i] + 1, closes[i] - 1, 100 * (i + 1)));
        }
        // calculate writes into the list's own entries, so the returned list already holds the
        // results.
        DataHelper.calculate(list);
        return list;
    }

    private static KLineEntity bar(double close, double high, double low, double volume) {
        KLineEntity e = new KLineEntity();
        // Open is set to the close, so the tests carry no separate open values.
        e.Open = close;
        e.Close = close;
        e.High = high;
        e.Low = low;
        e.Volume = volume;
        return e;
    }

    @Test
    public void movingAveragesAndBollingerBands() {
        List<KLineEntity> list = rising();
        KLineEntity first = list.get(0);
        KLineEntity last = list.get(5);
        // first bar: every average is the bar itself; bands need two points
        assertEquals(10, first.MA5Price, EPS);
        assertEquals(10, first.MA20Price, EPS);
        assertEquals(100, first.MA5Volume, EPS);
        assertEquals(100, first.MA10Volume, EPS);
        assertEquals(10, first.mb, EPS);
        // With one point the sample variance divides 0 by n − 1 = 0, giving NaN.
        assertEquals(Double.NaN, first.up, 0);
        assertEquals(Double.NaN, first.dn, 0);
        // sixth bar: MA5 has dropped the first close, MA10/MA20 still average all six
        assertEquals(66 / 5.0, last.MA5Price, EPS);
        // MA10 and MA20 average only the six bars there are: 76/6 ≈ 12.67.
        assertEquals(76 / 6.0, last.MA10Price, EPS);
        assertEquals(76 / 6.0, last.MA20Price, EPS);
        // MA5Volume averages 200 to 600 to get 400; MA10Volume averages all six, 2100/6 = 350.
        assertEquals(400, last.MA5Volume, EPS);
        assertEquals(350, last.MA10Volume, EPS);
        // third bar: closes 10, 12, 11 around 11 -> sample deviation 1
        assertEquals(11, list.get(2).mb, EPS);
        assertEquals(13, list.get(2).up, EPS);
        assertEquals(9, list.get(2).dn, EPS);
        // sixth bar: squares about 76/6 sum to 140/6, over n-1 = 5
        double sd = Math.sqrt(140 / 6.0 / 5);
        assertEquals(76 / 6.0, last.mb, EPS);
        assertEquals(76 / 6.0 + 2 * sd, last.up, EPS);
        assertEquals(76 / 6.0 - 2 * sd, last.dn, EPS);
    }

    @Test
    public void macdSeedsBothEmasWithFirstClose() {
        List<KLineEntity> list = rising();
        assertEquals(0, list.get(0).dif, EPS);
        assertEquals(0, list.get(0).dea, EPS);
        assertEquals(0, list.get(0).macd, EPS);
        // EMA12 = 134/13, EMA26 = 274/27
        assertEquals(56 / 351.0, list.get(1).dif, EPS);
        // DEA starts at 0 and moves 0.2 of the way to DIF, 0.2·56/351 = 11.2/351; MACD is 2·(DIF −
        // DEA) = 89.6/351.
        assertEquals(11.2 / 351, list.get(1).dea, EPS);
        assertEquals(89.6 / 351, list.get(1).macd, EPS);
        // bar 2 carries them on: EMA12 = 1760/169, EMA26 = 7444/729
        double dif = 1760 / 169.0 - 7444 / 729.0;
        double dea = 11.2 / 351 * 0.8 + dif * 0.2;
        assertEquals(dif, list.get(2).dif, EPS);
        assertEquals(dea, list.get(2).dea, EPS);
        assertEquals(2 * (dif - dea), list.get(2).macd, EPS);
    }

    @Test
    public void rsiAndKdj() {
        List<KLineEntity> list = rising();
        // No previous close, so no change and RSI 0.
        assertEquals(0, list.get(0).rsi1, EPS);
        // Only a rise so far, so RSI is 100.
        assertEquals(100, list.get(1).rsi2, EPS);
        // bar 2 falls by 1 after a rise of 2
        assertEquals(62.5, list.get(2).rsi1, EPS);
        assertEquals(1100 / 17.0, list.get(2).rsi2, EPS);
        assertEquals(460 / 7.0, list.get(2).rsi3, EPS);

        // first bar: K = D = J = RSV = 50
        assertEquals(50, list.get(0).k, EPS);
        assertEquals(50, list.get(0).d, EPS);
        assertEquals(50, list.get(0).j, EPS);
        // bar 1: RSV 75 in 9..13
        assertEquals(175 / 3.0, list.get(1).k, EPS);
        assertEquals(475 / 9.0, list.get(1).d, EPS);
        assertEquals(625 / 9.0, list.get(1).j, EPS);
        // bar 5: RSV 87.5 in 9..17, K and D carried through bars 2..4 (RSV 50, 80, 250/3)
        assertEquals(75.99794238683128, list.get(5).k, EPS);
        assertEquals(66.2928669410151, list.get(5).d, EPS);
        assertEquals(95.40809327846364, list.get(5).j, EPS);
    }

    @Test
    public void flatSeries() {
        List<KLineEntity> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(bar(10, 10, 10, 50));
        }
        DataHelper.calculate(list);
        for (KLineEntity e : list) {
            assertEquals(10, e.MA5Price, EPS);
            assertEquals(50, e.MA10Volume, EPS);
            assertEquals(0, e.macd, EPS);
            // high == low: RSV is 0, not 0/0
            assertEquals(0, e.k, EPS);
            assertEquals(0, e.j, EPS);
        }
        assertEquals(0, list.get(0).rsi1, EPS);
        assertEquals(Double.NaN, list.get(0).up, 0);
        // no change at all: both RSI averages stay 0 and so does the RSI; bands collapse onto the middle line
        assertEquals(0, list.get(2).rsi1, EPS);
        assertEquals(10, list.get(2).up, EPS);
        assertEquals(10, list.get(2).dn, EPS);
    }
}
