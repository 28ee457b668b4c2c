// Stand-in for the maker's date-range calendar (com.valrorio.calendar.date.range, not served): a month grid built in code.
package com.valrorio.calendar.date.range.modes;

/** How every calendar view selects: one date, or a range of two dates. */
public class CalendarModes {
    /** True: a tap selects one date. False: a first tap starts a range and a second ends it. */
    public static boolean enableSingleSelection = false;

    private CalendarModes() {
    }
}
