package listeners;

/**
 * Row taps from the loyalty lists (scan history, brand-role approvals and requests) to the
 * fragment that shows them.
 */
public interface ApprovalListener {

    /** A scan-history row was tapped: the scan's id, its QR code and the row's position. */
    default void onHistoryClick(int id, String qrCode, int position) {
    }
}
