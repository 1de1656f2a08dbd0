/*
 * Computes chart indicators for a list of candlestick points and writes the results into each
 * point's fields in place: moving averages of close and volume, MACD, Bollinger bands, RSI and
 * KDJ. Each method walks the list once from index 0 upward and carries running sums or smoothed
 * averages from one point to the next. calculate runs all of them in a fixed order. calculateBOLL
 * reads each point's MA20 price, so calculateMA has to run before it.
 */
package game.taptap.realStockTrading;

import game.taptap.realStockTrading.chart.KLineEntity;

import java.util.List;

public class DataHelper {

    /**
     * Smoothed RSI over 6, 12 and 24 points. Each period keeps a running average of upward moves
     * (Rmax) and of absolute moves (RAbs), and each step weights the new move 1/period and the old
     * average (period-1)/period. Example with closes 10, 12, 11 and period 6: after 12 both
     * averages are 2/6 and RSI is 100; after 11 the up average is 5/18 and the absolute one 4/9,
     * which gives 62.5.
     */
    static void calculateRSI(List<KLineEntity> list) {
        double rsi1 = 0;
        double rsi2 = 0;
        double rsi3 = 0;
        double rsiABSEma1 = 0;
        double rsiMaxEma1 = 0;
        double rsiABSEma2 = 0;
        double rsiMaxEma2 = 0;
        double rsiABSEma3 = 0;
        double rsiMaxEma3 = 0;
        for (int i = 0; i < list.size(); i++) {
            KLineEntity point = list.get(i);
            final double closePrice = point.getClosePrice();
            if (i == 0) {
                rsi1 = rsi2 = rsi3 = 0;
                rsiABSEma1 = rsiMaxEma1 = 0;
                rsiABSEma2 = rsiMaxEma2 = 0;
                rsiABSEma3 = rsiMaxEma3 = 0;
            } else {
                double Rmax = Math.max(0, closePrice - list.get(i - 1).getClosePrice());
                double RAbs = Math.abs(closePrice - list.get(i - 1).getClosePrice());

                rsiMaxEma1 = (Rmax + (6 - 1) * rsiMaxEma1) / 6;
                rsiABSEma1 = (RAbs + (6 - 1) * rsiABSEma1) / 6;
                rsiMaxEma2 = (Rmax + (12 - 1) * rsiMaxEma2) / 12;
                rsiABSEma2 = (RAbs + (12 - 1) * rsiABSEma2) / 12;
                rsiMaxEma3 = (Rmax + (24 - 1) * rsiMaxEma3) / 24;
                rsiABSEma3 = (RAbs + (24 - 1) * rsiABSEma3) / 24;


                // While every close so far equals the first, both averages are 0 and the RSI stays
                // 0, as on the first point.
                rsi1 = rsiABSEma1 == 0 ? 0 : (rsiMaxEma1 / rsiABSEma1) * 100;
                rsi2 = rsiABSEma2 == 0 ? 0 : (rsiMaxEma2 / rsiABSEma2) * 100;
                rsi3 = rsiABSEma3 == 0 ? 0 : (rsiMaxEma3 / rsiABSEma3) * 100;
            }

            point.rsi1 = rsi1;
            point.rsi2 = rsi2;
            point.rsi3 = rsi3;
        }
    }

