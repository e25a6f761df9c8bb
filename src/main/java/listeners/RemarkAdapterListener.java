/*
 * Only the two abstract methods need implementing, because onRemarkRemoved and onRemarkAdded
 * forward to onRemoveConcern and onAddConcern with all four arguments unchanged. value is a raw
 * ArrayList, so the compiler does not check its element type.
 */
package listeners;

import java.util.ArrayList;
import java.util.Map;

/**
 * Remark rows added or removed inside a service-call concern: the row, its key, the remark texts
 * and the renumbered remark map. RemarksAdapter reports under the remark names.
 */
public interface RemarkAdapterListener {

    void onRemoveConcern(int position, String key, ArrayList value, Map<Integer, String> remarks);

    void onAddConcern(int position, String key, ArrayList value, Map<Integer, String> remarks);

    default void onRemarkRemoved(int position, String key, ArrayList value, Map<Integer, String> remarks) {
        onRemoveConcern(position, key, value, remarks);
    }

    default void onRemarkAdded(int position, String key, ArrayList value, Map<Integer, String> remarks) {
        onAddConcern(position, key, value, remarks);
    }
}
