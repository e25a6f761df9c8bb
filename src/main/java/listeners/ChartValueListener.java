/*
 * Hands over the strip's whole fuel graph list with the tapped index into it.
 */
package listeners;

import com.jaldevik.livelinkapp.modelV2.FuelGraph;

import java.util.List;

/**
 * Day chosen in the fuel level day strip: the graphs shown and the chosen position.
 */
public interface ChartValueListener {

    void onFuelDaySelected(List<FuelGraph> fuelGraphs, int position);
}
