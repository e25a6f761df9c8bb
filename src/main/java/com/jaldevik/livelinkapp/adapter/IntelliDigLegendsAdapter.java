/*
 * Builds the legend rows for one IntelliDig pie. A setter fills three labels and three
 * percentages, and each bound row shows its colour swatch, label and formatted percentage. Both
 * setters first clear the previous rows through keep(), so the adapter holds one pie's legend at a
 * time. The setters do not notify the RecyclerView, so data is set before the adapter is attached
 * or followed by a notify call. When the host is IntelliDigReportActivity, tapping a row opens
 * VisualizationFullChartView with the same inputs.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.screens.IntelliDigReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Legend rows of the two IntelliDig pies: depth profile (three target-depth bands) and profile
 * utilisation (depth, reach, slope). Each row shows the band's percentage: the mean over the days
 * for selection 0, else the value of day selection - 1, the same figures the pie draws. Inside
 * IntelliDigReportActivity a row opens the chart full screen.
 */
public class IntelliDigLegendsAdapter extends RecyclerView.Adapter<IntelliDigLegendsAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Keeps at most two decimals and drops trailing zeros: 33.333 shows "33.33" and 50.0 shows
     * "50".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * labels and values are parallel lists: legend row i uses index i of both, and getItemCount
     * follows labels.
     */
    private final ArrayList<String> labels = new ArrayList<>();
    private final ArrayList<Double> values = new ArrayList<>();
    /**
     * Replaced by the caller's list in keep(); a null list becomes empty rather than null.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private ArrayList<DepthProfile> depthProfiles;
    private ArrayList<ProfileUtilization> profileUtilizations;
    /**
     * graphCount, position, machineType and dateRange are only passed on to the full-screen chart.
     * Position 0 means the depth-profile pie and also decides which list goes into the intent.
     */
    private int graphCount, position;
    private String machineType, dateRange;

    public IntelliDigLegendsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Worked example: with selection 0 and two days whose band 1 is 40 and 60, sums[0] is 100,
     * days is 2 and the value is 50. With selection 2, index 0 is skipped and the value is 60. A
     * null band counts as 0 but its day still counts, which lowers the mean.
     */
    public void setDepthProfileData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<DepthProfile> list, int selection, String machineType, String dateRange) {
        keep(graphCount, position, colors, machineType, dateRange);
        depthProfiles = list;
        labels.add(context.getString(R.string.intellidig_depth_band_1));
        labels.add(context.getString(R.string.intellidig_depth_band_2));
        labels.add(context.getString(R.string.intellidig_depth_band_3));
        double[] sums = new double[3];
        int days = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // selection counts days from 1, and 0 means all days. A selection past the end of
                // the list matches no day.
                if (selection != 0 && i != selection - 1) continue;
                DepthProfile d = list.get(i);
                sums[0] += d.getTargetDepthBand1Perct() == null ? 0 : d.getTargetDepthBand1Perct();
                sums[1] += d.getTargetDepthBand2Perct() == null ? 0 : d.getTargetDepthBand2Perct();
                sums[2] += d.getTargetDepthBand3Perct() == null ? 0 : d.getTargetDepthBand3Perct();
                days++;
            }
        }
        // With no matching day, including a null list, all three values are 0 instead of a
        // division by zero giving NaN.
        for (double s : sums) values.add(days == 0 ? 0 : s / days);
    }

    /**
     * Works like the depth-profile setter, but for the depth, reach and slope utilisation
     * percentages, averaged or picked the same way.
     */
    public void setProfileUtilizationData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<ProfileUtilization> list, int selection, String machineType, String dateRange) {
        keep(graphCount, position, colors, machineType, dateRange);
        profileUtilizations = list;
        labels.add(context.getString(R.string.intellidig_profile_depth));
        labels.add(context.getString(R.string.intellidig_profile_reach));
        labels.add(context.getString(R.string.intellidig_profile_slope));
        double[] sums = new double[3];
        int days = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (selection != 0 && i != selection - 1) continue;
                ProfileUtilization p = list.get(i);
                sums[0] += p.getProfileDepthUtilPerct() == null ? 0 : p.getProfileDepthUtilPerct();
                sums[1] += p.getProfileReachUtilPerct() == null ? 0 : p.getProfileReachUtilPerct();
                sums[2] += p.getProfileSlopeUtilPerct() == null ? 0 : p.getProfileSlopeUtilPerct();
                days++;
            }
        }
        for (double s : sums) values.add(days == 0 ? 0 : s / days);
    }

    /**
     * Called first by both setters, so a second call replaces the rows instead of appending three
     * more.
     */
    private void keep(int graphCount, int position, ArrayList<Integer> colors, String machineType, String dateRange) {
        this.graphCount = graphCount;
        this.position = position;
        this.colors = colors == null ? new ArrayList<>() : colors;
        this.machineType = machineType;
        this.dateRange = dateRange;
        labels.clear();
        values.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.visualization_legend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int row) {
        // The swatch is set only when a colour exists for this row; otherwise the view's
        // background is left as it is.
        if (row < colors.size())
            holder.legendColor.setBackground(IntelliReportsLegendsAdapter.createLegendBackground(colors.get(row), context.getResources().getColor(android.R.color.white)));
        holder.legendTitle.setText(labels.get(row));
        // The hour fields of the shared legend layout are hidden because these legends show
        // percentages only.
        holder.legendValueHrs.setVisibility(View.GONE);
        holder.legendValueInHrs.setVisibility(View.GONE);
        holder.legendValueInPercent.setText(decimalFormat.format(values.get(row)));
        holder.legendsLayout.setOnClickListener(view -> {
            // The tap opens the full-screen chart only from IntelliDigReportActivity; from any
            // other host it does nothing.
            if (!(context instanceof IntelliDigReportActivity)) return;
            Intent intent = new Intent(context, VisualizationFullChartView.class);
            intent.putExtra("graphCount", graphCount);
            intent.putExtra("position", position);
            intent.putExtra("dateRange", dateRange);
            intent.putExtra("machineType", machineType);
            // Only the tapped pie's list is sent: depth profiles for position 0, profile
            // utilisation otherwise.
            if (position == 0) intent.putParcelableArrayListExtra("depthProfileList", depthProfiles);
            else intent.putParcelableArrayListExtra("profileUtilizationList", profileUtilizations);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView legendTitle, legendValueInHrs, legendValueInPercent, legendValueHrs;
        final ImageView legendColor;
        final RelativeLayout legendsLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            legendTitle = itemView.findViewById(R.id.legend_title);
            legendValueInHrs = itemView.findViewById(R.id.legend_value_hrs);
            legendValueInPercent = itemView.findViewById(R.id.legend_value_in_percent);
            legendValueHrs = itemView.findViewById(R.id.legend_value_hours);
            legendColor = itemView.findViewById(R.id.legend_color);
            legendsLayout = itemView.findViewById(R.id.legends);
        }
    }
}
