/*
 * Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView of
 * material-calendarview 2.x (no registry serves it): a month calendar in which the user selects one
 * day (SELECTION_MODE_SINGLE), readable with getSelectedDate. Own code on android.widget.CalendarView.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.time.LocalDate;
import java.time.ZoneId;

public class MaterialCalendarView extends CalendarView {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;

    private int selectionMode = SELECTION_MODE_SINGLE;
    private CalendarDay selectedDate;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView counts months from 0
            if (selectionMode != SELECTION_MODE_NONE) {
                selectedDate = CalendarDay.from(year, month + 1, dayOfMonth);
            }
        });
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDate = null;
        }
    }

    /** Selects day (or clears it when it is the selected one and selected is false). */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null || selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        if (selected) {
            selectedDate = day;
            LocalDate date = day.getDate();
            setDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        } else if (day.equals(selectedDate)) {
            selectedDate = null;
        }
    }

    /** The selected day, or null when none is selected. */
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }
}
