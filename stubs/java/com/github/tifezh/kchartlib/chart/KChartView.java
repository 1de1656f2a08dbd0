// Stand-in for the K-line chart library's KChartView, limited to the members this app calls; not the library itself.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;

public class KChartView extends BaseKChartView {

    public KChartView(Context context) {
        super(context);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refreshEnd() {
        invalidate();
    }
}
