/*
 * One callback serves several lists, so the receiver must know which list sent it before it can
 * read the flag.
 */
package listeners;

/**
 * Click on a machine or feedback row: the row's key (VIN or link), a flag whose meaning the list
 * decides (service alerts, customer feedback, machine colour …) and the row position.
 */
public interface ItemClickListener {

    void onItemClick(String data, Boolean flag, int position);
}
