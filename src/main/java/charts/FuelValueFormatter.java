/*
 * Passes "0.##" to the shared formatter, so 3.0 shows "3" and 3.254 shows "3.25".
 */
package charts;

/**
 * Fuel values with at most two decimals, for example 3.25. Used for data set values and for axis labels.
 */
public class FuelValueFormatter extends ChartValueFormatter {

    public FuelValueFormatter() {
        super("0.##");
    }
}
