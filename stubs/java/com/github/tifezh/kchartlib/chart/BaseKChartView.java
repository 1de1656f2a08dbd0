// Stand-in for the K-line chart library's BaseKChartView, limited to the members this app calls; not the library itself.
// It keeps the adapter it is given and draws the closing prices as one line.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.tifezh.kchartlib.chart.entity.IKLine;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;

public abstract class BaseKChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };
    private BaseKChartAdapter adapter;
    private OnSelectedChangedListener onSelectedChangedListener;

    public BaseKChartView(Context context) {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f);
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(BaseKChartView view, Object point, int index);
    }

    /**
     * Replaces the adapter; the chart stops listening to the one it had.
     */
    public void setAdapter(BaseKChartAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        invalidate();
    }

    public BaseKChartAdapter getAdapter() {
        return adapter;
    }

    /**
     * The formatter is ignored in this stub; the library keeps it to format the dates it shows.
     */
    public void setDateTimeFormatter(DateFormatter dateTimeFormatter) {
    }

    /**
     * Grid rows and columns are ignored in this stub; the library draws that many grid lines.
     */
    public void setGridRows(int gridRows) {
    }

    public void setGridColumns(int gridColumns) {
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        // The listener is kept but never called here; the library calls it when a long press
        // selects a point.
        this.onSelectedChangedListener = listener;
    }

    public void startAnimation() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getCount() < 2) return;
        int count = adapter.getCount();
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            double close = ((IKLine) adapter.getItem(i)).getClosePrice();
            min = Math.min(min, close);
            max = Math.max(max, close);
        }
        double range = max > min ? max - min : 1;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            double close = ((IKLine) adapter.getItem(i)).getClosePrice();
            float x = getWidth() * i / (float) (count - 1);
            float y = (float) (getHeight() * (max - close) / range);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
    }
}
