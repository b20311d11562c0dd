// Stand-in for the range date picker (com.savvi.rangedatepicker), which no registry serves.
package com.savvi.rangedatepicker;

import java.util.Date;

/** One day cell of a month page. */
public class MonthCellDescriptor {
    public enum RangeState { NONE, FIRST, MIDDLE, LAST }

    private final Date date;
    private final int value;
    private final boolean currentMonth;
    private final boolean selectable;
    private final boolean today;
    private boolean selected;
    private RangeState rangeState = RangeState.NONE;

    MonthCellDescriptor(Date date, int value, boolean currentMonth, boolean selectable, boolean today) {
        this.date = date;
        this.value = value;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        this.today = today;
    }

    public Date getDate() { return date; }

    /** Day of the month. */
    public int getValue() { return value; }

    public boolean isCurrentMonth() { return currentMonth; }

    public boolean isSelectable() { return selectable; }

    public boolean isToday() { return today; }

    public boolean isSelected() { return selected; }

    void setSelected(boolean selected) { this.selected = selected; }

    public RangeState getRangeState() { return rangeState; }

    void setRangeState(RangeState rangeState) { this.rangeState = rangeState; }
}
