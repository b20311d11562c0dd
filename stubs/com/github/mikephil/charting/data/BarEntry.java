// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.data;

/**
 * A bar, plain (one value) or stacked (values drawn one on top of the other, y being their sum).
 * A stacked bar's data object, when a String, is its time label (drawn over the bar in the data
 * set's time text colours).
 */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] yVals, Object data) {
        super(x, sum(yVals), data);
        this.yVals = yVals.clone();
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() { return yVals == null ? null : yVals.clone(); }

    public boolean isStacked() { return yVals != null; }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) s += v;
        return s;
    }
}
