/*
 * Gets the chosen day's graph object itself, not a list and an index.
 */
package listeners;

import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

/**
 * Day chosen in a pie chart day strip; the chart is redrawn for that day's utilization.
 */
public interface DayClickListener {

    void onDaySelected(UtilizationGraph utilizationGraph);
}
