// Stand-in for the single date-and-time picker (com.github.florent37), which no registry serves:
// three wheels (day, hour, minute) whose choice getDate gives back.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Days run a year either side of the default date; the day wheel shows e.g. "Mon 07 Mar". */
public class SingleDateAndTimePicker extends LinearLayout {
    private static final int DAYS_EACH_SIDE = 365;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private Date defaultDate = new Date();
    private Calendar firstDay;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to LinearLayout. The library's view also reads its own picker
     * attributes from XML, and this stub reads none of them.
     */
    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = wheel(context, 2f);
        hourPicker = wheel(context, 1f);
        minutePicker = wheel(context, 1f);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        NumberPicker.Formatter twoDigits = v -> String.format(Locale.getDefault(), "%02d", v);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setFormatter(twoDigits);
        setDefaultDate(defaultDate);
    }

    private NumberPicker wheel(Context context, float weight) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return p;
    }

    public Date getDefaultDate() {
        return defaultDate;
    }

    /** Shows the given date and time on the wheels. */
    public void setDefaultDate(Date date) {
        defaultDate = date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        firstDay = (Calendar) c.clone();
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        firstDay.add(Calendar.DATE, -DAYS_EACH_SIDE);
        String[] labels = new String[2 * DAYS_EACH_SIDE + 1];
        SimpleDateFormat fmt = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < labels.length; i++) {
            labels[i] = fmt.format(day.getTime());
            day.add(Calendar.DATE, 1);
        }
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(labels.length - 1);
        dayPicker.setDisplayedValues(labels);
        dayPicker.setValue(DAYS_EACH_SIDE);
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(c.get(Calendar.MINUTE));
    }

    /** The day, hour and minute on the wheels (seconds 0). */
    public Date getDate() {
        Calendar c = (Calendar) firstDay.clone();
        c.add(Calendar.DATE, dayPicker.getValue());
        c.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        c.set(Calendar.MINUTE, minutePicker.getValue());
        return c.getTime();
    }
}
