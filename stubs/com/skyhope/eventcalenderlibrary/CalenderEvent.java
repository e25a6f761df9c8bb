// Stand-in for the event calendar library's CalenderEvent (in the extended form the app's calendar
// screen uses): a month view that keeps the events added, shows them in a plain grid of day cells,
// moves between months and calls the listener it is given, so the screen runs under Robolectric.
package com.skyhope.eventcalenderlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skyhope.eventcalenderlibrary.listener.CalenderDayClickListener;
import com.skyhope.eventcalenderlibrary.model.DayContainerModel;
import com.skyhope.eventcalenderlibrary.model.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CalenderEvent extends LinearLayout {
    /** Handed back as the first argument of the month callbacks ("true"/"false" in the app). */
    public String viewType = "";
    /** 1 while a picked date range (rangeStartMillis..rangeEndMillis) is in force, else 0. */
    public int rangeSelected;
    public long rangeStartMillis;
    public long rangeEndMillis;
    /** Today's month, zero-based; set from the constructor and setCurrentDate. */
    public int currentMonth;
    /** Days in the month last given to setSelectedMonth (or today's month). */
    public int daysInMonth;
    /** The container of the day cells; the app resizes it to collapse or expand the calendar. */
    public LinearLayout daysView;
    /** 1 while the app shows the calendar collapsed, else 0. */
    public int collapsed;
    /** 1 when the app found no data for the shown range, else 0. */
    public int noData;

    private final TextView monthTitle;
    private final List<Event> events = new ArrayList<>();
    private CalenderDayClickListener listener;
    private int currentDay;
    private int currentYear;
    private int shownMonth;
    private int shownYear;
    private int selectedDay;

    public CalenderEvent(Context context) {
        this(context, null);
    }

    public CalenderEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        currentDay = now.get(Calendar.DAY_OF_MONTH);
        currentMonth = now.get(Calendar.MONTH);
        currentYear = now.get(Calendar.YEAR);
        shownMonth = currentMonth;
        shownYear = currentYear;
        daysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        addView(monthTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        daysView = new LinearLayout(context);
        daysView.setOrientation(VERTICAL);
        addView(daysView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buildDays();
    }

    /** Keeps the listener and reports the month shown now to it at once. */
    public void initCalderItemClickCallback(CalenderDayClickListener listener) {
        this.listener = listener;
        if (listener != null) listener.onMonthSelected(viewType, shownMonth, shownYear);
    }

    /** month is 1-based; updates daysInMonth for that month. */
    public void setSelectedMonth(int month, Integer year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Today's date as day, month (1-based) and year strings, e.g. "05", "03", "2024". */
    public void setCurrentDate(String day, String month, String year) {
        currentDay = Integer.parseInt(day.trim());
        currentMonth = Integer.parseInt(month.trim()) - 1;
        currentYear = Integer.parseInt(year.trim());
    }

    /** Shows the given month (zero-based) with the events kept for it. */
    public void showMonth(Integer year, Integer month) {
        shownYear = year;
        shownMonth = month;
        buildDays();
    }

    public void addEvent(Event event) {
        if (event != null) events.add(event);
    }

    /** Drops the events from position index on; 0 drops them all. */
    public void removeEventsFrom(int index) {
        while (events.size() > Math.max(0, index)) events.remove(events.size() - 1);
    }

    public List<Event> getEvents() {
        return Collections.unmodifiableList(events);
    }

    /** The event's day becomes today's date (drawn bold). */
    public void markToday(Event event) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(event.getTime());
        currentDay = c.get(Calendar.DAY_OF_MONTH);
        currentMonth = c.get(Calendar.MONTH);
        currentYear = c.get(Calendar.YEAR);
        buildDays();
    }

    /** Marks the event's day as the selected one if it lies in the shown month. */
    public void selectDay(Event event) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(event.getTime());
        boolean shown = c.get(Calendar.YEAR) == shownYear && c.get(Calendar.MONTH) == shownMonth;
        setSelectedDay(shown ? c.get(Calendar.DAY_OF_MONTH) : 0);
    }

    /** Day of the shown month to mark as selected; 0 for none. */
    public void setSelectedDay(int day) {
        selectedDay = day;
        buildDays();
    }

    public void showNextMonth() {
        moveMonth(1);
    }

    public void showPreviousMonth() {
        moveMonth(-1);
    }

    /** Shows the neighbouring month, then reports it: first onMonthCleared, then onMonthSelected. */
    private void moveMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth, 1);
        c.add(Calendar.MONTH, delta);
        shownYear = c.get(Calendar.YEAR);
        shownMonth = c.get(Calendar.MONTH);
        selectedDay = 0;
        buildDays();
        if (listener != null) {
            listener.onMonthCleared(viewType, shownMonth, shownYear);
            listener.onMonthSelected(viewType, shownMonth, shownYear);
        }
    }

    /** One row per week (Sunday first); a cell holds its day number and that day's event texts. */
    private void buildDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth, 1);
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(c.getTime()));
        daysView.removeAllViews();
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                daysView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView view = new TextView(getContext());
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (cell >= lead) fillDay(view, cell - lead + 1);
        }
    }

    private void fillDay(TextView view, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth, day);
        final long midnight = c.getTimeInMillis();
        StringBuilder text = new StringBuilder().append(day);
        Event event = eventOn(day);
        if (event != null) {
            if (event.getEventText() != null) text.append('\n').append(event.getEventText());
            if (event.getEventSubText() != null) text.append('\n').append(event.getEventSubText());
        }
        view.setText(text);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        if (currentYear == shownYear && currentMonth == shownMonth && currentDay == day) {
            view.setTypeface(null, Typeface.BOLD);
        }
        boolean inRange = rangeSelected == 1 && midnight >= startOfDay(rangeStartMillis) && midnight <= rangeEndMillis;
        if (day == selectedDay || inRange) view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onGetDay(new DayContainerModel(midnight));
        });
    }

    private Event eventOn(int day) {
        for (Event e : events) {
            if (sameDay(e.getTime(), day)) return e;
        }
        return null;
    }

    private boolean sameDay(long millis, int day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR) == shownYear && c.get(Calendar.MONTH) == shownMonth
                && c.get(Calendar.DAY_OF_MONTH) == day;
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
