// Stand-in for the range date picker (com.savvi.rangedatepicker), which no registry serves: a
// horizontal RecyclerView with one page per month, whose day cells select a day or a range.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Days from the minimum date (inclusive) to the maximum date (exclusive) can be picked. In RANGE
 * mode a first tap starts a range and a tap on a later day ends it: every day between, both ends
 * included, is then selected; a tap on an earlier day, or after a full range, starts anew.
 */
public class CalendarPickerView extends RecyclerView {
    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    private final List<Calendar> monthStarts = new ArrayList<>();
    private final List<List<MonthCellDescriptor>> monthCells = new ArrayList<>();
    private final List<MonthCellDescriptor> selectCell = new ArrayList<>();
    private final List<Calendar> selectedCals = new ArrayList<>();
    private SelectionMode mode = SelectionMode.SINGLE;
    private DateFormat monthFormat;
    private Typeface dateTypeface;
    private Typeface titleTypeface;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
    }

    /** Fluent set-up after {@link #init}. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            clearSelection();
            refresh();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            selectDate(date);
            int month = monthIndexOf(date);
            if (month >= 0) scrollToPosition(month);
            return this;
        }
    }

    /**
     * A minimum date after the maximum leaves no day selectable here, with no error, and a null
     * date throws NullPointerException; the library's init rejects both with
     * IllegalArgumentException.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        monthFormat = monthNameFormat;
        monthStarts.clear();
        monthCells.clear();
        clearSelection();
        Calendar min = midnight(minDate);
        Calendar today = midnight(new Date());
        Calendar lastDay = midnight(new Date(maxDate.getTime() - 1));
        Calendar month = (Calendar) min.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(lastDay)) {
            monthStarts.add((Calendar) month.clone());
            List<MonthCellDescriptor> cells = new ArrayList<>();
            Calendar day = (Calendar) month.clone();
            while (day.get(Calendar.DAY_OF_WEEK) != day.getFirstDayOfWeek()) day.add(Calendar.DATE, -1);
            do {
                for (int i = 0; i < 7; i++) {
                    boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                    boolean selectable = inMonth && !day.before(min) && day.getTime().before(maxDate);
                    cells.add(new MonthCellDescriptor(day.getTime(), day.get(Calendar.DAY_OF_MONTH),
                            inMonth, selectable, day.equals(today)));
                    day.add(Calendar.DATE, 1);
                }
            } while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH));
            monthCells.add(cells);
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    /** Number of month pages. */
    public int getCountDate() { return monthStarts.size(); }

    /** Selected days in order; in RANGE mode every day of the range. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (MonthCellDescriptor c : selectCell) dates.add(c.getDate());
        return dates;
    }

    public List<MonthCellDescriptor> getSelectCell() { return new ArrayList<>(selectCell); }

    /** The days tapped: the ends of a range, or the single days picked. */
    public List<Calendar> getSelectedCals() { return new ArrayList<>(selectedCals); }

    public void setDateTypeface(Typeface typeface) {
        dateTypeface = typeface;
        refresh();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refresh();
    }

    /** Selects a day as a tap on it does; false when the day cannot be picked. */
    public boolean selectDate(Date date) {
        MonthCellDescriptor cell = cellOf(date);
        // A day outside the selectable range returns false here, whereas the library's selectDate
        // throws IllegalArgumentException for a date outside its range.
        if (cell == null || !cell.isSelectable()) return false;
        Calendar cal = midnight(date);
        if (mode == SelectionMode.MULTIPLE) {
            int at = indexOfDay(cal);
            if (at >= 0) selectedCals.remove(at);
            else selectedCals.add(cal);
        } else if (mode == SelectionMode.RANGE && selectedCals.size() == 1 && cal.after(selectedCals.get(0))) {
            selectedCals.add(cal);
        } else {
            selectedCals.clear();
            selectedCals.add(cal);
        }
        markSelection();
        refresh();
        return true;
    }

    private void markSelection() {
        selectCell.clear();
        Calendar first = selectedCals.isEmpty() ? null : selectedCals.get(0);
        boolean range = mode == SelectionMode.RANGE && selectedCals.size() == 2;
        for (List<MonthCellDescriptor> cells : monthCells) {
            for (MonthCellDescriptor c : cells) {
                c.setSelected(false);
                c.setRangeState(MonthCellDescriptor.RangeState.NONE);
                if (!c.isCurrentMonth()) continue;
                Calendar day = midnight(c.getDate());
                if (range) {
                    Calendar last = selectedCals.get(1);
                    if (day.before(first) || day.after(last)) continue;
                    c.setRangeState(day.equals(first) ? MonthCellDescriptor.RangeState.FIRST
                            : day.equals(last) ? MonthCellDescriptor.RangeState.LAST
                            : MonthCellDescriptor.RangeState.MIDDLE);
                } else if (indexOfDay(day) < 0) {
                    continue;
                }
                c.setSelected(true);
                selectCell.add(c);
            }
        }
    }

    private void clearSelection() {
        selectedCals.clear();
        markSelection();
    }

    private int indexOfDay(Calendar day) {
        for (int i = 0; i < selectedCals.size(); i++) if (selectedCals.get(i).equals(day)) return i;
        return -1;
    }

    private int monthIndexOf(Date date) {
        Calendar c = midnight(date);
        for (int i = 0; i < monthStarts.size(); i++) {
            Calendar m = monthStarts.get(i);
            if (m.get(Calendar.YEAR) == c.get(Calendar.YEAR) && m.get(Calendar.MONTH) == c.get(Calendar.MONTH)) return i;
        }
        return -1;
    }

    private MonthCellDescriptor cellOf(Date date) {
        int month = monthIndexOf(date);
        if (month < 0) return null;
        Calendar day = midnight(date);
        for (MonthCellDescriptor c : monthCells.get(month)) {
            if (c.isCurrentMonth() && midnight(c.getDate()).equals(day)) return c;
        }
        return null;
    }

    private static Calendar midnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** One page per month: the month's name, then its weeks as rows of day cells. */
    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() { return monthStarts.size(); }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            page.removeAllViews();
            Context ctx = page.getContext();
            TextView title = new TextView(ctx);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(16);
            title.setTextColor(Color.BLACK);
            if (titleTypeface != null) title.setTypeface(titleTypeface);
            title.setText(monthFormat == null ? "" : monthFormat.format(monthStarts.get(position).getTime()));
            page.addView(title);
            LinearLayout row = null;
            List<MonthCellDescriptor> cells = monthCells.get(position);
            for (int i = 0; i < cells.size(); i++) {
                if (i % 7 == 0) {
                    row = new LinearLayout(ctx);
                    page.addView(row, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                row.addView(dayView(ctx, cells.get(i)),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }

        private View dayView(Context ctx, final MonthCellDescriptor cell) {
            TextView day = new TextView(ctx);
            day.setGravity(Gravity.CENTER);
            int pad = Math.round(8 * ctx.getResources().getDisplayMetrics().density);
            day.setPadding(0, pad, 0, pad);
            if (dateTypeface != null) day.setTypeface(dateTypeface);
            if (!cell.isCurrentMonth()) return day;
            day.setText(String.valueOf(cell.getValue()));
            day.setTextColor(cell.isSelected() ? Color.WHITE : cell.isSelectable() ? Color.BLACK : Color.LTGRAY);
            if (cell.isSelected()) {
                day.setBackgroundColor(cell.getRangeState() == MonthCellDescriptor.RangeState.MIDDLE
                        ? Color.rgb(120, 170, 230) : Color.rgb(30, 110, 210));
            }
            day.setEnabled(cell.isSelectable());
            day.setOnClickListener(v -> selectDate(cell.getDate()));
            return day;
        }
    }
}
