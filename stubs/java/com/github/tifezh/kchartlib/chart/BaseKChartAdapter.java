// Stand-in for the K-line chart library's BaseKChartAdapter, limited to the members this app calls; not the library itself.
package com.github.tifezh.kchartlib.chart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class BaseKChartAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Each item must implement IKLine.
     */
    public abstract Object getItem(int position);

    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
