/*
 * Shows a multi-choice dialog whose first row is an "All" entry followed by one row per filter,
 * and passes the chosen filters to a listener as one comma-joined string. Checks made while the
 * dialog is open go into selectedValues. Only the OK button copies them into
 * pendingSelectedValues, so Cancel discards them and the next show restores the last applied
 * selection. The first show checks every row, driven by selectAllPending. The OK listener is
 * attached in onShow and keeps the dialog open when nothing is selected.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.Filters;

import java.util.ArrayList;

public class MultiFilterDialog {
    Context context;
    private AlertDialog dialog;
    /**
     * True until the first show, which checks every row and then clears this flag.
     */
    private boolean selectAllPending = true;
    private ArrayList<Filters.Filter> filters;

    public MultiFilterDialog(Context context, String title, final ArrayList<Filters.Filter> optionsArray, final OnFilterAppliedListener listener) {
        this.filters = optionsArray;
        this.context = context;

        final ArrayList selectedValues = new ArrayList();   // Currently selected items
        final ArrayList pendingSelectedValues = new ArrayList();// Last applied selection

        dialog = new AlertDialog.Builder(context, R.style.optimizationdialog)
                .setTitle("")
                .setMultiChoiceItems(buildOptions(), null, new DialogInterface.OnMultiChoiceClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, int which, boolean isChecked) {
                        final AlertDialog alertDialog = (AlertDialog) dialog;
                        final ListView listItems = alertDialog.getListView();

                        if (isChecked) {
                            // If we checked "Select All", clear selected values and check all others, otherwise add to selectedValues and update selectAll
                            if (which == 0) {
                                selectedValues.clear();
                                for (int i = 0; i < listItems.getCount(); i++) {
                                    listItems.setItemChecked(i, true);
                                    if (i != 0)
                                        selectedValues.add(listItems.getItemAtPosition(i));
                                }
                            } else {
                                selectedValues.add(listItems.getItemAtPosition(which).toString());
                                // When rows minus selected entries equals 1, every filter row is
                                // selected, so "All" is checked too; for example, 5 rows with 4
                                // selected gives 1.
                                if (listItems.getCount() - selectedValues.size() == 1 && !listItems.isItemChecked(0)) {
                                    listItems.setItemChecked(0, true);
                                }
                            }
                        } else {
                            // Row 0 is handled even though it is never in selectedValues; other
                            // rows are removed only if they are present.
                            if (selectedValues.contains(listItems.getItemAtPosition(which)) || which == 0) {
                                // If unchecked "Select All" item, uncheck all other items
                                if (which == 0) {
                                    for (int i = 0; i < listItems.getCount(); i++) {
                                        listItems.setItemChecked(i, false);
                                    }
                                    selectedValues.clear();
                                } else {
                                    // Unchecking any single filter also clears the "All" row, so
                                    // "All" stays checked only while every filter is.
                                    if (listItems.isItemChecked(0))
                                        listItems.setItemChecked(0, false);
                                    selectedValues.remove(listItems.getItemAtPosition(which));
                                }
                            }
                        }
                    }
                })
                .setPositiveButton(R.string.dialog_ok, null)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        // Keep the dialog open when touching outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                // Each show starts from the last applied selection, discarding checks that were
                // never applied in an earlier show.
                selectedValues.clear();
                selectedValues.addAll(pendingSelectedValues);
                final AlertDialog alertDialog = (AlertDialog) dialog;
                final ListView listItems = alertDialog.getListView();

                // Select "Select All" item if set
                if (isSelectAllPending()) {
                    setSelectAllPending(false);
                    selectedValues.clear();
                    for (int i = 0; i < listItems.getCount(); i++) {
                        listItems.setItemChecked(i, true);
                        if (i != 0)
                            selectedValues.add(listItems.getItemAtPosition(i));
                    }
                } else {
                    for (int i = 0; i < listItems.getCount(); i++) {
                        // Row 0 is checked only when every filter was applied; 5 rows need 4
                        // pending values.
                        boolean checked = i == 0
                                ? pendingSelectedValues.size() == listItems.getCount() - 1
                                : pendingSelectedValues.contains(listItems.getItemAtPosition(i));
                        listItems.setItemChecked(i, checked);
                    }
                }

                // Replacing the OK button's click listener after show stops AlertDialog from
                // dismissing automatically, so an empty selection can keep the dialog open and
                // show a toast.
                Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set pending list to currently selected list
                        pendingSelectedValues.clear();
                        pendingSelectedValues.addAll(selectedValues);
                        String selectedFilters = joinFilters(pendingSelectedValues);
                        // formatFilters returns null for an empty list, so applying no filters
                        // takes the toast branch.
                        if (selectedFilters != null && !selectedFilters.isEmpty()) {
                            listener.onFilterApplied(joinFilters(pendingSelectedValues));    // send selected value to listener
                            dialog.dismiss();        // dismiss the alert-box after chose option
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.no_filter_selected), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }

    boolean isSelectAllPending() {
        return selectAllPending;
    }

    String joinFilters(ArrayList selectedList) {

        return formatFilters(selectedList);
    }

    private void setSelectAllPending(boolean selectAllPending) {
        this.selectAllPending = selectAllPending;
    }

    private CharSequence[] buildOptions() {
        // Filter i sits at row i + 1, so 3 filters give an array of 4 items.
        CharSequence[] charItems = new CharSequence[filters.size() + 1];     // +1 for "All"
        charItems[0] = context.getResources().getString(R.string.all);

        for (int i = 0; i < filters.size(); i++) {
            charItems[i + 1] = filters.get(i).getFilter();
        }

        return charItems;
    }

    private String formatFilters(ArrayList filtersList) {
        if (filtersList != null && !filtersList.isEmpty()) {
            // Relies on the "[a, b]" form of ArrayList.toString: the brackets are removed and ", "
            // becomes ",", so [A, B] yields "A,B".
            String text = filtersList.toString();
            return text.replace("[", "").replace("]", "").replace(", ", ",").trim();
        }

        return null;
    }

    public void show() {
        // Shows the dialog only for a live Activity context that is not already showing it;
        // otherwise the call does nothing.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
                // Context.getColor needs API 23, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.pinkish_red));
                }
            }
        }
    }

    public void showDialog() {
        show();
    }

    public interface OnFilterAppliedListener {
        void onFilterApplied(String selectedValues);
    }
}
