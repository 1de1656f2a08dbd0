// Stand-in for the K-line chart library's MinuteChartView (double-typed, as this app uses it), limited to the members this app calls; not the library itself.
// It keeps the points it is given and draws their prices as one line over the start..end window.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.tifezh.kchartlib.chart.entity.IMinuteLine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MinuteChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<IMinuteLine> points = new ArrayList<>();
    private Date startTime;
    private Date endTime;

    public MinuteChartView(Context context) {
        this(context, null);
    }

    public MinuteChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinuteChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
    }

    /**
     * Replaces everything shown. The first-end / second-start times (a split session) and the base
     * price are not drawn by this stand-in.
     */
    public void initData(Collection<? extends IMinuteLine> datas, Date startTime, Date endTime,
                         Date firstEndTime, Date secondStartTime, double basePrice) {
        points.clear();
        points.addAll(datas);
        this.startTime = startTime;
        this.endTime = endTime;
        invalidate();
    }

    /**
     * The points given to the last initData.
     */
    public List<IMinuteLine> getData() {
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() < 2 || !endTime.after(startTime)) return;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        // Only the price is drawn here; the library also draws the average-price line and the
        // volume bars.
        for (IMinuteLine point : points) {
            min = Math.min(min, point.getPrice());
            max = Math.max(max, point.getPrice());
        }
        double range = max > min ? max - min : 1;
        double window = endTime.getTime() - startTime.getTime();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            IMinuteLine point = points.get(i);
            float x = (float) (getWidth() * (point.getDate().getTime() - startTime.getTime()) / window);
            float y = (float) (getHeight() * (max - point.getPrice()) / range);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
    }
}
