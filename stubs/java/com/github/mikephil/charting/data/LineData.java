// Stand-in for MPAndroidChart's LineData, limited to the members this app calls; not the library itself.
// Nothing is drawn, so the data set is not kept.
package com.github.mikephil.charting.data;

public class LineData {

    public LineData(LineDataSet dataSet) {
    }

    /**
     * Does nothing here; the library recalculates min and max.
     */
    public void notifyDataChanged() {
    }
}
