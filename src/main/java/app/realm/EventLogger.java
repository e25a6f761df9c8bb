/*
 * Only an empty constructor; constructing one does nothing observable.
 */
package app.realm;

/**
 * Constructed by the location and utilization fragments and the alert details screen; it exposes
 * no members to them.
 */
public class EventLogger {

    public EventLogger() {
    }
}
