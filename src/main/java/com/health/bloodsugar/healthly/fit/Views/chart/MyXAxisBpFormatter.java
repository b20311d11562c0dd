/*
 * Turns chart x-axis positions into day-month labels for a list of pressure readings: position 1
 * labels the first reading, position 2 the second, and so on.
 */
package com.health.bloodsugar.healthly.fit.Views.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.Pressure;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyXAxisBpFormatter implements IAxisValueFormatter {
    private final DateFormat dateFormatter;
    List<Pressure> items;

    public MyXAxisBpFormatter(List<Pressure> item) {
        dateFormatter = new SimpleDateFormat("dd-MM");
        items = new ArrayList<>();
        // The caller's list is kept by reference, so readings added to it later get labels on the
        // next redraw.
        items = item;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String s = "";
        for (Pressure item : items) {
            // The position is truncated before the comparison, so 2.7 becomes 2 and picks the
            // second reading; a reading dated 5 March prints as "05-03". A position with no
            // reading, such as 0, gives an empty label.
            if ((int) value == items.indexOf(item) + 1) {
                s = dateFormatter.format(new Date(item.getTime()));
            }
        }
        return s;
    }
}
