// Stand-in for MPAndroidChart's LineDataSet, limited to the members this app calls; not the library itself.
// Nothing is drawn, so only the entries are kept.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineDataSet {
    private List<Entry> values;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    public void setColor(int color) {
    }

    public void setValueTextColor(int valueTextColor) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }

    public void clear() {
        values.clear();
    }

    /**
     * Only swaps the list here; the library's setValues also recalculates min and max, which
     * notifyDataSetChanged below skips too.
     */
    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void notifyDataSetChanged() {
    }
}
