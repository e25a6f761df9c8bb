/*
 * Fills a RecyclerView legend with one row per AnalysisKey of a dashboard. Each row shows the
 * key's share of the dashboard's total machine count as a percent, followed by its category, with
 * the leading five characters in bold. The row's swatch is tinted with the colour at the same
 * index. Row taps go to the OnItemClickListener with the row's position.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisDashboard;
import com.jaldevik.livelinkapp.dealer_new.model.AnalysisKey;

import java.text.DecimalFormat;
import java.util.List;

import listeners.OnItemClickListener;

public class DealerAnalysisPlatformLegendAdapter extends RecyclerView.Adapter<DealerAnalysisPlatformLegendAdapter.MyViewHolder> {

    private Context context;
    /**
     * Taken from the dashboard once in the constructor; getItemCount and binding read this list.
     */
    private List<AnalysisKey> keys;
    private AnalysisDashboard dashboard;
    DecimalFormat percentFormat = new DecimalFormat("0.00");
    private OnItemClickListener listener;
    /**
     * Indexed by row position, so it needs at least as many entries as there are keys.
     */
    private int[] colors;

    public DealerAnalysisPlatformLegendAdapter(Context context,
                                               AnalysisDashboard dashboard,
                                               OnItemClickListener listener,int[] colors) {
        this.context = context;
        this.keys = dashboard.getKeys();
        this.dashboard = dashboard;
        this.listener = listener;
        this.colors = colors;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_item_platform_legend_color_view)
        View listItemPlatformLegendColorView;
        @BindView(R.id.list_item_platform_legend_text)
        TextView listItemPlatformLegendText;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps while the row has no adapter position, such as during an update, are
                    // ignored, so the listener is never passed NO_POSITION.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }

    }

    /**
     * Float division avoids integer truncation: 3 of 8 machines gives 300/8 = 37.5, formatted as
     * "37.50". A zero total gives Infinity or NaN instead of throwing. The default locale decides
     * the decimal separator.
     */
    private String formatPercent(int value, int totalMachines) {
        float percentValue = (value * 100f / totalMachines);
        return String.format("%.2f", percentValue);
    }

    /**
     * The span covers indices 0 up to 5 exclusive, so the text needs at least five characters. For
     * "37.50% ..." it bolds "37.50", and for "5.00% ..." it bolds "5.00%".
     */
    private SpannableStringBuilder buildLegendText(String indicatorText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(indicatorText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // bold the first five characters
        spannableStringBuilder.setSpan(boldSpan,0,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // %% appends a literal percent sign, so a share of 37.5 becomes "37.50%".
        String legendPercentValue = String.format("%s%%" ,formatPercent(keys.get(position).getMachineCount(), dashboard.getMachineCount()));
        try {
            if (legendPercentValue.contains(".00")) {
                DecimalFormat df = new DecimalFormat("0");
                df.format(Float.parseFloat(legendPercentValue.replace("%", "")));
            }
            holder.listItemPlatformLegendText.setText(buildLegendText(legendPercentValue+" "+keys.get(position).getCategory()));
        } catch (NumberFormatException exception) {
            // If parsing fails, the row shows the category alone, without a percent.
            holder.listItemPlatformLegendText.setText(buildLegendText(keys.get(position).getCategory()));
        }
        // mutate() gives this row its own drawable state, so setting its colour does not tint
        // other rows that share the same background.
        GradientDrawable myGrad = (GradientDrawable) holder.listItemPlatformLegendColorView.getBackground().mutate();
        myGrad.setColor(colors[position]);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        LayoutInflater layoutInflater = LayoutInflater.from(context
        );
        View listItem = layoutInflater.inflate(R.layout.list_item_platform_legend, parent, false);
        return new MyViewHolder(listItem);
    }
}
