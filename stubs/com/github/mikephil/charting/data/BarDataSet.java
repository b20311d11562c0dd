// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Fill> gradientColors;
    private List<Integer> valueTextColors = new ArrayList<>(Collections.singletonList(Color.DKGRAY));
    private List<Integer> timeTextColors = new ArrayList<>();
    private boolean drawValues = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() { return label; }

    @Override
    public int getEntryCount() { return entries.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return entries.get(index); }

    @Override
    public boolean isDrawValuesEnabled() { return drawValues; }

    @Override
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    @Override
    public int getValueTextColor(int index) {
        return valueTextColors.isEmpty() ? Color.DKGRAY : valueTextColors.get(index % valueTextColors.size());
    }

    @Override
    public void setValueTextColors(List<Integer> colors) { this.valueTextColors = new ArrayList<>(colors); }

    @Override
    public int getTimeTextColor(int index) {
        return index < timeTextColors.size() ? timeTextColors.get(index) : Color.TRANSPARENT;
    }

    @Override
    public void setTimeTextColors(List<Integer> colors) { this.timeTextColors = new ArrayList<>(colors); }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }

    @Override
    public int getColor(int index) {
        // An empty colour list gives grey in this stub, unlike MPAndroidChart's public getColor,
        // which takes the index modulo the list's size and so fails on an empty list.
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public List<Fill> getGradientColors() { return gradientColors; }

    public void setGradientColors(List<Fill> fills) { this.gradientColors = new ArrayList<>(fills); }

    @Override
    public Fill getGradientColor(int index) {
        return gradientColors == null || index >= gradientColors.size() ? null : gradientColors.get(index);
    }

    @Override
    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { this.highLightColor = color; }

    @Override
    public int getHighLightAlpha() { return highLightAlpha; }

    public void setHighLightAlpha(int alpha) { this.highLightAlpha = alpha; }
}
