/*
 * Feeds a spinner whose first entry is a hint label placed ahead of the supplied strings. The
 * closed spinner shows the hint in a hint color while the preselected index is 0; otherwise it
 * shows the entry at that index in dark blue. The drop-down hides the hint row and highlights the
 * preselected entry. The preselected index is set once at construction and indexes the combined
 * list, so index 1 is the first supplied string.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaldevik.livelinkapp.R;

import java.util.ArrayList;
import java.util.List;

public class HeaderSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private String initialLabel;
    private List<String> items;
    private int selectedPosition;

    public HeaderSpinnerAdapter(Context ctx, int resource,
                                List<String> objects, String initialLabel, int selectedKey) {
        super(ctx, resource);
        context = ctx;
        this.initialLabel = initialLabel;
        selectedPosition = selectedKey;
        // The hint takes index 0, so supplied item k ends up at index k+1; with hint "Pick" and
        // ["A","B"] the list is ["Pick","A","B"].
        items = new ArrayList<>();
        items.add(initialLabel);
        items.addAll(objects);
        addAll(items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View row = LayoutInflater.from(getContext()).inflate(R.layout.row_sort, null);
        TextView gateName = (TextView) row.findViewById(R.id.txtFilterName);
        View separator = row.findViewById(R.id.imgFilterRowSeparator);
        separator.setVisibility(View.GONE);

        // The hint row becomes a zero-height, gone view so it can be neither seen nor tapped in
        // the list.
        if (position == 0) {
            TextView tv = new TextView(getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            parent.setVerticalScrollBarEnabled(false);
            return tv;
        }
        if (position == selectedPosition) {
            Log.d("getDropDownView", "getDropDownView: ");
            TextView txv = (TextView) super.getDropDownView(position, null, parent);
            txv.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_yellow));
            // The bold font is loaded from assets on every call for the highlighted row.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/JCB_Euro_Bld.TTF");
            txv.setTypeface(typeface);
            parent.setVerticalScrollBarEnabled(false);
            return txv;
        } else {
            TextView txv = (TextView) super.getDropDownView(position, null, parent);
            parent.setVerticalScrollBarEnabled(false);
            return txv;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = LayoutInflater.from(getContext()).inflate(R.layout.row_sort, null);
        TextView txv = (TextView) row.findViewById(R.id.txtFilterName);
        View separator = row.findViewById(R.id.imgFilterRowSeparator);
        separator.setVisibility(View.GONE);
        Log.d("getView", "getView: " + position);
        // Apart from this check getView ignores position, so the closed spinner always shows the
        // preselected entry.
        if (position == 0 && selectedPosition == 0) {
            txv.setTextColor(context.getResources().getColor(R.color.hint));
            txv.setText(getItem(position));
        } else {
            txv.setTextColor(context.getResources().getColor(R.color.dark_blue));
            try {
                txv.setText(getItem(selectedPosition));
            } catch (Exception ex) {
                ex.printStackTrace();
                txv.setText(getItem(0));
            }
        }
        return row;
    }

}
