/*
 * Maps a status key from the dealer analysis data to an Android colour resource id. The switch
 * compares exact, case-sensitive strings. Null or any unlisted key falls through to grey.
 */
package colors;

import com.jaldevik.livelinkapp.R;

/**
 * Colour resource of each category key that the dealer analysis charts show. Unknown keys, and
 * the keys for missing data, are grey.
 */
public final class CategoryKeyMapper {

    private CategoryKeyMapper() {
    }

    public static int getColorRes(String key) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (key == null) {
            return R.color.grey;
        }
        switch (key) {
            case "COMMUNICATING":
            case "NORMAL":
            case "SERVICE_NORMAL":
            case "UNDER_WARRANTY":
                return R.color.green;
            case "NON_COMMUNICATING":
            case "RED":
            case "SERVICE_OVERDUE":
            case "RENEWAL_OVERDUE":
            case "WARRANTY_EXPIRED":
                return R.color.red;
            case "YELLOW":
            case "SERVICE_DUE":
            case "RENEWAL_APPROACHING":
                return R.color.yellow;
            case "RENEWAL_IMMEDIATE":
                return R.color.orange;
            case "TRANSIT":
                return R.color.blue;
            // The three utilisation levels use their own colour resources rather than the status
            // green, yellow and red.
            case "HEAVILY_USED":
                return R.color.utilization_high;
            case "MODERATED_USED":
                return R.color.utilization_medium;
            case "LESSER_USED":
                return R.color.utilization_low;
            default:
                return R.color.grey;
        }
    }
}
