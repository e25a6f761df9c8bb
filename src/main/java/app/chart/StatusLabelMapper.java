/*
 * Converts between localized status labels read from string resources and fixed status code
 * strings, in both directions. Each public call first refills its static map from the given
 * context, then looks up the input, and returns the input itself when nothing matches. The two
 * maps are not inverses: several labels map to ALL, but the code-to-label map has no ALL entry, so
 * translateFromCode with "ALL" returns "ALL".
 */
package app.chart;

import android.content.Context;

import com.jaldevik.livelinkapp.R;

import java.util.HashMap;

public class StatusLabelMapper {

    /**
     * The key is the localized label and the value is the status code. Being static, the map is
     * shared by every caller.
     */
    private static final HashMap<String, String> statusByKey = new HashMap<String, String>();
    /**
     * The key is the status code and the value is the label resolved from the most recent context.
     */
    private static final HashMap<String, String> keyByStatus = new HashMap<String, String>();

    /**
     * Converts a label to its code: the resolved text of status_red_alerts gives "RED", while an
     * unknown label comes back unchanged.
     */
    public static String translateToCode(Context context, String status) {
        populateStatusCodes(context);
        if (statusByKey.containsKey(status)) {
            return statusByKey.get(status);
        } else {
            return status;
        }
    }

    /**
     * Converts a code to its label: "TRANSIT" gives the resolved text of status_transit, while
     * codes without an entry, such as ALL, come back unchanged.
     */
    public static String translateFromCode(Context context, String key) {
        populateKeyByStatus(context);
        if (keyByStatus.containsKey(key)) {
            return keyByStatus.get(key);
        } else {
            return key;
        }
    }

    // Maps localized labels to their status codes
    private static void populateStatusCodes(Context context) {
        // The map is refilled on every lookup from the context passed in. put replaces an existing
        // key, so if two resources resolve to the same text, the later line decides its code.
        statusByKey.put(context.getString(R.string.status_all_platforms), "ALL");
        statusByKey.put(context.getString(R.string.status_all_alerts), "ALL");
        statusByKey.put(context.getString(R.string.status_red_alerts), "RED");
        statusByKey.put(context.getString(R.string.status_yellow_alerts), "YELLOW");
        statusByKey.put(context.getString(R.string.status_all_services), "ALL");
        statusByKey.put(context.getString(R.string.status_service_overdue), "SERVICE_OVERDUE");
        statusByKey.put(context.getString(R.string.status_service_due), "SERVICE_DUE");
        statusByKey.put(context.getString(R.string.status_service_normal), "SERVICE_NORMAL");
        statusByKey.put(context.getString(R.string.status_no_data_available), "NO_DATA_AVAILABLE");

        // Like the other groups' "all" labels, this one maps to ALL, so the code alone does not
        // tell which group it came from.
        statusByKey.put(context.getString(R.string.status_all_machines), "ALL");
        statusByKey.put(context.getString(R.string.status_lesser_used), "LESSER_USED");
        // The code is spelled MODERATED_USED, and the reverse map uses the same spelling, so both
        // directions match.
        statusByKey.put(context.getString(R.string.status_moderately_used), "MODERATED_USED");
        statusByKey.put(context.getString(R.string.status_heavily_used), "HEAVILY_USED");
        statusByKey.put(context.getString(R.string.status_no_data_available), "NO_DATA_AVAILABLE");

        statusByKey.put(context.getString(R.string.status_all_locations), "ALL");
        statusByKey.put(context.getString(R.string.status_normal), "NORMAL");
        statusByKey.put(context.getString(R.string.status_transit), "TRANSIT");

        statusByKey.put(context.getString(R.string.status_all_connectivity), "ALL");
        statusByKey.put(context.getString(R.string.status_communicating), "COMMUNICATING");
        statusByKey.put(context.getString(R.string.status_non_communicating), "NON_COMMUNICATING");

        statusByKey.put(context.getString(R.string.status_all_warranty), "ALL");
        statusByKey.put(context.getString(R.string.status_under_warranty), "UNDER_WARRANTY");
        statusByKey.put(context.getString(R.string.status_warranty_expired), "WARRANTY_EXPIRED");

        statusByKey.put(context.getString(R.string.status_all_renewals), "ALL");
        statusByKey.put(context.getString(R.string.status_renewal_overdue), "RENEWAL_OVERDUE");
        statusByKey.put(context.getString(R.string.status_renewal_approaching), "RENEWAL_APPROACHING");
        statusByKey.put(context.getString(R.string.status_renewal_immediate), "RENEWAL_IMMEDIATE");
        statusByKey.put(context.getString(R.string.status_renewal_no_data), "RENEWAL_NO_DATA");
    }

    // Maps status codes back to their localized labels
    private static void populateKeyByStatus(Context context) {
        // Lookups use the exact, case-sensitive code text.
        keyByStatus.put("RED", context.getString(R.string.status_red_alerts));
        keyByStatus.put("YELLOW", context.getString(R.string.status_yellow_alerts));
        keyByStatus.put("SERVICE_OVERDUE", context.getString(R.string.status_service_overdue));
        keyByStatus.put("SERVICE_DUE", context.getString(R.string.status_service_due));
        keyByStatus.put("SERVICE_NORMAL", context.getString(R.string.status_service_normal));
        keyByStatus.put("NO_DATA_AVAILABLE", context.getString(R.string.status_no_data_available));

        keyByStatus.put("LESSER_USED", context.getString(R.string.status_lesser_used));
        keyByStatus.put("MODERATED_USED", context.getString(R.string.status_moderately_used));
        keyByStatus.put("HEAVILY_USED", context.getString(R.string.status_heavily_used));
        keyByStatus.put("NO_DATA_AVAILABLE", context.getString(R.string.status_no_data_available));

        keyByStatus.put("NORMAL", context.getString(R.string.status_normal));
        keyByStatus.put("TRANSIT", context.getString(R.string.status_transit));

        keyByStatus.put("COMMUNICATING", context.getString(R.string.status_communicating));
        keyByStatus.put("NON_COMMUNICATING", context.getString(R.string.status_non_communicating));

        keyByStatus.put("UNDER_WARRANTY", context.getString(R.string.status_under_warranty));
        keyByStatus.put("WARRANTY_EXPIRED", context.getString(R.string.status_warranty_expired));

        keyByStatus.put("RENEWAL_OVERDUE", context.getString(R.string.status_renewal_overdue));
        keyByStatus.put("RENEWAL_APPROACHING", context.getString(R.string.status_renewal_approaching));
        keyByStatus.put("RENEWAL_IMMEDIATE", context.getString(R.string.status_renewal_immediate));
        keyByStatus.put("RENEWAL_NO_DATA", context.getString(R.string.status_renewal_no_data));
    }
}
