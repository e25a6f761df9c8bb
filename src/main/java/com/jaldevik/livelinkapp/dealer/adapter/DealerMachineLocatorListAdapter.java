/*
 * Fills a list view from machine model items, one row per item, each showing the platform name and
 * either a count or a percentage. The flagCount passed to the constructor picks which of the two
 * values every row shows. The list reference is kept to answer getCount and getView.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineModelItem;

import java.util.List;

public class DealerMachineLocatorListAdapter extends ArrayAdapter<MachineModelItem> {
    private Context context;
    private boolean flagCount;
    private List<MachineModelItem> items;

    public DealerMachineLocatorListAdapter(Context context, int resource, List<MachineModelItem> list, boolean flagCount) {
        super(context, resource, list);
        this.flagCount = flagCount;
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // A recycled row is reused as it is and only a missing row is inflated; either way its
        // texts are set below.
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.assets_model_layout, null);
        }
        TextView machineName = (TextView) v.findViewById(R.id.machine_name);
        machineName.setText(items.get(position).getPlatform());

        TextView machineCountPercentage = (TextView) v.findViewById(R.id.machine_count_percentage);
        // When flagCount is false, the percentage gets a " %" suffix, so a percentage of 40 is
        // shown as "40 %".
        if (flagCount) {
            machineCountPercentage.setText(items.get(position).getCount());
        } else {
            machineCountPercentage.setText(items.get(position).getPercentage() + " %");
        }
        return v;
    }

}
