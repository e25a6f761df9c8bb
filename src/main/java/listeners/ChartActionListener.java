/*
 * Two callbacks, one per strip; each gets the strip's whole list and the tapped index, so the
 * receiver reads that day from the list itself.
 */
package listeners;

import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;

import java.util.List;

/**
 * Day chosen in the weekly engine status and fuel status strips.
 */
public interface ChartActionListener {

    void onEngineDataSelected(List<MachineEngineData> machineEngineDataList, int position);

    void onFuelDataSelected(List<MachineFuelData> machineFuelDataList, int position);
}
