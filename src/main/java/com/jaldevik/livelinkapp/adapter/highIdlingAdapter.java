/*
 * Shows one row per HighidlingListData in a RecyclerView, writing each entry's data and date
 * strings into a high_idling_list row; setItems swaps the list later and redraws every row.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.HighidlingListData;

import java.util.List;

public class highIdlingAdapter extends RecyclerView.Adapter<highIdlingAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no row is bound.
     */
    private List<HighidlingListData> items;
    private Context context;

    public highIdlingAdapter(Context context, List<HighidlingListData> items)
    {
        this.items=items;
        this.context=context;
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.idlehrs)
        TextView idlehrs;

        @BindView(R.id.transactiontext)
        TextView transactiontext;
        @BindView(R.id.machinevin)
        TextView machinevin;
        @BindView(R.id.machineimage)
        ImageView machineimage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // getData fills the idle hours text and getDate the transaction text, both read from the
        // entry at this position.
        holder.idlehrs.setText(items.get(position).getData());
        holder.transactiontext.setText(items.get(position).getDate());

    }

    //inflates the high idling item layout for each row
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.high_idling_list, parent, false);
        return new MyViewHolder(itemView);
    }

    public void setItems(List<HighidlingListData> items) {
        this.items = items;
        // Redraws every row, since the adapter cannot tell which positions changed between the old
        // and new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, for example when the constructor was given null and
        // setItems has not run yet.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
