/*
 * Shows a legend list for a customer platform chart, where each row pairs a platform name with a
 * color swatch. The row position indexes both the platform list and the color array, so the two
 * must stay aligned. The holder's views are bound by ButterKnife when a row is inflated.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisCustomerPlatform;

import java.util.List;

public class AnalysisCustomerLegendAdapter extends RecyclerView.Adapter<AnalysisCustomerLegendAdapter.MyViewHolder> {
    private Context context;
    private List<AnalysisCustomerPlatform> platforms;
    /**
     * Indexed by row position, so it needs at least as many entries as there are platforms, or
     * binding a later row throws ArrayIndexOutOfBoundsException.
     */
    private int[] colors;

    public AnalysisCustomerLegendAdapter(Context context, List<AnalysisCustomerPlatform> platforms, int[] colors) {
        this.context = context;
        this.platforms = platforms;
        this.colors = colors;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.listItemPlatformLegendText.setText(platforms.get(position).getPlatform());
        // mutate() gives this view its own drawable state, so recoloring one swatch does not
        // recolor other views that share the background resource. The cast requires the swatch's
        // background to be a GradientDrawable.
        GradientDrawable bgShape = (GradientDrawable) holder.listItemPlatformLegendColorView.getBackground().mutate();
        bgShape.setColor(colors[position]);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_machinecount_category, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return platforms.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_item_platform_legend_color_view)
        View listItemPlatformLegendColorView;
        @BindView(R.id.list_item_platform_legend_text)
        TextView listItemPlatformLegendText;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
