// Stand-in for MPAndroidChart's LineChart, limited to the members this app calls; not the library itself.
// The app only declares a field of this type; no chart is ever shown.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bare View that draws nothing, unlike the library's chart.
 */
public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
