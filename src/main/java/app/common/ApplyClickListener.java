/*
 * Handles the Apply button of the multi-choice filter dialog. It copies the in-progress `selected`
 * list into `pending`, which ShowListener restores on the next show. It then joins `pending` into
 * a comma-separated string. When that string is null or empty, a toast is shown and the dialog
 * stays open. Otherwise the callback receives the string and the dialog is dismissed.
 */
package app.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.jaldevik.livelinkapp.R;

class ApplyClickListener implements View.OnClickListener {
    final ShowListener showListener;
    final DialogInterface dialog;
    ApplyClickListener(ShowListener showListener, DialogInterface di) {
        this.showListener = showListener;
        this.dialog = di;
    }

    @Override
    public void onClick(View v) {
        // `pending` becomes the applied selection only here, so Cancel leaves the last applied
        // choices intact for the next show.
        showListener.pending.clear();
        showListener.pending.addAll(showListener.selected);
        if (MultiChoiceFilterDialog.joinItems(showListener.outer, showListener.pending) == null || MultiChoiceFilterDialog.joinItems(showListener.outer, showListener.pending).isEmpty()) {
            Toast.makeText(showListener.ctx, showListener.ctx.getResources().getString(R.string.no_item_selected),
                    Toast.LENGTH_SHORT).show();
        } else {
            showListener.callback.onFilterApplied(MultiChoiceFilterDialog.joinItems(showListener.outer, showListener.pending));
            dialog.dismiss();
        }
    }
}
