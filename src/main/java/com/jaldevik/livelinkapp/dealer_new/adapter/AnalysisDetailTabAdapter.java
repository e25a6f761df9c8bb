/*
 * Lists distribution tabs. Each tab shows a machine count, a circular progress bar of that count's
 * share of a total, and a translated category label. One tab is selected at a time, and tapping a
 * tab moves the highlight and hands that tab's customer list and category to the UpdateAdapter
 * listener. The setters do not notify the adapter, so a change to total, category or selection
 * appears only when rows are next bound.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.interfaces.UpdateAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.DistributinParam;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.chart.StatusLabelMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.common.AppUtils;

public class AnalysisDetailTabAdapter extends RecyclerView.Adapter<AnalysisDetailTabAdapter.MyViewHolder> {
    private List<DistributinParam> items;
    /**
     * Denominator for each row's progress share; it stays 0 until setTotal is called.
     */
    private int total = 0;
    /**
     * Index of the row drawn highlighted; it starts at the first row.
     */
    private int selectedPosition = 0;
    private Context context;
    private UpdateAdapter updateListener;
    private HashMap<String, Integer> colors;
    private String category;

    public AnalysisDetailTabAdapter(Context context, List<DistributinParam> items, HashMap<String, Integer> colors, String category, UpdateAdapter updateListener) {
        this.context = context;
        this.items = items;
        this.colors = colors;
        this.updateListener = updateListener;
        this.category = category;

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        DistributinParam item = items.get(position);
        holder.listItemAnalysisDetailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record the tapped row and rebind every row, so the old highlight is cleared and
                // the new one is drawn.
                AnalysisDetailTabAdapter.this.selectedPosition = holder.getAdapterPosition();
               AnalysisDetailTabAdapter.this.notifyDataSetChanged();
                // The item's customer info is added into a fresh list, which is what the listener
                // receives along with the item's category.
                ArrayList params = new ArrayList<>();
                params.addAll(item.getCustomerInfo());
                updateListener.refreshAdapterContent(params, item.getCategory());
            }
        });
        holder.listItemAnalysisDetailText.setText(String.format(Locale.ENGLISH,"%d", item.getMachineCount()));
        if (item.getMachineCount().intValue() == item.getMachineCount().intValue()) {
            String formatPercentage = AppUtils.formatPercentage(item.getMachineCount(), total);
            // If the formatted percentage does not parse as a float, the exception is ignored and
            // the bar keeps the progress it already had, possibly from a recycled row.
            try {
                holder.listItemAnalysisDetailProgressbar.setProgress(Float.valueOf(formatPercentage));
            } catch (NumberFormatException exception) {
            }
        }

       int color;
      try{
           // With category "ALL", each row takes the color keyed by its own category; otherwise
           // every row uses the color of the adapter's category. A missing key unboxes null and
           // throws, as does a null category, and either case falls back to colorPrimary.
           color = category.equals("ALL") ? colors.get(item.getCategory()) : colors.get(category);
       }catch (Exception ex){
          color = ContextCompat.getColor(context, R.color.colorPrimary);
       }
        holder.listItemAnalysisDetailProgressbar.setProgressBarColor(color);
        holder.listItemAnalysisTabText.setText(StatusLabelMapper.translateFromCode(context,item.getCategory()));
        // Only the selected row gets the light primary background. 0 is a fully transparent color,
        // which clears any highlight left on a recycled view.
        holder.listItemAnalysisDetailContainer.setBackgroundColor(selectedPosition == position ? ContextCompat.getColor(context, R.color.colorPrimarylight) : 0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_widget, parent, false);
        return new MyViewHolder(rowView);
    }

    public void setCategory(String category){
        this.category = category;
    }
    public void setSelectedPosition(int i){
        this.selectedPosition = i;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_analysis_detail_text)
        TextView listItemAnalysisDetailText;
        @BindView(R.id.list_item_analysis_detail_progressbar)
        CircularProgressBar listItemAnalysisDetailProgressbar;
        @BindView(R.id.list_item_analysis_detail_container)
        RelativeLayout listItemAnalysisDetailContainer;
        @BindView(R.id.list_item_analysis_tab_text)
        TextView listItemAnalysisTabText;

        MyViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);

        }
    }
}
