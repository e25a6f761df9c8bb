/*
 * Lazily created, process-wide singleton holding one boolean flag, which stays false until
 * setEnabled changes it.
 */
package startup;

/**
 * Whether the cold start has run in this process.
 */
public class AppStartup {

    private static AppStartup instance;
    private boolean enabled;

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized AppStartup getInstance() {
        if (instance == null) {
            instance = new AppStartup();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
