// Stand-in for the event calendar library's CalenderDayClickListener, in the form the app's calendar
// screen implements: a month shown, a month left, a day tapped.
package com.skyhope.eventcalenderlibrary.listener;

import com.skyhope.eventcalenderlibrary.model.DayContainerModel;

public interface CalenderDayClickListener {
    /** month is zero-based; viewType is the calendar's viewType. */
    void onMonthSelected(String viewType, Integer month, Integer year);

    void onGetDay(DayContainerModel dayContainerModel);

    /** Called for the month being left, before onMonthSelected for the new one. */
    void onMonthCleared(String viewType, Integer month, Integer year);
}
