/*
 * Lazily created, process-wide singleton whose one Object slot starts null; each setValue replaces
 * the previous value.
 */
package state;

/**
 * One value shared across screens of this process.
 */
public class AppStateHolder {

    private static AppStateHolder instance;
    private Object value;

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized AppStateHolder getInstance() {
        if (instance == null) {
            instance = new AppStateHolder();
        }
        return instance;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
