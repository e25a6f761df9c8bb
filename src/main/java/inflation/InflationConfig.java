package inflation;

import io.github.inflationx.viewpump.ViewPump;

/**
 * Sets the interceptors that every inflated view passes through (ViewPump).
 */
public final class InflationConfig {

    private InflationConfig() {
    }

    public static ViewPump.Builder builder() {
        return ViewPump.builder();
    }

    public static void init(ViewPump viewPump) {
        ViewPump.init(viewPump);
    }
}
