/*
 * Lists service history entries, one row per AlertHistory. Binding formats the service date,
 * splits it into a time part and a date part, and shows them with the service name. Entries with
 * no service date leave the row's views as inflated.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.AlertHistory;

import java.util.ArrayList;

import app.common.AppUtils;

public class MachineServiceAlertInfoAdapter extends RecyclerView.Adapter<MachineServiceAlertInfoAdapter.MyViewHolder> {


    /**
     * Kept by reference; the caller must notify the adapter after changing the list.
     */
    private final ArrayList<AlertHistory> alerts;

    public MachineServiceAlertInfoAdapter(Context context, ArrayList<AlertHistory> alerts) {
        this.alerts = alerts;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        AlertHistory locationAlert = alerts.get(i);

        if (locationAlert.getServiceDate() != null) {
            // The formatted string is split on runs of spaces. The first piece goes to the time
            // view and the second, if there is one, to the date view. For a value "A B" the time
            // shows "A" and the date "B"; with no space only the time is set.
            String[] dateTimeArray = AppUtils.formatTimeAndDate(locationAlert.getServiceDate()).split(" +");
            viewHolder.serviceDoneTime.setText(dateTimeArray[0]);
            if (dateTimeArray.length > 1) {
                viewHolder.serviceDoneDate.setText(dateTimeArray[1]);
            }
            // The service name is shown only for entries that have a service date.
            viewHolder.serviceDoneKey.setText(locationAlert.getServiceName());
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_case_service_info, viewGroup, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are not shared between rows.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_done_key)
        TextView serviceDoneKey;

        @BindView(R.id.service_done_date)
        TextView serviceDoneDate;

        @BindView(R.id.service_done_time)
        TextView serviceDoneTime;

        @BindView(R.id.service_done_value)
        TextView serviceDoneValue;

        @BindView(R.id.service_done_location)
        TextView serviceDoneLocation;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
