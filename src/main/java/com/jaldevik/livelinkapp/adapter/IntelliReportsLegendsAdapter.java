/*
 * Shows the legend rows beneath one report chart: a coloured dot, a label, a number and, for some
 * charts, that number's share of the total as a percent. One setter per chart fills the shared
 * colors, labels and values lists and records the chart slot (position), chart count, machine type
 * and date range. getItemCount picks the row count from the machine type, chart count and slot,
 * and onBindViewHolder reads the lists by row index. Tapping a row opens the full chart screen
 * with the data that belongs to the recorded slot. A setter must run before the list is shown,
 * because binding indexes colors, labels and values directly.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyDutyCycle;
import com.jaldevik.livelinkapp.screens.IntelliReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class IntelliReportsLegendsAdapter extends RecyclerView.Adapter<IntelliReportsLegendsAdapter.MyViewHolder> {

    private final Context context;
    /**
     * "#.##" prints at most two decimals and drops trailing zeros: 3.456 gives "3.46", 2.50 gives
     * "2.5" and 4.0 gives "4".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Dot colour for each row, indexed by row position, so it needs at least getItemCount()
     * entries. The constructor does not set it, so a setter must run before binding.
     */
    ArrayList<Integer> colors;
    /**
     * labels and values are parallel lists: entry i is row i's label and its number. Setters
     * append to them rather than replace them, so rows line up with these entries only when one
     * setter has run on this adapter.
     */
    ArrayList<String> labels = new ArrayList<>();
    ArrayList<Double> values = new ArrayList<>();
    ArrayList<DepthProfile> depthProfiles = new ArrayList<>();
    ArrayList<ProfileUtilization> profileUtilizations = new ArrayList<>();
    ArrayList<CompactionVibrationOnOffData> vibrationOnOffList;
    ArrayList<CompactionWeeklyDutyCycleData> weeklyDutyCycleList;
    ArrayList<WeekelyDutyCycle> weeklyDutyCycles;
    ArrayList<WeekelyBucketCount> weeklyBucketCounts;
    CompactionDutyCycleData dutyCycleData;
    /**
     * Selection 0 combines every entry of a list; selection n uses entry n-1 only.
     */
    int selection;
    /**
     * Number of charts on the report screen. Together with position it decides the row count and
     * which data a tap sends on.
     */
    int graphCount;
    String machineType;
    String dateRange;
    /**
     * The chart slot this legend belongs to. It is not the row position that RecyclerView passes
     * to onBindViewHolder.
     */
    int position;

    public IntelliReportsLegendsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Supplies the denominator for the percentages. An empty list gives 0, which the binder shows
     * as "0" instead of dividing.
     */
    private double sumValues(ArrayList<Double> values) {
        double sum = 0;
        for (int i = 0; i < values.size(); i++) {
            sum += values.get(i);
        }
        return sum;
    }

    /**
     * Builds the round dot behind a legend row: filled with bgColor and ringed by a 10-pixel
     * stroke of strokeColor. The binder passes white as strokeColor.
     */
    public static GradientDrawable createLegendBackground(int bgColor, int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        gd.setColor(bgColor);
        gd.setStroke(10, strokeColor);
        return gd;
    }

    /**
     * Fills three rows (high amplitude, low amplitude, static) from one duty-cycle record. No
     * selection index applies here. Each hours value stays 0 when the record or that field is
     * null: for example high 4, low 2 and static null give values 4, 2, 0.
     */
    public void setDutyCycleData(int graphCount, int position, ArrayList<Integer> colors, CompactionDutyCycleData dutyCycleList, int selection, String machineType, String dateRange) {
        this.colors = colors;
        this.selection = selection;
        this.graphCount = graphCount;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.dutyCycleData = dutyCycleList;
        labels.add(context.getString(R.string.legend_high_amplitude));
        labels.add(context.getString(R.string.legend_low_amplitude));
        labels.add(context.getString(R.string.legend_static));
        double totalHighVibrationHrs = 0, totalLowVibrationHrs = 0, totalStaticPassesHrs = 0;

        if (dutyCycleList != null) {
            if (dutyCycleList.getHighVibration() != null) {
                totalHighVibrationHrs = dutyCycleList.getHighVibration();
            }
            if (dutyCycleList.getLowVibration() != null) {
                totalLowVibrationHrs = dutyCycleList.getLowVibration();
            }
            if (dutyCycleList.getStaticPass() != null) {
                totalStaticPassesHrs = dutyCycleList.getStaticPass();
            }
        }
        values.add(totalHighVibrationHrs);
        values.add(totalLowVibrationHrs);
        values.add(totalStaticPassesHrs);
    }

    /**
     * Vibration on and off hours. Selection 0 sums every entry. Selection n is 1-based and takes
     * only entry n-1, so n must not exceed the list size. Example: entries (2 on, 1 off) and (3
     * on, 0 off) give 5 and 1 for selection 0, and 3 and 0 for selection 2. A null list or null
     * fields count as 0.
     */
    public void setVibrationOnOffData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<CompactionVibrationOnOffData> vibrationOnOffList, int selection, String machineType, String dateRange) {
        this.colors = colors;
        this.selection = selection;
        this.graphCount = graphCount;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.vibrationOnOffList = vibrationOnOffList;
        labels.add(context.getString(R.string.legend_vibration_on));
        labels.add(context.getString(R.string.legend_vibration_off));
        double ONHrs = 0, OFFHrs = 0;
        if (vibrationOnOffList != null) {
            if (selection == 0) {
                for (int i = 0; i < vibrationOnOffList.size(); i++) {
                    if (vibrationOnOffList.get(i).getVibrationOnHrs() != null) {
                        ONHrs = ONHrs + vibrationOnOffList.get(i).getVibrationOnHrs();
                    }
                    if (vibrationOnOffList.get(i).getVibrationOffHrs() != null) {
                        OFFHrs = OFFHrs + vibrationOnOffList.get(i).getVibrationOffHrs();
                    }
                }
            } else {
                if (vibrationOnOffList.get(selection - 1).getVibrationOnHrs() != null) {
                    ONHrs = vibrationOnOffList.get(selection - 1).getVibrationOnHrs();
                }
                if (vibrationOnOffList.get(selection - 1).getVibrationOffHrs() != null) {
                    OFFHrs = vibrationOnOffList.get(selection - 1).getVibrationOffHrs();
                }
            }
        }
        values.add(ONHrs);
        values.add(OFFHrs);
    }

    /**
     * Fills the same three rows as setDutyCycleData, but from a weekly list. Selection 0 adds up
     * the fields of every week; selection n takes week n-1 only, so n must not exceed the list
     * size. Example: weeks (1,2,0) and (3,1,1) give 4, 3, 1 for selection 0 and 3, 1, 1 for
     * selection 2. Null fields add nothing.
     */
    public void setWeeklyDutyCycleData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<CompactionWeeklyDutyCycleData> weeklyDutyCycleList, int selection, String machineType, String dateRange) {
        this.colors = colors;
        this.selection = selection;
        this.graphCount = graphCount;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.weeklyDutyCycleList = weeklyDutyCycleList;
        labels.add(context.getString(R.string.legend_high_amplitude));
        labels.add(context.getString(R.string.legend_low_amplitude));
        labels.add(context.getString(R.string.legend_static));
        double high = 0, low = 0, staticPass = 0;
        if (weeklyDutyCycleList != null) {
            if (selection == 0) {
                for (int i = 0; i < weeklyDutyCycleList.size(); i++) {
                    if (weeklyDutyCycleList.get(i).getHighVibration() != null) {
                        high = high + weeklyDutyCycleList.get(i).getHighVibration();
                    }
                    if (weeklyDutyCycleList.get(i).getLowVibration() != null) {
                        low = low + weeklyDutyCycleList.get(i).getLowVibration();
                    }
                    if (weeklyDutyCycleList.get(i).getStaticPass() != null) {
                        staticPass = staticPass + weeklyDutyCycleList.get(i).getStaticPass();
                    }
                }

            } else {
                if (weeklyDutyCycleList.get(selection - 1).getHighVibration() != null) {
                    high = weeklyDutyCycleList.get(selection - 1).getHighVibration();
                }
                if (weeklyDutyCycleList.get(selection - 1).getLowVibration() != null) {
                    low = weeklyDutyCycleList.get(selection - 1).getLowVibration();
                }
                if (weeklyDutyCycleList.get(selection - 1).getStaticPass() != null) {
                    staticPass = weeklyDutyCycleList.get(selection - 1).getStaticPass();
                }
            }
        }
        values.add(high);
        values.add(low);
        values.add(staticPass);
    }

    /**
     * Fills a single row of bucket counts. Selection 0 sums every week, and any other selection
     * takes week selection-1 only. Example: counts 10, null, 5 give 15 for selection 0 and 0 for
     * selection 2.
     */
    public void setBucketCounts(int graphCount, int position, ArrayList<Integer> colors, ArrayList<WeekelyBucketCount> weeklyBucketCounts, int selection, String machineType, String dateRange) {
        this.colors = colors;
        this.selection = selection;
        this.graphCount = graphCount;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.weeklyBucketCounts = weeklyBucketCounts;
        labels.add(context.getString(R.string.legend_bucket_count));
        double totalBucketCounts = 0;
        if (weeklyBucketCounts != null) {
            if (selection == 0) {
                for (int i = 0; i < weeklyBucketCounts.size(); i++) {
                    if (weeklyBucketCounts.get(i).getTotalBucketCount() != null) {
                        totalBucketCounts = totalBucketCounts + weeklyBucketCounts.get(i).getTotalBucketCount();
                    }
                }

            } else {
                if (weeklyBucketCounts.get(selection - 1).getTotalBucketCount() != null) {
                    totalBucketCounts = weeklyBucketCounts.get(selection - 1).getTotalBucketCount();
                }
            }
        }
        values.add(totalBucketCounts);
    }

    /**
     * Fills a single row of cumulative loaded weight, combined by selection in the same way as the
     * bucket counts. A null list leaves the value at 0.
     */
    public void setWeeklyDutyCycles(int graphCount, int position, ArrayList<Integer> colors, ArrayList<WeekelyDutyCycle> weeklyDutyCycles, int selection, String machineType, String dateRange) {
        this.colors = colors;
        this.selection = selection;
        this.graphCount = graphCount;
        this.position = position;
        this.machineType = machineType;
        this.dateRange = dateRange;
        this.weeklyDutyCycles = weeklyDutyCycles;
        labels.add(context.getString(R.string.legend_weekly_duty_cycle));
        double loadWeight = 0;
        if (weeklyDutyCycles != null) {
            if (selection == 0) {
                for (int i = 0; i < weeklyDutyCycles.size(); i++) {
                    if (weeklyDutyCycles.get(i).getCumulativeLoadedWeight() != null) {
                        loadWeight = loadWeight + weeklyDutyCycles.get(i).getCumulativeLoadedWeight();
                    }
                }

            } else {
                if (weeklyDutyCycles.get(selection - 1).getCumulativeLoadedWeight() != null) {
                    loadWeight = weeklyDutyCycles.get(selection - 1).getCumulativeLoadedWeight();
                }
            }
        }
        values.add(loadWeight);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds it
        // itself.
        View viewListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.visualization_legend_item, parent, false);
        return new MyViewHolder(viewListItem);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The dot colour is picked by row index. The white ring comes from the framework colour
        // resource.
        holder.legendColor.setBackground(createLegendBackground(colors.get(position), context.getResources().getColor(android.R.color.white)));
        holder.legendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full chart opens only when the adapter is hosted by the report activity. In
                // any other context the tap does nothing.
                if (context instanceof IntelliReportActivity) {
                    Intent intent = new Intent(context, VisualizationFullChartView.class);
                    intent.putExtra("graphCount", graphCount);
                    // The adapter's chart slot, not the index of the tapped row, decides which
                    // data list goes into the intent.
                    intent.putExtra("position", IntelliReportsLegendsAdapter.this.position);
                    intent.putExtra("dateRange", dateRange);
                    // In the three-chart layout, slot 0 sends the weekly duty-cycle list, slot 1
                    // the single duty-cycle record and slot 2 the vibration on/off list. Any other
                    // slot starts nothing.
                    if (graphCount == 3) {
                        if (IntelliReportsLegendsAdapter.this.position == 0) {
                            intent.putParcelableArrayListExtra("CompactionWeeklyDutyCycleList", weeklyDutyCycleList);
                            intent.putExtra("machineType", machineType);
                            context.startActivity(intent);
                        } else if (IntelliReportsLegendsAdapter.this.position == 1) {
                            intent.putExtra("CompactionDutyCycleList", dutyCycleData);
                            intent.putExtra("machineType", machineType);
                            context.startActivity(intent);
                        } else if (IntelliReportsLegendsAdapter.this.position == 2) {
                            intent.putParcelableArrayListExtra("CompactionVibrationOnOffList", vibrationOnOffList);
                            intent.putExtra("machineType", machineType);
                            context.startActivity(intent);
                        }
                    } else if (graphCount == 2) {
                        if (IntelliReportsLegendsAdapter.this.position == 0) {
                            intent.putParcelableArrayListExtra("WeeklyBucketCountList", weeklyBucketCounts);
                            intent.putExtra("machineType", machineType);
                            context.startActivity(intent);
                        } else if (IntelliReportsLegendsAdapter.this.position == 1) {
                            intent.putParcelableArrayListExtra("WeeklyDutyCycleList", weeklyDutyCycles);
                            intent.putExtra("machineType", machineType);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        if (graphCount == 3) {
            // A single-row legend shows only a title, taken from the first label, and hides the
            // number and percent views.
            if (getItemCount() == 1) {
                holder.legendValueInHrs.setVisibility(View.GONE);
                holder.legendValueInPercent.setVisibility(View.GONE);
                holder.legendValueHrs.setVisibility(View.GONE);
                holder.legendValuePercent.setVisibility(View.GONE);
                holder.legendTitle.setText(labels.get(0));
            } else {
                holder.legendTitle.setText(labels.get(position));
                if (values.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(values.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }

                // Computes each row's percent of the sum of all values. Example: values 2, 1, 1
                // give a total of 4, so row 0 shows "50" and row 1 shows "25"; values 1, 1, 1 show
                // "33.33" each. A total of 0 shows "0".
                double total = sumValues(values);
                if (total != 0) {
                    double legendPercent = (values.get(position) / total) * 100;
                    holder.legendValueInPercent.setText(decimalFormat.format(legendPercent));
                } else {
                    holder.legendValueInPercent.setText("0");
                }

            }
        } else if (graphCount == 2) {
            // For a single-row two-chart legend, the raw value (not a percent) goes into the
            // percent view, with a 60-pixel right margin, and the other value views are hidden.
            // Example: a bucket total of 15 shows "15".
            if (getItemCount() == 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 60, 0);
                holder.legendValueInPercent.setLayoutParams(layoutParams);
                holder.legendValueInHrs.setVisibility(View.GONE);
                holder.legendValueInPercent.setText(decimalFormat.format((values.get(position))));
                holder.legendValueHrs.setVisibility(View.GONE);
                holder.legendValuePercent.setVisibility(View.GONE);
                holder.legendTitle.setText(labels.get(0));
            }
        } else {
            holder.legendTitle.setText(labels.get(position));
            if (values.get(position) != null) {
                holder.legendValueInHrs.setText(decimalFormat.format(values.get(position)));
            } else {
                holder.legendValueInHrs.setText("0");
                holder.legendValueHrs.setVisibility(View.GONE);
            }

            double total = sumValues(values);
            if (total != 0) {
                double legendPercent = (values.get(position) / total) * 100;
                holder.legendValueInPercent.setText(decimalFormat.format(legendPercent));
            } else {
                holder.legendValueInPercent.setText("0");
            }
        }

    }

    // Number of legend entries depends on the machine type and the chart shown
    @Override
    public int getItemCount() {
        // A null machine type, or a type and chart count pair not listed below, gives 0 rows, so
        // nothing is bound.
        if (machineType != null) {
            // Compactor slots 0 and 1 get three rows (high, low, static) and slot 2 gets two rows
            // (on, off). This matches the setters whose data the click handler sends for those
            // slots.
            if (machineType.contentEquals("INTELLICOMPACTOR") && graphCount == 3) {
                switch (position) {
                    case 0:
                        return 3;
                    case 1:
                        return 3;
                    case 2:
                        return 2;
                    default:
                        return 0;
                }
            } else if (machineType.contentEquals("INTELLILOAD") && graphCount == 2) {
                switch (position) {
                    case 0:
                        return 1;
                    case 1:
                        return 1;
                    default:
                        return 0;
                }
            } else if (machineType.contentEquals("INTELLIDIG") && graphCount == 2) {
                switch (position) {
                    case 0:
                        return 3;
                    case 1:
                        return 3;
                    default:
                        return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Holds the views of one legend row. ButterKnife.bind fills the annotated fields from the row
     * layout, so every listed id must exist there.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.legend_title)
        TextView legendTitle;
        @BindView(R.id.legend_value_hrs)
        TextView legendValueInHrs;
        @BindView(R.id.legend_value_in_percent)
        TextView legendValueInPercent;
        @BindView(R.id.legend_color)
        ImageView legendColor;
        @BindView(R.id.legend_value_hours)
        TextView legendValueHrs;
        @BindView(R.id.legend_value_percent)
        TextView legendValuePercent;
        @BindView(R.id.legends)
        RelativeLayout legendsLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
