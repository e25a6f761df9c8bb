/*
 * Gets the whole list and the index, so the receiver must handle position 0 before it indexes into
 * the list.
 */
package listeners;

import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import java.util.List;

/**
 * Day chosen in the utilization hours day strip: the graphs shown and the chosen position
 * (0 is the "all days" chip).
 */
public interface UtilizationDayClickListener {

    void onUtilizationDaySelected(List<UtilizationGraph> utilizationGraphs, int position);
}
