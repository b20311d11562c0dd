// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private float valueTextSize = 10f;

    public BarData(IBarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<IBarDataSet> getDataSets() { return dataSets; }

    /** Width of each bar in x units. */
    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { this.barWidth = width; }

    /** Size (sp) of the value and time texts of every set. */
    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float sizeSp) { this.valueTextSize = sizeSp; }

    public int getEntryCount() {
        int n = 0;
        for (IBarDataSet s : dataSets) n += s.getEntryCount();
        return n;
    }
}
