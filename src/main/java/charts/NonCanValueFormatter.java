/*
 * Passes "0" to the shared formatter, so 7.6 hours show as "8".
 */
package charts;

/**
 * Hours of a non-CAN machine, which reports whole hours only: no decimals. Used for data set values and for axis labels.
 */
public class NonCanValueFormatter extends ChartValueFormatter {

    public NonCanValueFormatter() {
        super("0");
    }
}
