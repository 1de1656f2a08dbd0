// Stand-in for MPAndroidChart's ValueFormatter, limited to the members this app calls; not the library itself.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
