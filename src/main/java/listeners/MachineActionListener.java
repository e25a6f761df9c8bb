/*
 * Gets the row's whole Machine object rather than its position.
 */
package listeners;

import com.jaldevik.livelinkapp.modelV2.Machine;

/**
 * Tap on the service alert icon of a machine row.
 */
public interface MachineActionListener {

    void onServiceAlertIconClicked(Machine machine);
}
