/*
 * Shows a single-choice dialog for searching by VIN or by customer, with the option last saved in
 * SecurePrefs under "searchFilter" preselected. Tapping a row changes only the in-memory choice.
 * Done reports "Vin" or "Customer" to the listener and saves that same value, while Cancel changes
 * nothing. The constructor builds and shows the dialog at once.
 */
package app.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.Filters;

import java.util.ArrayList;

public class SearchFilterDialog {
    boolean searchByCustomer;
    int selectedOption;
    String[] options = {"Search by VIN", "Search by Customer"};
    ArrayList<String> selectedValues = new ArrayList<>();

    public SearchFilterDialog(Context context, String title, final ArrayList<Filters.Filter> optionsArray, final OnFilterAppliedListener listener) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(context);
        String searchFilter = SecurePrefs.getInstance().getPreferences().getString("searchFilter", "");

        // searchByCustomer is still false at this point in the constructor, so the saved value
        // decides: "Customer" in any letter case selects row 1, and anything else, including an
        // empty or missing value, selects row 0.
        if (searchByCustomer) {
            selectedOption = 1;
        } else if (!searchFilter.equalsIgnoreCase("") && searchFilter.equalsIgnoreCase("Customer")) {
            selectedOption = 1;
        } else {
            selectedOption = 0;
        }

        alt_bld.setSingleChoiceItems(options, selectedOption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // selectedOption is what Done reports; tapping Customer and then VIN leaves 0, so
                // Done reports "Vin".
                switch (which) {
                    case 0:
                        selectedValues.add("Vin");
                        selectedOption = 0;
                        searchByCustomer = false;
                        break;
                    case 1:
                        selectedValues.add("Customer");
                        selectedOption = 1;
                        searchByCustomer = true;
                        break;
                }
            }
        });
        alt_bld.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener is notified before the choice is saved, so a listener that reads
                // the preference still sees the previous value.
                if (selectedOption == 0) {
                    listener.onFilterApplied("Vin");
                    SecurePrefs.getInstance().getPreferences().edit().putString("searchFilter", "Vin").apply();
                } else {
                    listener.onFilterApplied("Customer");
                    SecurePrefs.getInstance().getPreferences().edit().putString("searchFilter", "Customer").apply();
                }
                dialog.dismiss(); // dismiss the alertbox after chose option
            }
        });
        alt_bld.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alt_bld.show();
    }


    public interface OnFilterAppliedListener {
        void onFilterApplied(String selectedValues);
    }
}
