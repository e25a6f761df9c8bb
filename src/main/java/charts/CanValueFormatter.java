package charts;

/**
 * Hours of a CAN machine, which reports fractions of an hour: at most one decimal. Used for data set values and for axis labels.
 */
public class CanValueFormatter extends ChartValueFormatter {
}
