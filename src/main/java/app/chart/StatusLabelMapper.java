package app.chart;

import android.content.Context;

import java.util.HashMap;

public class StatusLabelMapper {

    /**
     * Both maps are static and shared. Entries are added on every lookup and never removed; each
     * put overwrites with the current context's strings.
     */
    private static final HashMap<String, String> statusByKey = new HashMap<String, String>();
    private static final HashMap<String, String> keyByStatus = new HashMap<String, String>();

    /**
     * Maps a label shown to the user to its status code. Input with no mapping, including codes
     * themselves, is returned unchanged.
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
     * The reverse lookup. "ALL" has no entry here, so it comes back as "ALL" and not as any label.
     * Unknown keys are returned unchanged.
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
        // Several labels map to "ALL", one per filter group. If two resources resolve to the same
        // text, the later put wins.
        statusByKey.put(context.getString(2131820755), "ALL");
        statusByKey.put(context.getString(2131820751), "ALL");
        statusByKey.put(context.getString(2131820760), "RED");
        statusByKey.put(context.getString(2131820766), "YELLOW");
        statusByKey.put(context.getString(2131820757), "ALL");
        statusByKey.put(context.getString(2131820786), "SERVICE_OVERDUE");
        statusByKey.put(context.getString(2131820785), "SERVICE_DUE");
        statusByKey.put(context.getString(2131820776), "SERVICE_NORMAL");
        statusByKey.put(context.getString(2131820775), "NO_DATA_AVAILABLE");

        statusByKey.put(context.getString(2131820754), "ALL");
        statusByKey.put(context.getString(2131820970), "LESSER_USED");
        statusByKey.put(context.getString(2131820774), "MODERATED_USED");
        statusByKey.put(context.getString(2131820765), "HEAVILY_USED");
        // Repeats an earlier put with the same pair, so the map does not change.
        statusByKey.put(context.getString(2131820775), "NO_DATA_AVAILABLE");

        statusByKey.put(context.getString(2131820753), "ALL");
        statusByKey.put(context.getString(2131820791), "NORMAL");
        statusByKey.put(context.getString(2131820767), "TRANSIT");

        statusByKey.put(context.getString(2131820752), "ALL");
        statusByKey.put(context.getString(2131820759), "COMMUNICATING");
        statusByKey.put(context.getString(2131820777), "NON_COMMUNICATING");

        statusByKey.put(context.getString(2131820758), "ALL");
        statusByKey.put(context.getString(2131820789), "UNDER_WARRANTY");
        statusByKey.put(context.getString(2131820764), "WARRANTY_EXPIRED");

        statusByKey.put(context.getString(2131820756), "ALL");
        statusByKey.put(context.getString(2131820783), "RENEWAL_OVERDUE");
        statusByKey.put(context.getString(2131820780), "RENEWAL_APPROACHING");
        statusByKey.put(context.getString(2131820782), "RENEWAL_IMMEDIATE");
        statusByKey.put(context.getString(2131820781), "RENEWAL_NO_DATA");
    }

    // Maps status codes back to their localized labels
    private static void populateKeyByStatus(Context context) {
        keyByStatus.put("RED", context.getString(2131820760));
        keyByStatus.put("YELLOW", context.getString(2131820766));
        keyByStatus.put("SERVICE_OVERDUE", context.getString(2131820786));
        keyByStatus.put("SERVICE_DUE", context.getString(2131820785));
        keyByStatus.put("SERVICE_NORMAL", context.getString(2131820776));
        keyByStatus.put("NO_DATA_AVAILABLE", context.getString(2131820775));

        keyByStatus.put("LESSER_USED", context.getString(2131820970));
        keyByStatus.put("MODERATED_USED", context.getString(2131820774));
        keyByStatus.put("HEAVILY_USED", context.getString(2131820765));
        // Repeats an earlier put with the same pair, so the map does not change.
        keyByStatus.put("NO_DATA_AVAILABLE", context.getString(2131820775));

        keyByStatus.put("NORMAL", context.getString(2131820791));
        keyByStatus.put("TRANSIT", context.getString(2131820767));

        keyByStatus.put("COMMUNICATING", context.getString(2131820759));
        keyByStatus.put("NON_COMMUNICATING", context.getString(2131820777));

        keyByStatus.put("UNDER_WARRANTY", context.getString(2131820789));
        keyByStatus.put("WARRANTY_EXPIRED", context.getString(2131820764));

        keyByStatus.put("RENEWAL_OVERDUE", context.getString(2131820783));
        keyByStatus.put("RENEWAL_APPROACHING", context.getString(2131820780));
        keyByStatus.put("RENEWAL_IMMEDIATE", context.getString(2131820782));
        keyByStatus.put("RENEWAL_NO_DATA", context.getString(2131820781));
    }
}
