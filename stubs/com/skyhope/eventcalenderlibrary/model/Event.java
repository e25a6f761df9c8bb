// Stand-in for the event calendar library's Event: one calendar entry, a day's time in milliseconds with
// up to two lines of text, so the app's calendar screen runs under Robolectric.
package com.skyhope.eventcalenderlibrary.model;

public class Event {
    private final long time;
    private final String eventText;
    private final String eventSubText;

    public Event(long time) {
        this(time, null, null);
    }

    public Event(long time, String eventText, String eventSubText) {
        this.time = time;
        this.eventText = eventText;
        this.eventSubText = eventSubText;
    }

    public long getTime() {
        return time;
    }

    public String getEventText() {
        return eventText;
    }

    public String getEventSubText() {
        return eventSubText;
    }
}