    /**
     * K and D carry over between points. Each point looks at a window of up to 9 points ending at
     * itself, with fewer points near the start of the list.
     */
    static void calculateKDJ(List<KLineEntity> dataList) {
        double K = 0.0;//当日K值
        double D = 0.0;//当日D值
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity point = dataList.get(i);
            final double closePrice = point.getClosePrice();

            int startIndex = i - 9 + 1;
            if (startIndex < 0) {
                startIndex = 0;
            }
            double max9 = Double.MIN_VALUE;
            double min9 = Double.MAX_VALUE;
            for (int index = startIndex; index <= i; index++) {
                max9 = Math.max(max9, dataList.get(index).getHighPrice());
                min9 = Math.min(min9, dataList.get(index).getLowPrice());
            }
            // RSV is where the close sits within the window's low..high range. If low equals high,
            // the range is empty and RSV is 0.
            double rsv = max9 == min9 ? 0 : 100.0f * (closePrice - min9) / (max9 - min9);
            // The first point seeds K and D with its RSV. Later points blend in a third of the new
            // value: RSV 90 with a previous K and D of 60 gives K 70, D about 63.33 and J about
            // 83.33.
            if (i == 0) {
                K = rsv;
                D = K;
            } else {
                K = (rsv + K * 2.0f) / 3.0f;
                D = (K + D * 2.0f) / 3.0f;
            }
            double J = 3.0f * K - 2.0f * D;
            point.k = K;
            point.d = D;
            point.j = J;
        }
    }

    /**
     * MACD from exponential averages of the close weighted 2/13 and 2/27, with DEA smoothing DIF
     * at weight 2/10. Example with closes 10 then 23: at the second point EMA12 is 12, EMA26 about
     * 10.963, DIF about 1.037, DEA about 0.207 and the bar about 1.659.
     */
    static void calculateMACD(List<KLineEntity> dataList) {
        double prevEma12 = 0;
        double prevEma26 = 0;
        double dea = 0;
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity point = dataList.get(i);
            final double closePrice = point.getClosePrice();

            double ema12;
            double ema26;
            // Seeding both averages with the first close makes that point's DIF, DEA and bar all
            // 0.
            if (i == 0) {
                //第一天初始化
                ema12 = closePrice;
                ema26 = closePrice;
            } else {
                //EMA(12) = 前一天的EMA(12) X 11/13 + 今天收盘价 X 2/13
                ema12 = prevEma12 * 11.0f / 13.0f + closePrice * 2.0f / 13.0f;
                //EMA(26) = 前一天的EMA(26) X 25/27 + 今天收盘价 X 2/27
                ema26 = prevEma26 * 25.0f / 27.0f + closePrice * 2.0f / 27.0f;
            }
            //DIFF = EMA(12) - EMA(26)
            double dif = ema12 - ema26;
            //DEA = 前一天的DEA X 8/10 + 今天的DIFF X 2/10
            dea = dea * 8.0f / 10.0f + dif * 2.0f / 10f;
            //BAR=2 × (DIFF－DEA)
            double macd = 2 * (dif - dea);

            point.dif = (dif);
            point.dea = (dea);
            point.macd= (macd);
            prevEma12 = ema12;
            prevEma26 = ema26;
        }
    }

    /**
     * Bollinger bands: the middle line is the point's MA20 price, and the bands sit two standard
     * deviations above and below it, measured over the last min(20, i+1) closes.
     */
    static void calculateBOLL(List<KLineEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity point = dataList.get(i);
            final double closePrice = point.getClosePrice();

            // A single point has no spread. The n-1 divisor below would be 0, so the bands are
            // left as NaN.
            if (i == 0) {
                point.mb = closePrice;
                point.up = Double.NaN;
                point.dn = Double.NaN;
            } else {
                //计算最近20个收盘价与MA20之差的平方和
                int n =  20;
                if (i < n)
                {
                    n = i + 1;
                }
                double md2 = 0f;
                for (int index = i - n + 1;index <= i;index++)
                {
                    final KLineEntity p = dataList.get(index);
                    // Every close in the window is measured against the current point's MA20, not
                    // against its own average.
                    final double value = p.getClosePrice() - point.getMA20Price();
                    md2 += value * value;
                }
                // Sample deviation divides by n-1. Here n is at least 2 because i is at least 1.
                final double md = Math.sqrt(md2 / (n - 1));//求标准差MD
                point.mb = point.getMA20Price();//计算中轨MB
                point.up = point.mb +  2 * md; //计算上轨UP
                point.dn = point.mb -  2 * md; //计算下轨DN
            }
        }
    }


    /**
     * Sliding-window sums: each close is added, and once a window is full the close that leaves it
     * is subtracted. Before a window fills, the average is taken over the i+1 points seen so far.
     * Example with closes 1 to 6: at index 5 the five-point sum is 21 minus 1, which gives an MA5
     * of 4.
     */
    static void calculateMA(List<KLineEntity> datas) {
        double ma5 = 0;
        double ma10 = 0;
        double ma20 = 0;

        for (int i = 0;i < datas.size();i++) {
            final KLineEntity point = datas.get(i);
            final double closePrice = point.getClosePrice();
            ma5 += closePrice;
            ma10 += closePrice;
            ma20 += closePrice;

            if (i >= 5) {
                ma5 -= datas.get(i - 5).getClosePrice();
                point.MA5Price = ma5 / 5;
            } else {
                point.MA5Price = (ma5 / (float)(i + 1));
            }

            if (i >= 10) {
                ma10 -= datas.get(i - 10).getClosePrice();
                point.MA10Price = (ma10 / 10);
            } else {
                point.MA10Price = (ma10 / (float)(i + 1));
            }

            if (i >= 20)
            {
                ma20 -= datas.get(i - 20).getClosePrice();
                point.MA20Price = (ma20 / 20);
            } else {
                point.MA20Price = (ma20 / (float)(i + 1));
            }

        }
    }

    /**
     * 计算方法调用顺序
     */
    public static void calculate(List<KLineEntity> dataList) {
        calculateMA(dataList);
        calculateMACD(dataList);
        calculateBOLL(dataList);
        calculateRSI(dataList);
        calculateKDJ(dataList);
        calculateVolumeMA(dataList);
    }

    /**
     * Uses the same sliding-window scheme as calculateMA, applied to volume over 5 and 10 points.
     */
    private static void calculateVolumeMA(List<KLineEntity> datas) {
        double volumeMa5 = 0;
        double volumeMa10 = 0;

        for (int i = 0; i < datas.size(); i++) {
            final KLineEntity entry = datas.get(i);

            volumeMa5 += entry.getVolume();
            volumeMa10 += entry.getVolume();

            if (i >= 5) {
                volumeMa5 -= datas.get(i - 5).getVolume();
                entry.MA5Volume = (volumeMa5 / 5);
            } else {
                entry.MA5Volume = (volumeMa5 / (float) (i + 1));
            }

            if (i >= 10) {
                volumeMa10 -= datas.get(i - 10).getVolume();
                entry.MA10Volume = (volumeMa10 / 10);
            } else {
                entry.MA10Volume = (volumeMa10 / (float) (i + 1));
            }
        }
    }
}
