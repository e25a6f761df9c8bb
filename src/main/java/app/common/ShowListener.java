/*
 * Runs each time the filter dialog is shown and restores the working selection from the last
 * applied one. On the first show it checks every row instead. On later shows it re-checks only
 * rows whose items are in `pending`. It then installs ApplyClickListener on the positive button.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

class ShowListener implements DialogInterface.OnShowListener {
     final MultiChoiceFilterDialog.FilterCallback callback;
     final ArrayList pending;
     final ArrayList selected;
     final MultiChoiceFilterDialog outer;
     final Context ctx;
    ShowListener(MultiChoiceFilterDialog outer, ArrayList selected, ArrayList pending,
                         MultiChoiceFilterDialog.FilterCallback callback, Context context) {
        this.outer = outer;
        this.selected = selected;
        this.pending = pending;
        this.callback = callback;
        this.ctx = context;
    }

    @Override
    public void onShow(final DialogInterface di) {

        // Discards checks changed in a previous opening that ended with Cancel, since only Apply
        // updates `pending`.
        selected.clear();
        selected.addAll(pending);

        AlertDialog dialog = (AlertDialog) di;

        ListView lv = dialog.getListView();
        // First show: every row, including row 0, is checked, and `selected` gets each item except
        // row 0. `pending` stays empty until Apply.
        if (MultiChoiceFilterDialog.isFirstShow(outer)) {
            MultiChoiceFilterDialog.setFirstShow(outer, false);
            selected.clear();
            for (int i = 0; i < lv.getCount(); i++) {
                lv.setItemChecked(i, true);
                if (i != 0) {
                    selected.add(lv.getItemAtPosition(i));
                }
            }
        } else {
            // This loop only sets checks and never clears any.
            for (int i = 0; i < lv.getCount(); i++) {
                if (pending.contains(lv.getItemAtPosition(i))) {
                    lv.setItemChecked(i, true);
                }
            }
        }
        // The button exists only once the dialog has been created and shown. Its click listener is
        // replaced here so Apply can keep the dialog open when nothing is selected.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new ApplyClickListener(this, di));
    }
}
