/*
 * Multi-select filter dialog with a "select all" row at position 0 above the given items. The
 * constructor's click listener keeps the shared `selected` list in step with the checked rows and
 * keeps row 0 consistent with them. ShowListener restores the checks when the dialog appears and
 * attaches ApplyClickListener to the positive button. ApplyClickListener copies `selected` into
 * `pending` and reports a comma-joined string through FilterCallback. `firstShow` makes only the
 * first display check every row.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.jaldevik.livelinkapp.R;

import java.util.ArrayList;

public abstract class MultiChoiceFilterDialog {
    Context context;
    private ArrayList<String> items;
    private AlertDialog dialog;
    private boolean firstShow = true;

    public MultiChoiceFilterDialog(Context context, String message, ArrayList<String> items, final FilterCallback callback) {
        this.items = items;
        this.context = context;
        // Both lists are passed by reference to ShowListener: `selected` tracks checks in
        // progress, `pending` the last applied choice.
        final ArrayList selected = new ArrayList();
        final ArrayList pending = new ArrayList();
        // The positive button gets no listener here because AlertDialog would dismiss on any
        // click. ShowListener later replaces the button's listener so an empty selection can keep
        // the dialog open.
        this.dialog = new AlertDialog.Builder(context, R.style.dialogStyle).setTitle("").setMultiChoiceItems(
                buildChoices(), null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                ListView lv = ((AlertDialog) dialog).getListView();
                int index;
                if (isChecked) {
                    // Checking row 0 checks every row and refills `selected` with each item except
                    // row 0.
                    if (which == 0) {
                        selected.clear();
                        for (index = 0; index < lv.getCount(); index++) {
                            lv.setItemChecked(index, true);
                            if (index != 0) {
                                selected.add(lv.getItemAtPosition(index));
                            }
                        }
                    } else {
                        selected.add(lv.getItemAtPosition(which).toString());
                        // Rechecks row 0 once every item row is checked. Example: 3 items give a
                        // count of 4; after the third pick `selected` has 3 entries and 4 - 3 = 1.
                        if (lv.getCount() - selected.size() == 1 && !lv.isItemChecked(0)) {
                            lv.setItemChecked(0, true);
                        }
                    }
                } else if (!selected.contains(lv.getItemAtPosition(which)) && which != 0) {
                } else {
                    // Unchecking row 0 clears every check and the selection.
                    if (which == 0) {
                        for (index = 0; index < lv.getCount(); index++) {
                            lv.setItemChecked(index, false);
                        }
                        selected.clear();
                        return;
                    }
                    // Removing any single item means not all are selected, so row 0 is unchecked
                    // too.
                    if (lv.isItemChecked(0)) {
                        lv.setItemChecked(0, false);
                    }
                    selected.remove(lv.getItemAtPosition(which));
                }
            }
        }).setPositiveButton(R.string.apply, null).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).create();

        this.dialog.setCanceledOnTouchOutside(false);

        this.dialog.setOnShowListener(new ShowListener(this, selected, pending, callback, context));
    }

    static boolean isFirstShow(MultiChoiceFilterDialog filterDialog) {
        return filterDialog.firstShow;
    }

    static void setFirstShow(MultiChoiceFilterDialog filterDialog, boolean firstShow) {
        filterDialog.firstShow = firstShow;
    }

    /**
     * Static bridge so ShowListener and ApplyClickListener in this package can reach the private
     * toCsv.
     */
    static String joinItems(MultiChoiceFilterDialog filterDialog, ArrayList list) {
        return filterDialog.toCsv(list);
    }

    private CharSequence[] buildChoices() {
        // One slot more than the items, for the "select all" entry at index 0.
        CharSequence[] items = new CharSequence[(this.items.size() + 1)];
        items[0] = this.context.getResources().getString(R.string.select_all);
        for (int i = 0; i < this.items.size(); i++) {
            items[i + 1] = this.items.get(i);
        }
        return items;
    }

    /**
     * Returns null for a null or empty list. Otherwise it strips the brackets from the list's
     * toString and removes the space after each comma. Example: [A, B] becomes "A,B". Brackets and
     * ", " inside item text are stripped the same way.
     */
    private String toCsv(ArrayList<String> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.toString().replace("[", "").replace("]", "").replace(", ", ",").trim();
    }

    public interface FilterCallback {
        void onFilterApplied(String value);
    }

    /** The name some screens use for FilterCallback. */
    public interface Listener extends FilterCallback {
    }
}
