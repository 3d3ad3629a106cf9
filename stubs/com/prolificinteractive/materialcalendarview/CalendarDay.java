/*
 * Stand-in for com.prolificinteractive.materialcalendarview.CalendarDay of material-calendarview 2.x
 * (no registry serves it): one day, with months 1-12. Own code on java.time.LocalDate.
 */
package com.prolificinteractive.materialcalendarview;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /** month is 1-12 */
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
