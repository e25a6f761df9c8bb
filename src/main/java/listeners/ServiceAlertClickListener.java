/*
 * Passes the VIN string, not the machine object, along with the row index.
 */
package listeners;

/**
 * Tap on the service alert of a machine row: the machine's VIN and the row position.
 */
public interface ServiceAlertClickListener {

    void onServiceAlertClick(String vin, int position);
}
