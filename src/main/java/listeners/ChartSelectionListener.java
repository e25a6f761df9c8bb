/*
 * The receiver gets the full list and the index, and reads the chosen day's graph from the list
 * itself.
 */
package listeners;

import com.jaldevik.livelinkapp.model.PerformanceGraph;

import java.util.ArrayList;

/**
 * Day chosen in the performance day strip: the graphs shown and the chosen position.
 */
public interface ChartSelectionListener {

    void onPerformanceDaySelected(ArrayList<PerformanceGraph> performanceGraphs, int position);
}
