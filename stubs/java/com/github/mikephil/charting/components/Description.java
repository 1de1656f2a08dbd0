// Stand-in for MPAndroidChart's Description, limited to the members this app calls; not the library itself.
// Nothing is drawn, so the text is not kept.
package com.github.mikephil.charting.components;

public class Description {

    public void setText(String text) {
    }
}
