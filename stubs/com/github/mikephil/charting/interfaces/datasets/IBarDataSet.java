// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

/** A set of bars and how to draw them. */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    /** Colour of the value text of bar i (the list is used round-robin). */
    int getValueTextColor(int index);

    void setValueTextColors(List<Integer> colors);

    /** Colour of the time label of bar i; 0 (transparent) when no colours are set. */
    int getTimeTextColor(int index);

    void setTimeTextColors(List<Integer> colors);

    /** Colour of stack segment i over all bars (bar b, segment s of n: index b * n + s). */
    int getColor(int index);

    /** The gradient fill of bar i, or null when the set has none for it. */
    Fill getGradientColor(int index);

    int getHighLightColor();

    int getHighLightAlpha();
}
