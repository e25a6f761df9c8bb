// Stand-in for the event calendar library's DayContainerModel: the day a user tapped, handed to the
// day-click listener.
package com.skyhope.eventcalenderlibrary.model;

public class DayContainerModel {
    private final long timeInMillisecond;

    public DayContainerModel(long timeInMillisecond) {
        this.timeInMillisecond = timeInMillisecond;
    }

    /** Local midnight of the tapped day. */
    public long getTimeInMillisecond() {
        return timeInMillisecond;
    }
}
