package callbacks;

/**
 * Marks the activity that hosts the machine selection list; the list adapter requires its context
 * to be one.
 */
public interface ResultCallback {
}
