/*
 * Seven abstract methods do the work, and the eight default methods are aliases that pass a row's
 * own event name on to one of them with the arguments unchanged. Field values and remark text both
 * reach onConcernValueChanged. Being edited and entering a remark both reach setHasChanges, and
 * picking an image reaches onFieldSelected, so an implementer cannot tell those events apart by
 * method alone.
 */
package listeners;

import java.util.ArrayList;
import java.util.Map;

/**
 * Row callbacks of the service-call form (ServiceCallActivity implements them). The rows report
 * under their own names (a field value changed, the form edited, a concern added or removed, an
 * image asked for); those names lead to the screen's methods.
 */
public interface ItemActionListener {

    void setHasChanges(boolean hasChanges);

    void onConcernValueChanged(int position, String value);

    /**
     * selections is a raw ArrayList, so the compiler does not check its element type.
     */
    void onConcernChoicesChanged(int position, String option, String field, int addedValue, ArrayList selections, Map<Integer, String> choices);

    void onConcernInserted(int position, String s);

    void onConcernRemoved(int position, String s);

    /**
     * Has no alias, so rows call this name directly.
     */
    void onImageRemoved(int position, String s);

    void onFieldSelected(int position);

    default void onFieldValueChanged(int position, String value) {
        onConcernValueChanged(position, value);
    }

    default void onRemarkTextChanged(int position, String value) {
        onConcernValueChanged(position, value);
    }

    default void setEdited(boolean edited) {
        setHasChanges(edited);
    }

    default void setRemarkEntered(boolean entered) {
        setHasChanges(entered);
    }

    default void addConcern(int position, String s) {
        onConcernInserted(position, s);
    }

    default void removeConcern(int position, String s) {
        onConcernRemoved(position, s);
    }

    default void onPickImage(int position) {
        onFieldSelected(position);
    }

    default void onConcernChanged(int position, String option, String field, int addedValue, ArrayList selections, Map<Integer, String> choices) {
        onConcernChoicesChanged(position, option, field, addedValue, selections, choices);
    }
}
