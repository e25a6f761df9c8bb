/*
 * Feeds the legend rows under one chart of a machine visualization report. A setter takes one
 * chart's data list and reduces it to one value per slice: the sum over all entries when
 * selectionId is 0, or the values of entry selectionId − 1. It appends matching titles to parallel
 * lists. getItemCount then sizes the list from machineType and the chart's label in reportData.
 * onBindViewHolder uses the same two keys to write each row's colour dot, title, value, share of
 * the total and, for fuel charts, a date. Tapping a row inside VisualisationReportActivity opens
 * VisualizationFullChartView with the chart's list attached under a key chosen by machine type and
 * label.
 */
package com.jaldevik.livelinkapp.adapter;

import com.jaldevik.livelinkapp.R;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionExcavation;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.HammerCharts;
import com.jaldevik.livelinkapp.modelV2.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerBand;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.modelV2.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.modelV2.visualization_report.TravelAndSwingTime;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsGearUtilization;
import com.jaldevik.livelinkapp.screens.VisualisationReportActivity;
import com.jaldevik.livelinkapp.screens.VisualizationFullChartView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.common.AppUtils;

/**
 * One instance serves one chart. The setters append to the legend lists and never clear them, so
 * titles and values pile up if several setters run on the same instance. Rows read those lists by
 * index, so the order in which a setter appends defines which title, value and colour end up
 * together on a row.
 */
public class VisualizationReportPieChartLegendsAdapter extends RecyclerView.Adapter<VisualizationReportPieChartLegendsAdapter.MyViewHolder> {

    /**
     * Slice colours, assigned by reference from the setter's colors argument. onBindViewHolder
     * reads one per row, so the list must hold at least as many entries as getItemCount returns,
     * or the bind throws on the first missing index.
     */
    ArrayList<Integer> legendColors;
    /**
     * Row titles, appended by the setters in slice order, mostly from string resources. Row n of
     * the legend shows entry n, except in the single-row branches, which read entry 0; with one
     * row that is the same entry.
     */
    ArrayList<String> legendTitles = new ArrayList<String>();
    /**
     * One number per slice, produced by the setters. Every entry is an autoboxed primitive double,
     * so none is null. The bind step formats each one and, in most branches, divides it by
     * sumValues of the whole list to get the row's share.
     */
    ArrayList<Double> legendValues = new ArrayList<Double>();
    /**
     * Per-slice percentages taken from the data rather than computed here. Only the
     * excavation-fuel and duty-cycle-fuel setters fill this list, and only the
     * FuelConsumptionExcavation and FuelConsumptionDuty bind branches read it.
     */
    ArrayList<Double> legendPercentValues = new ArrayList<Double>();
    /**
     * Forward and backward hours for gears 1 to 4, written only by setGearUtilizationData and
     * printed in the gear tables. They start at zero and aggregate mode adds into them, so they
     * hold the running total of every aggregate call on this instance. Single-entry mode
     * overwrites only the gears that are non-null.
     */
    double forwardGear1Total = 0,
            forwardGear2Total = 0.0,
            forwardGear3Total = 0.0,
            forwardGear4Total = 0.0,
            backwardGear1Total = 0.0,
            backwardGear2Total = 0.0,
            backwardGear3Total = 0.0,
            backwardGear4Total = 0.0;
    /**
     * selection keeps the last selectionId passed in. graphCount and position are forwarded in the
     * full-chart intent; position is the chart's index into reportData, not a row index.
     * gearBindCount counts binds of the two-row gear branches and is only ever incremented.
     */
    int selection, graphCount, position, gearBindCount = 0;
    /**
     * fuelDate is the date text printed by the fuel rows: dateRange in aggregate mode, or one
     * entry's formatted date. It stays as it was, null on a fresh adapter, if no entry has a date.
     * machineType selects the branch taken in getItemCount, onBindViewHolder and the row click
     * handler.
     */
    String fuelDate, dateRange, machineType;
    /**
     * Each list below holds the data last passed to the matching setter. It is kept so that a row
     * tap can hand the chart's list to the full-chart screen as a parcelable extra.
     */
    ArrayList<MachineCompassBHLList> machineCompassList;
    ArrayList<TravelAndSwingTime> travelSwingList;
    ArrayList<WlsFuelConsumption> wlsFuelConsumptionList;
    /**
     * Every report entry, from the constructor. The chart this legend belongs to is
     * reportData.get(position), and its label steers both the row count and the row layout. The
     * whole list is also sent as advData on every tap.
     */
    ArrayList<AdvanceReportData> reportData;
    /**
     * Sent by both gear-table taps; it must be non-null before setGearUtilizationData runs its
     * isEmpty check.
     */
    ArrayList<WlsGearUtilization> gearUtilizationList;
    ArrayList<RoadingDistance> roadingDistanceList;
    ArrayList<FuelConsumptionbyDutyCycle> fuelConsumptionDutyList;
    ArrayList<FuelConsumptionExcavation> fuelConsumptionExcavationList;
    ArrayList<AverageRoading> averageRoadingList;
    ArrayList<ExcavatorFuelConsumption> excavatorFuelList;
    /**
     * Filled by two separate setters and sent under two separate keys, hammerUsedHours and
     * hammerAbuseEventCount.
     */
    ArrayList<HammerCharts> hammerUsedHoursList, hammerAbuseList;
    ArrayList<GearTimeSpentBHLList> gearTimeSpentList;
    ArrayList<PowerBand> powerBandList;
    ArrayList<PowerMode> powerModeList;

    ArrayList<DutyCycleBHLList> dutyCycleList;
    ArrayList<ExcavationModesList> excavationModesList;
    /**
     * Prints at most two decimals and no trailing zeros, so 33.3333 prints as 33.33 and 50.0 as
     * 50. DecimalFormat rounds half-even by default.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Host screen. Its class decides whether row taps open the full chart and which of the two
     * gear tables a gear row shows.
     */
    private final Context context;

    /**
     * Only stores the context and the report list. Nothing can be shown until one setter has
     * supplied machineType, position, colours and values.
     */
    public VisualizationReportPieChartLegendsAdapter(Context context, ArrayList<AdvanceReportData> data) {
        this.context = context;
        this.reportData = data;
    }

    /**
     * Reads machineType and reportData.get(position), so calling it before any setter has run
     * fails on the null machineType. A label that is not listed under its machine type gets the
     * default count: 1 for CANBHL and CANEXCAVATOR, 0 for the others. Any other machine type gives
     * 0 rows.
     */
    @Override
    public int getItemCount() {
        // Number of legend rows depends on the machine type and the chart label
        if (machineType.contentEquals("CANBHL")) {
            // The counts match what the setters append. For example, setDutyCycleData adds five
            // titles and five values, and DutyCycleBHLList returns 5. Both roading labels return
            // 0, so the single value their setters add gets no row under CANBHL.
            switch (reportData.get(position).getLabel()) {
                case "DistanceRoading":
                case "AverageRoading":
                    return 0;

                case "ExcavationModesList":
                case "MachineCompassBHLList":
                case "FuelConsumptionExcavation":
                    return 3;
                case "GearTimeSpentBHLList":
                case "FuelConsumptionDuty":
                    return 4;
                case "DutyCycleBHLList":
                    return 5;
                default:
                    return 1;
            }
        } else if (machineType.contentEquals("CANEXCAVATOR")) {
            // TravelAndSwingTime and PowerModes match the three and four entries their setters
            // add. Hammer and excavator-fuel charts fall to the single-row default.
            switch (reportData.get(position).getLabel()) {
                case "TravelAndSwingTime":
                    return 3;
                case "PowerModes":
                    return 4;
                default:
                    return 1;
            }
        } else if (machineType.contentEquals("CANWLS")) {
            // WlsGearUtilization reports two rows although setGearUtilizationData adds no titles
            // or values. The bind step uses those two rows for the gear tables instead of the
            // normal legend.
            switch (reportData.get(position).getLabel()) {
                case "WlsFuelConsumption":
                case "AverageFuelConsumption":
                    return 1;
                case "WlsGearUtilization":
                    return 2;
                case "FuelPowerBand":
                    return 4;
                default:
                    // Any other wheel-loader chart gets no legend rows at all.
                    return 0;
            }
        } else if (machineType.contentEquals("CANCOMPACTOR")) {
            // Same scheme as CANWLS, with CompactionFuelConsumption as the single-row fuel chart
            // and no gear chart.
            switch (reportData.get(position).getLabel()) {
                case "CompactionFuelConsumption":
                case "AverageFuelConsumption":
                    return 1;
                case "FuelPowerBand":
                    return 4;
                default:
                    return 0;
            }
        } else if (machineType.contentEquals("CANTELEHANDLER")) {
            // The telehandler has its own fuel label. FuelPowerBand gives the four power-band rows
            // handled by the four-row block of the CANTELEHANDLER bind branch.
            switch (reportData.get(position).getLabel()) {
                case "TelehandlerFuelConsumption":
                case "AverageFuelConsumption":
                    return 1;
                case "FuelPowerBand":
                    return 4;
                default:
                    return 0;
            }
        } else
            return 0;
    }


    /**
     * Builds the round colour marker for a row: an oval filled with solidColor and ringed by a
     * 10-pixel stroke of strokeColor. Each call makes a new drawable, so no two rows share one
     * instance.
     */
    public static GradientDrawable createLegendDrawable(int solidColor, int strokeColor) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.OVAL);
        bgDrawable.setCornerRadii(new float[]{100, 2, 3, 1, 0, 400, 1, 500});
        bgDrawable.setColor(solidColor);
        bgDrawable.setStroke(10, strokeColor);
        return bgDrawable;
    }

    /**
     * Fills one legend row. In here, position is the row index, while this.position and the
     * listeners' outer position are the chart index into reportData. For most machine types a
     * first block sets values by row count. A label block then runs after it and overrides any
     * text and visibility it touches, so reordering the two blocks changes what is shown.
     * RecyclerView reuses row views, so a visibility set for one row carries into later binds
     * until some branch sets it again.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The colour comes from the same index as the row, ringed in white. legendColors must hold
        // at least getItemCount entries, or this get throws.
        holder.legendColor.setBackground(createLegendDrawable(legendColors.get(position), context.getResources().getColor(android.R.color.white)));


        // Tapping the normal row opens the full chart only when the adapter is hosted by
        // VisualisationReportActivity; in any other host the tap does nothing.
        holder.legendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VisualizationReportPieChartLegendsAdapter.this.context instanceof VisualisationReportActivity) {
                    // Common extras: graphCount, the chart index, the date range and the whole
                    // report list under advData. Each case below then adds its chart's list and
                    // machineType and starts the screen. A label with no case leaves the intent
                    // unsent.
                    Intent intent = new Intent(VisualizationReportPieChartLegendsAdapter.this.context, VisualizationFullChartView.class);
                    intent.putExtra("graphCount", graphCount);
                    intent.putExtra("position", VisualizationReportPieChartLegendsAdapter.this.position);
                    intent.putExtra("dateRange", dateRange);
                    intent.putParcelableArrayListExtra("advData", reportData);

                    // Each backhoe case puts its chart's list under a key named for the chart,
                    // adds machineType, then starts the full-chart screen.
                    if (machineType.contentEquals("CANBHL")) {
                        switch (reportData.get(VisualizationReportPieChartLegendsAdapter.this.position).getLabel()) {
                            case "DistanceRoading":
                                intent.putParcelableArrayListExtra("RoadingDistance", roadingDistanceList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);

                                break;
                            case "AverageRoading":
                                intent.putParcelableArrayListExtra("AverageSpeedRoading", averageRoadingList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "DutyCycleBHLList":
                                intent.putParcelableArrayListExtra("advData", reportData);
                                intent.putParcelableArrayListExtra("DutyCycleList", dutyCycleList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;

                            case "FuelConsumptionExcavation":
                                intent.putParcelableArrayListExtra("FuelConsumptionExcavator", fuelConsumptionExcavationList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "GearTimeSpentBHLList":
                                intent.putParcelableArrayListExtra("TimeSpentInGearsList", gearTimeSpentList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "FuelConsumptionDuty":
                                intent.putParcelableArrayListExtra("FuelConsumptionDuty", fuelConsumptionDutyList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "ExcavationModesList":
                                intent.putParcelableArrayListExtra("ExcavationModesList", excavationModesList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "AverageFuelConsumption":
                                // Both this case and WlsFuelConsumption send
                                // wlsFuelConsumptionList, which setFuelConsumptionData and
                                // setAverageFuelData both fill. Only the extra key differs.
                                intent.putParcelableArrayListExtra("AverageFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;

                            case "MachineCompassBHLList":
                                intent.putParcelableArrayListExtra("MachineCompassList", machineCompassList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "WlsFuelConsumption":
                                intent.putParcelableArrayListExtra("WLSFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                        }
                    } else if (machineType.contentEquals("CANEXCAVATOR")) {
                        // Hammer, power-mode, excavator-fuel and travel-and-swing charts each send
                        // their own list. A tap on any excavator chart not listed here sends
                        // nothing.
                        switch (reportData.get(VisualizationReportPieChartLegendsAdapter.this.position).getLabel()) {
                            case "HammerUsedHours":
                                intent.putParcelableArrayListExtra("hammerUsedHours", hammerUsedHoursList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "HammerAbuseEventCount":
                                intent.putParcelableArrayListExtra("hammerAbuseEventCount", hammerAbuseList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;

                            case "PowerModes":
                                intent.putParcelableArrayListExtra("PowerModesList", powerModeList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "ExcavatorFuelConsumption":
                                intent.putParcelableArrayListExtra("ExcavatorFuelConsumptionList", excavatorFuelList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "TravelAndSwingTime":
                                intent.putParcelableArrayListExtra("TravelSwingList", travelSwingList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "AverageRoading":
                                intent.putParcelableArrayListExtra("AverageFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                        }
                    } else if (machineType.contentEquals("CANWLS")) {
                        // Wheel-loader taps cover the two fuel charts and the power bands. The
                        // gear chart is served by the two gear listeners, because its bind branch
                        // hides legendLayout.
                        switch (reportData.get(VisualizationReportPieChartLegendsAdapter.this.position).getLabel()) {
                            case "AverageFuelConsumption":
                                intent.putParcelableArrayListExtra("AverageFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "WlsFuelConsumption":
                                intent.putParcelableArrayListExtra("WLSFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "FuelPowerBand":
                                    intent.putParcelableArrayListExtra("PowerBandsList", powerBandList);
                                    intent.putExtra("machineType", machineType);
                                    context.startActivity(intent);
                                break;
                        }

                    }
                    else if (machineType.contentEquals("CANCOMPACTOR")) {
                        // The compactor branch and the INTELLILOAD branch below share the same
                        // three cases and keys.
                        switch (reportData.get(VisualizationReportPieChartLegendsAdapter.this.position).getLabel()) {
                            case "AverageRoading":
                                intent.putParcelableArrayListExtra("AverageFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "CompactionFuelConsumption":
                                intent.putParcelableArrayListExtra("WLSFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "FuelPowerBand":
                                intent.putParcelableArrayListExtra("PowerBandsList", powerBandList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                        }

                    }
                    else if (machineType.contentEquals("INTELLILOAD")) {
                        switch (reportData.get(VisualizationReportPieChartLegendsAdapter.this.position).getLabel()) {
                            case "AverageRoading":
                                intent.putParcelableArrayListExtra("AverageFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "CompactionFuelConsumption":
                                intent.putParcelableArrayListExtra("WLSFuelConsumptionList", wlsFuelConsumptionList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                            case "FuelPowerBand":
                                intent.putParcelableArrayListExtra("PowerBandsList", powerBandList);
                                intent.putExtra("machineType", machineType);
                                context.startActivity(intent);
                                break;
                        }

                    }
                }

            }
        });

        // Summary gear table tap. It needs the activity host and chart index 0, then sends the
        // gear list with machineType fixed to CANWLS. At any other chart index the tap does
        // nothing.
        holder.gearUtilizationLegendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VisualizationReportPieChartLegendsAdapter.this.context instanceof VisualisationReportActivity) {
                    Intent intent = new Intent(VisualizationReportPieChartLegendsAdapter.this.context, VisualizationFullChartView.class);
                    intent.putExtra("graphCount", graphCount);
                    intent.putExtra("position", VisualizationReportPieChartLegendsAdapter.this.position);
                    intent.putExtra("dateRange", dateRange);
                    if (VisualizationReportPieChartLegendsAdapter.this.position == 0) {
                        intent.putParcelableArrayListExtra("GearUtilizationList", gearUtilizationList);
                        intent.putExtra("machineType", "CANWLS");
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Detail gear table tap. It builds the same intent as the summary one, so whichever table
        // is visible opens the same full gear chart.
        holder.gearUtilizationLegendDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VisualizationReportPieChartLegendsAdapter.this.context instanceof VisualisationReportActivity) {
                    Intent intent = new Intent(VisualizationReportPieChartLegendsAdapter.this.context, VisualizationFullChartView.class);
                    intent.putExtra("graphCount", graphCount);
                    intent.putExtra("position", VisualizationReportPieChartLegendsAdapter.this.position);
                    intent.putExtra("dateRange", dateRange);
                    if (VisualizationReportPieChartLegendsAdapter.this.position == 0) {
                        intent.putParcelableArrayListExtra("GearUtilizationList", gearUtilizationList);
                        intent.putExtra("machineType", "CANWLS");
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Excavator rows. The count block sets the layout by row count, then the label block below
        // may override it for the two fuel charts.
        if (machineType.contentEquals("CANEXCAVATOR")) {
            // Single-row charts (hammer and fuel) show the value alone in the percent field, with
            // an 80-pixel right margin. The hours field and both unit labels are hidden.
            if (getItemCount() == 1) {
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 80, 0); // Set margins (left, top, right, bottom)
                holder.legendValueInPercent.setLayoutParams(layoutParams);

                holder.legendValueInHrs.setVisibility(View.GONE);
                holder.legendValueInPercent.setVisibility(View.VISIBLE);
                // The hammer setters append a value only for non-empty data. This guard keeps an
                // empty chart from reading index 0, leaving the field's text unchanged.
                if (legendValues.size() > 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                }

                holder.legendValueHrs.setVisibility(View.GONE);
                holder.legendValuePercent.setVisibility(View.GONE);
                // With one row, position is 0 here, so get(0) is the row's own title.
                holder.legendTitle.setText(legendTitles.get(0));
            } else if (getItemCount() == 4) {
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 80, 0); // Set margins (left, top, right, bottom)
                holder.legendValueInPercent.setLayoutParams(layoutParams);

                // The hours field is made visible again, since a reused row may carry the GONE set
                // by the one-row layout.
                holder.legendValueInHrs.setVisibility(View.VISIBLE);
                holder.legendTitle.setText(legendTitles.get(position));
                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    // A missing value prints 0 and hides the hours unit.
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }

                // Example: bands of 6, 3, 1 and 0 hours sum to 10, so the first row shows 6 and 60
                // and the last shows 0 and 0.
                double sum = sumValues(legendValues);


                // A zero total, such as every band being empty, prints 0 instead of dividing by
                // zero.
                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            } else {
                holder.legendTitle.setText(legendTitles.get(position));

                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                // Example: total 10, travel 4 and swing 6 give a sum of 20, because the total row
                // is part of the sum. The rows then show shares of 50, 20 and 30.
                double sum = sumValues(legendValues);

                if (sum != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }


            // The label pass runs after the count pass, so for the two fuel charts its texts and
            // visibilities win.
            String exacavatorTitle = reportData.get(this.position).getLabel();
            // Excavator fuel uses the Average_view block. fuel_view and Legends are hidden, and
            // the value is printed twice: in the hours field and in legend_valuehrs2 beside
            // fuel_date.
            if (exacavatorTitle.equals("ExcavatorFuelConsumption")) {
                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.VISIBLE);


                // A value that is present and non-zero goes on; zero or a missing entry falls to
                // the else branch. Comparing the boxed Double with 0.0 unboxes it.
                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    // The formatted text is compared with NaN, so a value that is not a number
                    // shows dashes instead of digits.
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        wlsFuelConsumptionList.get(this.position).getDate();
                        // NaN rows hide the hours field and its unit, and show a dash in
                        // legend_valuehrs2.
                        holder.legendValueInHrs.setText("-   ");
                        holder.fuel_date.setText(this.fuelDate);
                        holder.legend_valuehrs2.setText("    -  ");
                        holder.legendValueInHrs.setVisibility(View.GONE);
                        holder.legendValueHrs.setVisibility(View.GONE);
                    } else {
                        // Normal case: the value with a Litres/Hr unit, and the date chosen by the
                        // setter.
                        holder.fuel_date.setText(fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs2.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {
                    // setExcavatorFuelData appends one value even for null data, so row 0 has an
                    // entry here. Zero prints as 0 and anything else as a dash.
                    if (legendValues.get(position) == 0) {

                        holder.legend_valuehrs2.setText(decimalFormat.format(legendValues.get(position)));

                    } else {
                        holder.legend_valuehrs2.setText("    -  ");

                    }
                    holder.legend_valuehrs2.setVisibility(View.VISIBLE);
                    // fuelDate is null when no entry had a date; the date field is then left as it
                    // was.
                    if (fuelDate != null) {
                        holder.fuel_date.setText(fuelDate);
                    }
                    holder.legendValueHrs.setText(" Ltrs");
                    holder.legendValueHrs.setVisibility(View.GONE);

                }

                // With one row the share is value / value * 100, so any non-zero value shows 100.
                // A zero total shows a dash.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sumValues(legendValues)) * 100));

                } else {
                    holder.legendValueInPercent.setText(" - ");
                }

            } else if (exacavatorTitle.equals("AverageFuelConsumption")) {
                holder.legendTitle.setText(legendTitles.get(position));
                holder.Legends.setVisibility(View.GONE);
                holder.fuel_view.setVisibility(View.VISIBLE);
                holder.Average_view.setVisibility(View.GONE);
                // Same present-and-non-zero test as above. In the NaN case both the hours field
                // and its unit stay visible, showing dashes.
                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        holder.legendValueInHrs.setText("-   ");
                        holder.ave_date.setText(fuelDate);
                        holder.legend_valuehrs.setText("   -   ");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    } else {
                        holder.ave_date.setText(this.fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Zero or missing average: a dash in the hours field and the unit hidden. The
                    // date is written only when one is known.
                    if (fuelDate != null) {
                        holder.ave_date.setText(fuelDate);

                    }
                    holder.legendValueInHrs.setText(" - ");

                    holder.legendValueInHrs.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                }


                // Unlike most branches, the percent field gets the formatted value, not value/sum.
                // Here the sum test only decides between the value and 0.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }

        } else if (machineType.contentEquals("CANWLS")) {
            // Single-row fuel charts put the value in the percent field with a 60-pixel right
            // margin, and take the title from entry 0 when one exists.
            if (getItemCount() == 1) {
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 60, 0); // Set margins (left, top, right, bottom)
                holder.legendValueInPercent.setLayoutParams(layoutParams);

                holder.legendValueInHrs.setVisibility(View.GONE);

                if (legendValues.size() > 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                }
                holder.legendValueHrs.setVisibility(View.GONE);
                holder.legendValuePercent.setVisibility(View.GONE);
                if (legendTitles.size() > 0) {
                    holder.legendTitle.setText(legendTitles.get(0));
                }
            }
            else if (getItemCount() == 4) {
                if (legendValues.size() > 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                }

                // The percent field and its unit are made visible, because the one-row layout
                // hides them and row views are reused.
                holder.legendValueInPercent.setVisibility(View.VISIBLE);
                holder.legendValuePercent.setVisibility(View.VISIBLE);

                holder.legendTitle.setText(legendTitles.get(position));
                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }

                // Example: idle 2, low 3, medium 5 and high 0 give a sum of 10 and shares of 20,
                // 30, 50 and 0.
                double sum = sumValues(legendValues);

                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }

            } else if (getItemCount() == 2) {
                // Gear utilization is shown only once, in the summary or in the detail layout
                if (gearBindCount == 0 && !(context instanceof VisualisationReportActivity)
                        && !(context instanceof VisualizationFullChartView)) {
                    // Outside both report screens, the first bind fills the summary table with all
                    // eight totals and hides the normal row.
                    holder.gearUtilizationLegendLayout.setVisibility(View.VISIBLE);
                    holder.legendLayout.setVisibility(View.GONE);
                    holder.forwardGear1.setText(decimalFormat.format(forwardGear1Total));
                    holder.forwardGear2.setText(decimalFormat.format(forwardGear2Total));
                    holder.forwardGear3.setText(decimalFormat.format(forwardGear3Total));
                    holder.forwardGear4.setText(decimalFormat.format(forwardGear4Total));
                    holder.backwardGear1.setText(decimalFormat.format(backwardGear1Total));
                    holder.backwardGear2.setText(decimalFormat.format(backwardGear2Total));
                    holder.backwardGear3.setText(decimalFormat.format(backwardGear3Total));
                    holder.backwardGear4.setText(decimalFormat.format(backwardGear4Total));

                } else if (gearBindCount == 0) {
                    // Inside either report screen, the first bind puts the same totals into the
                    // detail table instead.
                    holder.gearUtilizationLegendDetailLayout.setVisibility(View.VISIBLE);
                    holder.legendLayout.setVisibility(View.GONE);
                    holder.forwardGearDetail1.setText(decimalFormat.format(forwardGear1Total));
                    holder.forwardGearDetail2.setText(decimalFormat.format(forwardGear2Total));
                    holder.forwardGearDetail3.setText(decimalFormat.format(forwardGear3Total));
                    holder.forwardGearDetail4.setText(decimalFormat.format(forwardGear4Total));
                    holder.backwardGearDetail1.setText(decimalFormat.format(backwardGear1Total));
                    holder.backwardGearDetail2.setText(decimalFormat.format(backwardGear2Total));
                    holder.backwardGearDetail3.setText(decimalFormat.format(backwardGear3Total));
                    holder.backwardGearDetail4.setText(decimalFormat.format(backwardGear4Total));
                } else {
                    // Later binds hide both the summary table and the normal row, so the second
                    // gear row shows nothing.
                    holder.gearUtilizationLegendLayout.setVisibility(View.GONE);
                    holder.legendLayout.setVisibility(View.GONE);

                }
                // Incremented after every bind of this branch and never reset in this class. If
                // row 0 is bound again later, it also takes the hiding branch.
                gearBindCount++;
            }
            // Label pass for the wheel loader. It runs after the gear branch too, but the gear
            // label matches neither case.
            String fuelType = reportData.get(this.position).getLabel();
            // The same fuel display as the excavator fuel chart.
            if (fuelType.equals("WlsFuelConsumption")) {

                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.VISIBLE);


                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        wlsFuelConsumptionList.get(this.position).getDate();
                        holder.legendValueInHrs.setText("-   ");
                        holder.fuel_date.setText(this.fuelDate);
                        holder.legend_valuehrs2.setText("    -  ");
                        holder.legendValueInHrs.setVisibility(View.GONE);
                        holder.legendValueHrs.setVisibility(View.GONE);
                    } else {
                        holder.fuel_date.setText(fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs2.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {

                    // Zero or missing values show a dash here, while the excavator branch prints 0
                    // for a zero value.
                    holder.legend_valuehrs2.setText("    -  ");

                    holder.legend_valuehrs2.setVisibility(View.VISIBLE);
                    if (fuelDate != null) {
                        holder.fuel_date.setText(fuelDate);
                    }
                    holder.legendValueHrs.setText(" Ltrs");
                    holder.legendValueHrs.setVisibility(View.GONE);

                }

                // One row, so a non-zero value shows a share of 100 and a zero total a dash.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sumValues(legendValues)) * 100));

                } else {
                    holder.legendValueInPercent.setText(" - ");
                }

            } else if (fuelType.equals("AverageFuelConsumption")) {
                // The same average-fuel display as for excavators, with the raw value in the
                // percent field.
                holder.legendTitle.setText(legendTitles.get(position));
                holder.Legends.setVisibility(View.GONE);
                holder.fuel_view.setVisibility(View.VISIBLE);
                holder.Average_view.setVisibility(View.GONE);
                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        holder.legendValueInHrs.setText("-   ");
                        holder.ave_date.setText(fuelDate);
                        holder.legend_valuehrs.setText("   -   ");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    } else {
                        holder.ave_date.setText(this.fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fuelDate != null) {
                        holder.ave_date.setText(fuelDate);

                    }
                    holder.legendValueInHrs.setText(" - ");

                    holder.legendValueInHrs.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }
        } else if (machineType.contentEquals("CANBHL")) {

            // Backhoe rows skip the count block and go straight to the label pass.
            String fuelType = reportData.get(this.position).getLabel();
            // WlsFuelConsumption under CANBHL gets the one-row default from getItemCount and the
            // same display as the wheel-loader fuel rows.
            if (fuelType.equals("WlsFuelConsumption")) {
                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.VISIBLE);


                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        wlsFuelConsumptionList.get(this.position).getDate();
                        holder.legendValueInHrs.setText("-   ");
                        holder.fuel_date.setText(this.fuelDate);
                        holder.legend_valuehrs2.setText("    -  ");
                        holder.legendValueInHrs.setVisibility(View.GONE);
                        holder.legendValueHrs.setVisibility(View.GONE);
                    } else {
                        holder.fuel_date.setText(fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs2.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {

                    holder.legend_valuehrs2.setText("    -  ");

                    holder.legend_valuehrs2.setVisibility(View.VISIBLE);
                    if (fuelDate != null) {
                        holder.fuel_date.setText(fuelDate);
                    }
                    holder.legendValueHrs.setText(" Ltrs");
                    holder.legendValueHrs.setVisibility(View.GONE);

                }

                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sumValues(legendValues)) * 100));

                } else {
                    holder.legendValueInPercent.setText(" - ");
                }

            } else if (fuelType.equals("AverageFuelConsumption")) {
                // Average fuel, displayed as for the other machine types.
                holder.legendTitle.setText(legendTitles.get(position));
                holder.Legends.setVisibility(View.GONE);
                holder.fuel_view.setVisibility(View.VISIBLE);
                holder.Average_view.setVisibility(View.GONE);
                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        holder.legendValueInHrs.setText("-   ");
                        holder.ave_date.setText(fuelDate);
                        holder.legend_valuehrs.setText("   -   ");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    } else {
                        holder.ave_date.setText(this.fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fuelDate != null) {
                        holder.ave_date.setText(fuelDate);

                    }
                    holder.legendValueInHrs.setText(" - ");

                    holder.legendValueInHrs.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            } else if (fuelType.equals("DistanceRoading")) {
                // Roading distance uses the plain Legends layout, with the value and its share of
                // the sum.
                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.VISIBLE);
                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                double sum = sumValues(legendValues);

                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }

            } else if (fuelType.equals("FuelConsumptionExcavation")) {
                // getItemCount is 3 for this label, so the test reduces to having values. An empty
                // chart leaves the row's fields untouched.
                if (getItemCount() == 3 && legendValues.size() > 0) {
                    // The percent field gets the raw value first; a few lines down it is
                    // overwritten by the stored percentage.
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));

                    holder.legendValueInPercent.setVisibility(View.VISIBLE);
                    holder.legendValuePercent.setVisibility(View.VISIBLE);

                    holder.legendTitle.setText(legendTitles.get(position));
                    if (legendValues.size() > 0 && legendValues.get(position) != null) {
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Ltrs");
                    } else {
                        holder.legendValueInHrs.setText("0");
                        holder.legendValueHrs.setVisibility(View.GONE);
                    }

                    // Percentages come from legendPercentValues, which the setter averaged over
                    // the entries, not from value/sum.
                    if (legendPercentValues.size() > 0 && legendPercentValues.get(position) != null) {
                        holder.legendValueInPercent.setText(decimalFormat.format(legendPercentValues.get(position)));

                    } else {
                        // A missing percentage prints 0 and hides the hours unit too.
                        holder.legendValueInPercent.setText("0");
                        holder.legendValueHrs.setVisibility(View.GONE);
                    }
                }
            }else if (fuelType.equals("FuelConsumptionDuty")) {
                // Same scheme as FuelConsumptionExcavation, with four rows. The first line below
                // reads legendValues only when the list is non-empty.
                if (getItemCount() == 4) {
                    if (legendValues.size() > 0) {
                        holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                    }

                    holder.legendValueInPercent.setVisibility(View.VISIBLE);
                    holder.legendValuePercent.setVisibility(View.VISIBLE);

                    holder.legendTitle.setText(legendTitles.get(position));
                    if (legendValues.size() > 0 && legendValues.get(position) != null) {
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Ltrs");
                    } else {
                        holder.legendValueInHrs.setText("0");
                        holder.legendValueHrs.setVisibility(View.GONE);
                    }

                    // Example: entry percentages of 40, 20 and 30 give the setter's mean, (40 + 20
                    // + 30) / 3 = 30, which is what this row prints.
                    if (legendPercentValues.size() > 0 && legendPercentValues.get(position) != null) {
                        holder.legendValueInPercent.setText(decimalFormat.format(legendPercentValues.get(position)));

                    } else {
                        holder.legendValueInPercent.setText("0");
                        holder.legendValueHrs.setVisibility(View.GONE);
                    }
                }
            }else {
                // The remaining backhoe charts, such as duty cycle, excavation modes, compass and
                // gear time, show each value and its share of the sum.
                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.VISIBLE);

                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                // Example: a duty cycle of 1, 2, 3, 4 and 0 hours sums to 10, so the five rows
                // show shares of 10, 20, 30, 40 and 0.
                double sum = sumValues(legendValues);

                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }
        } else if (machineType.contentEquals("CANCOMPACTOR")) {
            // Compactor single-row fuel charts use the same 60-pixel margin layout and title entry
            // 0 as the wheel-loader ones.
            if (getItemCount() == 1) {

                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 60, 0); // Set margins (left, top, right, bottom)
                holder.legendValueInPercent.setLayoutParams(layoutParams);
                holder.legendValueInHrs.setVisibility(View.GONE);

                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                }
                holder.legendValueHrs.setVisibility(View.GONE);
                holder.legendValuePercent.setVisibility(View.GONE);
                // Checks that the row's own title exists but writes entry 0; with one row these
                // are the same entry.
                if (legendTitles.size() > 0 && legendTitles.get(position) != null) {
                    holder.legendTitle.setText(legendTitles.get(0));
                }
            }
            else if (getItemCount() == 4) {
                // FuelPowerBand for compactors: the value goes into both fields with a Ltrs unit,
                // then the percent field is replaced by its share.
                holder.legendValueInPercent.setVisibility(View.VISIBLE);
                holder.legendValuePercent.setVisibility(View.VISIBLE);

                holder.legendTitle.setText(legendTitles.get(position));
                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                    holder.legendValueHrs.setText(" Ltrs");
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }

                // Example: bands of 4, 4, 2 and 0 litres sum to 10, giving shares of 40, 40, 20
                // and 0.
                double sum = sumValues(legendValues);
                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }

            }

            else if (getItemCount() == 2) {
                // Gear utilization is shown only once, in the summary or in the detail layout
                if (gearBindCount == 0 && !(context instanceof VisualisationReportActivity)
                        && !(context instanceof VisualizationFullChartView)) {
                    // Same summary-or-detail choice as the wheel-loader gear branch, sharing the
                    // same gearBindCount.
                    holder.gearUtilizationLegendLayout.setVisibility(View.VISIBLE);
                    holder.legendLayout.setVisibility(View.GONE);
                    holder.forwardGear1.setText(decimalFormat.format(forwardGear1Total));
                    holder.forwardGear2.setText(decimalFormat.format(forwardGear2Total));
                    holder.forwardGear3.setText(decimalFormat.format(forwardGear3Total));
                    holder.forwardGear4.setText(decimalFormat.format(forwardGear4Total));
                    holder.backwardGear1.setText(decimalFormat.format(backwardGear1Total));
                    holder.backwardGear2.setText(decimalFormat.format(backwardGear2Total));
                    holder.backwardGear3.setText(decimalFormat.format(backwardGear3Total));
                    holder.backwardGear4.setText(decimalFormat.format(backwardGear4Total));

                } else if (gearBindCount == 0) {
                    holder.gearUtilizationLegendDetailLayout.setVisibility(View.VISIBLE);
                    holder.legendLayout.setVisibility(View.GONE);
                    holder.forwardGearDetail1.setText(decimalFormat.format(forwardGear1Total));
                    holder.forwardGearDetail2.setText(decimalFormat.format(forwardGear2Total));
                    holder.forwardGearDetail3.setText(decimalFormat.format(forwardGear3Total));
                    holder.forwardGearDetail4.setText(decimalFormat.format(forwardGear4Total));
                    holder.backwardGearDetail1.setText(decimalFormat.format(backwardGear1Total));
                    holder.backwardGearDetail2.setText(decimalFormat.format(backwardGear2Total));
                    holder.backwardGearDetail3.setText(decimalFormat.format(backwardGear3Total));
                    holder.backwardGearDetail4.setText(decimalFormat.format(backwardGear4Total));
                } else {
                    holder.gearUtilizationLegendLayout.setVisibility(View.GONE);
                    holder.legendLayout.setVisibility(View.GONE);

                }
                gearBindCount++;
            }
            // Label pass for compactors. CompactionFuelConsumption uses the Average_view fuel
            // display.
            String fuelType = reportData.get(this.position).getLabel();
            if (fuelType.equals("CompactionFuelConsumption")) {

                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.VISIBLE);


                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        wlsFuelConsumptionList.get(this.position).getDate();
                        holder.legendValueInHrs.setText("-   ");
                        holder.fuel_date.setText(this.fuelDate);
                        holder.legend_valuehrs2.setText("    -  ");
                        holder.legendValueInHrs.setVisibility(View.GONE);
                        holder.legendValueHrs.setVisibility(View.GONE);
                    } else {
                        holder.fuel_date.setText(fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs2.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {

                    holder.legend_valuehrs2.setText("    -  ");

                    holder.legend_valuehrs2.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setText(" Ltrs");
                    holder.legendValueHrs.setVisibility(View.GONE);
                    if (fuelDate != null) {
                        holder.fuel_date.setText(fuelDate);
                    }

                }

                // One row, so a non-zero value shows a share of 100 and a zero total a dash.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sumValues(legendValues)) * 100));

                } else {
                    holder.legendValueInPercent.setText(" - ");
                }

            } else if (fuelType.equals("AverageFuelConsumption")) {
                holder.legendTitle.setText(legendTitles.get(position));
                holder.Legends.setVisibility(View.GONE);
                holder.fuel_view.setVisibility(View.VISIBLE);
                holder.Average_view.setVisibility(View.GONE);
                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        holder.legendValueInHrs.setText("-   ");
                        holder.ave_date.setText(fuelDate);
                        holder.legend_valuehrs.setText("   -   ");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    } else {
                        holder.ave_date.setText(this.fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fuelDate != null) {
                        holder.ave_date.setText(fuelDate);

                    }
                    holder.legendValueInHrs.setText(" - ");

                    holder.legendValueInHrs.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                // Average fuel prints its own value in the percent field.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            } else {
                // Other compactor charts use the plain value-and-share layout.
                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.VISIBLE);
                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                double sum = sumValues(legendValues);

                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }
        } else if (machineType.contentEquals("CANTELEHANDLER")) {
            // Telehandler power bands. The first line reads legendValues only when
            // setPowerBandData added values, which it does for a non-empty list.
            if (getItemCount() == 4) {
                if (legendValues.size() > 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));
                }
                holder.legendValueInPercent.setVisibility(View.VISIBLE);
                holder.legendValuePercent.setVisibility(View.VISIBLE);

                holder.legendTitle.setText(legendTitles.get(position));
                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                    holder.legendValueHrs.setText(" Ltrs");
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }

                // Example: bands of 5, 5, 0 and 0 litres sum to 10 and show shares of 50, 50, 0
                // and 0.
                double sum = sumValues(legendValues);
                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }


            }
            // Telehandler label pass, which mirrors the compactor one with
            // TelehandlerFuelConsumption as the fuel chart.
            String fuelType = reportData.get(this.position).getLabel();
            if (fuelType.equals("TelehandlerFuelConsumption")) {

                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.VISIBLE);


                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        wlsFuelConsumptionList.get(this.position).getDate();
                        holder.legendValueInHrs.setText("-   ");
                        holder.fuel_date.setText(this.fuelDate);
                        holder.legend_valuehrs2.setText("    -  ");
                        holder.legendValueInHrs.setVisibility(View.GONE);
                        holder.legendValueHrs.setVisibility(View.GONE);
                    } else {
                        holder.fuel_date.setText(fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs2.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {

                    holder.legend_valuehrs2.setText("    -  ");

                    holder.legend_valuehrs2.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setText(" Ltrs");
                    holder.legendValueHrs.setVisibility(View.GONE);
                    if (fuelDate != null) {
                        holder.fuel_date.setText(fuelDate);
                    }

                }

                // One row, so a non-zero value shows 100 and a zero total a dash.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sumValues(legendValues)) * 100));

                } else {
                    holder.legendValueInPercent.setText(" - ");
                }

            } else if (fuelType.equals("AverageFuelConsumption")) {
                holder.legendTitle.setText(legendTitles.get(position));
                holder.Legends.setVisibility(View.GONE);
                holder.fuel_view.setVisibility(View.VISIBLE);
                holder.Average_view.setVisibility(View.GONE);
                if (legendValues.size() > 0 && legendValues.get(position) != null && legendValues.get(position) != 0.0) {
                    String textnan = decimalFormat.format(legendValues.get(position));
                    if (textnan.equals("NaN")) {
                        holder.legendValueInHrs.setText("-   ");
                        holder.ave_date.setText(fuelDate);
                        holder.legend_valuehrs.setText("   -   ");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    } else {
                        holder.ave_date.setText(this.fuelDate);
                        holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legend_valuehrs.setText(decimalFormat.format(legendValues.get(position)));
                        holder.legendValueHrs.setText(" Litres/Hr");
                        holder.legendValueInHrs.setVisibility(View.VISIBLE);
                        holder.legendValueHrs.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fuelDate != null) {
                        holder.ave_date.setText(fuelDate);

                    }
                    holder.legendValueInHrs.setText(" - ");

                    holder.legendValueInHrs.setVisibility(View.VISIBLE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                // Average fuel prints its own value in the percent field.
                if (sumValues(legendValues) != 0) {
                    holder.legendValueInPercent.setText(decimalFormat.format(legendValues.get(position)));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }
            else {
                // Remaining telehandler charts: each value and its share of the sum.
                holder.legendTitle.setText(legendTitles.get(position));
                holder.fuel_view.setVisibility(View.GONE);
                holder.Average_view.setVisibility(View.GONE);
                holder.Legends.setVisibility(View.VISIBLE);

                if (legendValues.size() > 0 && legendValues.get(position) != null) {
                    holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
                } else {
                    holder.legendValueInHrs.setText("0");
                    holder.legendValueHrs.setVisibility(View.GONE);
                }
                double sum = sumValues(legendValues);

                if (sum != 0) {
                    //used to display 2 decimal
                    holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

                } else {
                    holder.legendValueInPercent.setText("0");
                }
            }
        } else{
            // Fallback for any other machine type: title, value and share, with no layout or
            // visibility changes beyond hiding the unit for a missing value.
            holder.legendTitle.setText(legendTitles.get(position));

            if (legendValues.size() > 0 && legendValues.get(position) != null) {
                holder.legendValueInHrs.setText(decimalFormat.format(legendValues.get(position)));
            } else {
                holder.legendValueInHrs.setText("0");
                holder.legendValueHrs.setVisibility(View.GONE);
            }
            double sum = sumValues(legendValues);

            if (sum != 0) {
                //used to display 2 decimal
                holder.legendValueInPercent.setText(decimalFormat.format((legendValues.get(position) / sum) * 100));

            } else {
                holder.legendValueInPercent.setText("0");
            }
        }
    }


    /**
     * Adds every entry, unboxing each one. An empty list gives 0, and every share calculation in
     * the bind step tests for a zero total before dividing. A null entry would throw here, but the
     * setters only append primitive doubles.
     */
    private double sumValues(ArrayList<Double> legendValue) {
        double sum = 0;
        for (int i = 0; i < legendValue.size(); i++) {
            sum = sum + legendValue.get(i);
        }
        return sum;
    }

    /**
     * Every row uses the single layout visualization_legend_item. attachToRoot is false because
     * RecyclerView adds the view itself, and the holder binds its fields once at creation.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visualization_legend_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Three rows: total, travel and swing hours. selectionId 0 sums each field over all entries,
     * skipping nulls. selectionId n reads entry n − 1 and uses 0.0 for a null field, so
     * selectionId must not exceed data.size(). Empty or null data adds the titles but no values.
     */
    public void setTravelSwingData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<TravelAndSwingTime> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        travelSwingList = data;
        this.position = position;
        this.dateRange = dateRange;
        this.machineType = machineType;
        // Titles are appended before the data check, so they exist even when no values do.
        legendTitles.add(context.getString(R.string.legend_total_hours));
        legendTitles.add(context.getString(R.string.legend_travel_hours));
        legendTitles.add(context.getString(R.string.legend_swing_hours));

        if (data != null && !data.isEmpty()) {
            double total = 0.0, travelSlot = 0.0, swingSlotTime = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTotalHrs() != null)
                        total += data.get(i).getTotalHrs();
                    if (data.get(i).getTravelHrs() != null)
                        travelSlot += data.get(i).getTravelHrs();
                    if (data.get(i).getSwingHrs() != null)
                        swingSlotTime += data.get(i).getSwingHrs();
                }
            } else {
                // Example: selectionId 3 reads data.get(2).
                int index = selectionId - 1;
                total = data.get(index).getTotalHrs() != null ? data.get(index).getTotalHrs() : 0.0;
                travelSlot = data.get(index).getTravelHrs() != null ? data.get(index).getTravelHrs() : 0.0;
                swingSlotTime = data.get(index).getSwingHrs() != null ? data.get(index).getSwingHrs() : 0.0;
            }
            // Values are appended in the same order as the titles above, which is what pairs row
            // n's title with its value.
            legendValues.add(total);
            legendValues.add(travelSlot);
            legendValues.add(swingSlotTime);
        }
    }

    /**
     * One row holding fuel used: the sum over all entries, or one entry's value. It also sets
     * fuelDate: dateRange in aggregate mode if any entry has a date, or the chosen entry's date
     * passed through AppUtils.formatShortDate.
     */
    public void setFuelConsumptionData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<WlsFuelConsumption> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        wlsFuelConsumptionList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.hammer_abuse_event_count));

        if (data != null && !data.isEmpty()) {
            double fuelUsed = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Reassigned for each dated entry, always to the same dateRange, so one dated
                    // entry is enough.
                    if (data.get(i).getDate() != null)
                        fuelDate = dateRange;
                    if (data.get(i).getTotalFuelUsed() != null)
                        fuelUsed += data.get(i).getTotalFuelUsed() ;
                }
            } else {
                int index = selectionId - 1;

                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(data.get(index).getDate());
                // A null fuel value in single mode counts as 0.0.
                fuelUsed = data.get(index).getTotalFuelUsed() != null ? data.get(index).getTotalFuelUsed() : 0.0;
            }
            legendValues.add(fuelUsed);
        }

    }

    /**
     * One row holding an average. In aggregate mode it is the fuel total divided by the number of
     * entries with non-zero fuel, so zero-fuel entries do not lower it. In single mode it is the
     * entry's own fuel value.
     */
    public void setAverageFuelData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<WlsFuelConsumption> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        wlsFuelConsumptionList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.average_fuel_consumption));

        if (data != null && !data.isEmpty()) {
            double AverageFuel = 0.0;
            if (selectionId == 0) {
                // Average only over entries with a non-zero fuel value
                int  count = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getTotalFuelUsed() != null && data.get(i).getTotalFuelUsed() != 0)
                        count++;

                }
                // Each value is divided by count as it is added. Example: values 10, 0, 20 and
                // null give count 2 and an average of 5 + 0 + 10 = 15.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getDate() != null)
                        fuelDate = dateRange;
                    if (data.get(i).getTotalFuelUsed() != null)
                        AverageFuel += data.get(i).getTotalFuelUsed()/count;
                }
            } else {
                int index = selectionId - 1;

                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(data.get(index).getDate());
                // In single mode the average is just that entry's fuel value, with null read as
                // 0.0.
                AverageFuel = data.get(index).getTotalFuelUsed() != null ? data.get(index).getTotalFuelUsed() : 0.0;
            }
            legendValues.add(AverageFuel);
        }
    }

    /**
     * One row from getSpeedDistance: summed in aggregate mode, otherwise one entry's value. Unlike
     * the fuel setters, it appends a value even for null or empty data, so each call adds exactly
     * one value, 0.0 when there is nothing to read.
     */
    public void setAverageRoadingData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<AverageRoading> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        averageRoadingList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_per_day));

        double total = 0.0;
        if (data != null) {
            if (selectionId == 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getDate() != null)
                        fuelDate = dateRange;
                    if (data.get(i).getSpeedDistance() != null)
                        total += data.get(i).getSpeedDistance();
                }
            } else {
                // Example: selectionId 1 reads the first entry and formats its date for fuelDate.
                int index = selectionId - 1;
                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(data.get(index).getDate());
                total = data.get(index).getSpeedDistance() != null ? data.get(index).getSpeedDistance() : 0.0;
            }
        }
        legendValues.add(total);
    }

    /**
     * Five rows in a fixed order: attachment, idling, excavation, loading and roading. Values
     * follow the same selection rule as the other setters, with null fields counted as 0.
     */
    public void setDutyCycleData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<DutyCycleBHLList> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        dutyCycleList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_attachment));
        legendTitles.add(context.getString(R.string.legend_idling));
        legendTitles.add(context.getString(R.string.legend_excavation));
        legendTitles.add(context.getString(R.string.legend_loading));
        legendTitles.add(context.getString(R.string.legend_roading));

        if (dutyCycleList != null && !dutyCycleList.isEmpty()) {
            double attachment = 0.0, idle = 0.0, excavation = 0.0, loading = 0.0, roading = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < dutyCycleList.size(); i++) {
                    if (dutyCycleList.get(i).getAttachment() != null)
                        attachment += dutyCycleList.get(i).getAttachment();
                    if (dutyCycleList.get(i).getIdling() != null)
                        idle += dutyCycleList.get(i).getIdling();
                    if (dutyCycleList.get(i).getExcavation() != null)
                        excavation += dutyCycleList.get(i).getExcavation();
                    if (dutyCycleList.get(i).getLoading() != null)
                        loading += dutyCycleList.get(i).getLoading();
                    if (dutyCycleList.get(i).getRoading() != null)
                        roading += dutyCycleList.get(i).getRoading();
                }
            } else {
                int index = selectionId - 1;
                attachment = dutyCycleList.get(index).getAttachment() != null ? dutyCycleList.get(index).getAttachment() : 0.0;
                idle = dutyCycleList.get(index).getIdling() != null ? dutyCycleList.get(index).getIdling() : 0.0;
                excavation = dutyCycleList.get(index).getExcavation() != null ? dutyCycleList.get(index).getExcavation() : 0.0;
                loading = dutyCycleList.get(index).getLoading() != null ? dutyCycleList.get(index).getLoading() : 0.0;
                roading = dutyCycleList.get(index).getRoading() != null ? dutyCycleList.get(index).getRoading() : 0.0;
            }
            // The append order must match the five titles above, since the bind step pairs them by
            // index.
            legendValues.add(attachment);
            legendValues.add(idle);
            legendValues.add(excavation);
            legendValues.add(loading);
            legendValues.add(roading);
        }
    }

    /**
     * Three rows of mode hours from getEconomyModeHrs, getPowerModeHrs and getActiveModeHrs, in
     * that order, either summed or taken from one entry.
     */
    public void setExcavationModesData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<ExcavationModesList> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        excavationModesList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_economy));
        legendTitles.add(context.getString(R.string.legend_power_mode));
        legendTitles.add(context.getString(R.string.legend_active_mode));

        if (excavationModesList != null && !excavationModesList.isEmpty()) {
            double EcoTime = 0.0;
            double StdTime = 0.0;
            double PlusTime = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < excavationModesList.size(); i++) {
                    if (excavationModesList.get(i).getEconomyModeHrs() != null)
                        EcoTime += excavationModesList.get(i).getEconomyModeHrs();
                    if (excavationModesList.get(i).getPowerModeHrs() != null)
                        StdTime += excavationModesList.get(i).getPowerModeHrs();
                    if (excavationModesList.get(i).getActiveModeHrs() != null)
                        PlusTime += excavationModesList.get(i).getActiveModeHrs();
                }
            } else {
                int index = selectionId - 1;
                EcoTime = excavationModesList.get(index).getEconomyModeHrs() != null ? excavationModesList.get(index).getEconomyModeHrs() : 0.0;
                StdTime = excavationModesList.get(index).getPowerModeHrs() != null ? excavationModesList.get(index).getPowerModeHrs() : 0.0;
                PlusTime = excavationModesList.get(index).getActiveModeHrs() != null ? excavationModesList.get(index).getActiveModeHrs() : 0.0;
            }
            legendValues.add(EcoTime);
            legendValues.add(StdTime);
            legendValues.add(PlusTime);
        }
    }

    /**
     * Fills two parallel lists: the mode values, summed or picked as usual, and the mode
     * percentages. In aggregate mode each percentage is the mean over all entries. It divides by
     * the full list size, so an entry with a null percentage counts as 0.
     */
    public void setFuelConsumptionExcavationData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<FuelConsumptionExcavation> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        fuelConsumptionExcavationList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_economy_mode));
        legendTitles.add(context.getString(R.string.legend_standard_mode));
        legendTitles.add(context.getString(R.string.legend_plus_mode));

        if (fuelConsumptionExcavationList != null && !fuelConsumptionExcavationList.isEmpty()) {
            double EcoTime = 0.0;
            double StdTime = 0.0;
            double PlusTime = 0.0;
            double EcoTimePercent = 0.0;
            double StdTimePercent = 0.0;
            double PlusTimePercent = 0.0;


            if (selectionId == 0) {
                for (int i = 0; i < fuelConsumptionExcavationList.size(); i++) {
                    if (fuelConsumptionExcavationList.get(i).getEconomyMode() != null)
                        EcoTime += fuelConsumptionExcavationList.get(i).getEconomyMode();
                    if (fuelConsumptionExcavationList.get(i).getStandardMode() != null)
                        StdTime += fuelConsumptionExcavationList.get(i).getStandardMode();
                    if (fuelConsumptionExcavationList.get(i).getPlusMode() != null)
                        PlusTime += fuelConsumptionExcavationList.get(i).getPlusMode();
                }
            } else {
                int index = selectionId - 1;
                EcoTime = fuelConsumptionExcavationList.get(index).getEconomyMode() != null ? fuelConsumptionExcavationList.get(index).getEconomyMode() : 0.0;
                StdTime = fuelConsumptionExcavationList.get(index).getStandardMode() != null ? fuelConsumptionExcavationList.get(index).getStandardMode() : 0.0;
                PlusTime = fuelConsumptionExcavationList.get(index).getPlusMode() != null ? fuelConsumptionExcavationList.get(index).getPlusMode() : 0.0;
            }
            // A second pass over the same entries, for the percentages.
            if (selectionId == 0) {
                for (int i = 0; i < fuelConsumptionExcavationList.size(); i++) {
                    if (fuelConsumptionExcavationList.get(i).getEconomyModePercentage() != null)
                        EcoTimePercent += fuelConsumptionExcavationList.get(i).getEconomyModePercentage();
                    if (fuelConsumptionExcavationList.get(i).getStandardModePercentage() != null)
                        StdTimePercent += fuelConsumptionExcavationList.get(i).getStandardModePercentage();
                    if (fuelConsumptionExcavationList.get(i).getPlusModePercentage() != null)
                        PlusTimePercent += fuelConsumptionExcavationList.get(i).getPlusModePercentage();
                }
                // Example: percentages of 40, null and 20 over three entries give 60 / 3 = 20. The
                // non-empty check above keeps the divisor from being zero.
                EcoTimePercent = EcoTimePercent / fuelConsumptionExcavationList.size();
                StdTimePercent = StdTimePercent / fuelConsumptionExcavationList.size();
                PlusTimePercent = PlusTimePercent / fuelConsumptionExcavationList.size();
            } else {
                int index = selectionId - 1;

                EcoTimePercent = fuelConsumptionExcavationList.get(index).getEconomyModePercentage() != null ? fuelConsumptionExcavationList.get(index).getEconomyModePercentage() : 0.0;
                StdTimePercent = fuelConsumptionExcavationList.get(index).getStandardModePercentage() != null ? fuelConsumptionExcavationList.get(index).getStandardModePercentage() : 0.0;
                PlusTimePercent = fuelConsumptionExcavationList.get(index).getPlusModePercentage() != null ? fuelConsumptionExcavationList.get(index).getPlusModePercentage() : 0.0;

            }
            // Values and percentages go into separate lists in the same mode order, so row n reads
            // both at index n.
            legendValues.add(EcoTime);
            legendValues.add(StdTime);
            legendValues.add(PlusTime);

            legendPercentValues.add(EcoTimePercent);
            legendPercentValues.add(StdTimePercent);
            legendPercentValues.add(PlusTimePercent);
        }
    }

    /**
     * Four rows in the order excavation, loading, roading and idling. Values and mean percentages
     * are built as in setFuelConsumptionExcavationData, and the bind step shows the stored
     * percentages rather than value/sum.
     */
    public void setFuelConsumptionDutyData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<FuelConsumptionbyDutyCycle> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        fuelConsumptionDutyList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_excavation_fuel));
        legendTitles.add(context.getString(R.string.legend_loading_fuel));
        legendTitles.add(context.getString(R.string.legend_roading_fuel));
        legendTitles.add(context.getString(R.string.legend_idling_fuel));

        if (fuelConsumptionDutyList != null && !fuelConsumptionDutyList.isEmpty()) {
            double ExcavationMode = 0.0;
            double LoadingMode = 0.0;
            double RoadingMode = 0.0;
            double IdleMode = 0.0;
            double ExcavationModePercentage = 0.0;
            double LoadingModePercentage = 0.0;
            double RoadingModePercentage = 0.0;
            double IdleModePercentage = 0.0;

            if (selectionId == 0) {
                for (int i = 0; i < fuelConsumptionDutyList.size(); i++) {
                    if (fuelConsumptionDutyList.get(i).getExcavation() != null)
                        ExcavationMode += fuelConsumptionDutyList.get(i).getExcavation();
                    if (fuelConsumptionDutyList.get(i).getLoading() != null)
                        LoadingMode += fuelConsumptionDutyList.get(i).getLoading();
                    if (fuelConsumptionDutyList.get(i).getRoading() != null)
                        RoadingMode += fuelConsumptionDutyList.get(i).getRoading();
                    if (fuelConsumptionDutyList.get(i).getIdling() != null)
                        IdleMode += fuelConsumptionDutyList.get(i).getIdling();
                }
            } else {
                int index = selectionId - 1;
                ExcavationMode = fuelConsumptionDutyList.get(index).getExcavation() != null ? fuelConsumptionDutyList.get(index).getExcavation() : 0.0;
                LoadingMode = fuelConsumptionDutyList.get(index).getLoading() != null ? fuelConsumptionDutyList.get(index).getLoading() : 0.0;
                RoadingMode = fuelConsumptionDutyList.get(index).getRoading() != null ? fuelConsumptionDutyList.get(index).getRoading() : 0.0;
                IdleMode = fuelConsumptionDutyList.get(index).getIdling() != null ? fuelConsumptionDutyList.get(index).getIdling() : 0.0;
            }
            if (selectionId == 0) {
                for (int i = 0; i < fuelConsumptionDutyList.size(); i++) {
                    if (fuelConsumptionDutyList.get(i).getExcavationModePercentage() != null)
                        ExcavationModePercentage += fuelConsumptionDutyList.get(i).getExcavationModePercentage();
                    if (fuelConsumptionDutyList.get(i).getLoadingModePercentage() != null)
                        LoadingModePercentage += fuelConsumptionDutyList.get(i).getLoadingModePercentage();
                    if (fuelConsumptionDutyList.get(i).getRoadindModePercentage() != null)
                        RoadingModePercentage += fuelConsumptionDutyList.get(i).getRoadindModePercentage();
                    if (fuelConsumptionDutyList.get(i).getIdleModePercentage() != null)
                        IdleModePercentage += fuelConsumptionDutyList.get(i).getIdleModePercentage();
                }
                // Dividing by size counts null entries as 0. The non-empty check above keeps size
                // from being zero.
                ExcavationModePercentage = (ExcavationModePercentage / fuelConsumptionDutyList.size());
                LoadingModePercentage = (LoadingModePercentage / fuelConsumptionDutyList.size());
                RoadingModePercentage = (RoadingModePercentage / fuelConsumptionDutyList.size());
                IdleModePercentage = (IdleModePercentage / fuelConsumptionDutyList.size());
            } else {
                int index = selectionId - 1;

                ExcavationModePercentage = fuelConsumptionDutyList.get(index).getExcavationModePercentage() != null ? fuelConsumptionDutyList.get(index).getExcavationModePercentage() : 0.0;
                LoadingModePercentage = fuelConsumptionDutyList.get(index).getLoadingModePercentage() != null ? fuelConsumptionDutyList.get(index).getLoadingModePercentage() : 0.0;
                RoadingModePercentage = fuelConsumptionDutyList.get(index).getRoadindModePercentage() != null ? fuelConsumptionDutyList.get(index).getRoadindModePercentage() : 0.0;
                IdleModePercentage = fuelConsumptionDutyList.get(index).getIdleModePercentage() != null ? fuelConsumptionDutyList.get(index).getIdleModePercentage() : 0.0;
            }
            legendValues.add(ExcavationMode);
            legendValues.add(LoadingMode);
            legendValues.add(RoadingMode);
            legendValues.add(IdleMode);

            legendPercentValues.add(ExcavationModePercentage);
            legendPercentValues.add(LoadingModePercentage);
            legendPercentValues.add(RoadingModePercentage);
            legendPercentValues.add(IdleModePercentage);
        }
    }

    /**
     * One row of total fuel, summed or taken from one entry, with fuelDate set as in
     * setFuelConsumptionData. The value is appended even for null data, and the excavator fuel
     * bind branch reads row 0 without a size check.
     */
    public void setExcavatorFuelData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<ExcavatorFuelConsumption> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        excavatorFuelList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_per_day));

        double total = 0.0;
        if (excavatorFuelList != null) {
            if (selectionId == 0) {
                for (int i = 0; i < excavatorFuelList.size(); i++) {
                    if (excavatorFuelList.get(i).getDate() != null)
                        fuelDate = dateRange;
                    if (excavatorFuelList.get(i).getTotalFuelUsed() != null)
                        total += excavatorFuelList.get(i).getTotalFuelUsed();
                }
            } else {
                int index = selectionId - 1;
                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(excavatorFuelList.get(index).getDate());
                total = excavatorFuelList.get(index).getTotalFuelUsed() != null ? excavatorFuelList.get(index).getTotalFuelUsed() : 0.0;
            }
        }
        legendValues.add(total);
    }

    /**
     * Four rows of hours for gears 1 to 4, from getFirstGear through getForthGear, either summed
     * or taken from one entry.
     */
    public void setGearTimeData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<GearTimeSpentBHLList> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        gearTimeSpentList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_gear_1));
        legendTitles.add(context.getString(R.string.legend_gear_2));
        legendTitles.add(context.getString(R.string.legend_gear_3));
        legendTitles.add(context.getString(R.string.legend_gear_4));

        if (gearTimeSpentList != null && !gearTimeSpentList.isEmpty()) {
            double FirstGear = 0.0;
            double SecondGear = 0.0;
            double ThirdGear = 0.0;
            double ForthGear = 0.0;
            if (selectionId == 0) {
                // data and gearTimeSpentList are the same list, so the loop bound matches the
                // reads.
                for (int i = 0; i < data.size(); i++) {
                    if (gearTimeSpentList.get(i).getFirstGear() != null)
                        FirstGear += gearTimeSpentList.get(i).getFirstGear();
                    if (gearTimeSpentList.get(i).getSecoundGear() != null)
                        SecondGear += gearTimeSpentList.get(i).getSecoundGear();
                    if (gearTimeSpentList.get(i).getThirdGear() != null)
                        ThirdGear += gearTimeSpentList.get(i).getThirdGear();
                    if (gearTimeSpentList.get(i).getForthGear() != null)
                        ForthGear += gearTimeSpentList.get(i).getForthGear();
                }
            } else {
                int index = selectionId - 1;
                FirstGear = gearTimeSpentList.get(index).getFirstGear() != null ? gearTimeSpentList.get(index).getFirstGear() : 0.0;
                SecondGear = gearTimeSpentList.get(index).getSecoundGear() != null ? gearTimeSpentList.get(index).getSecoundGear() : 0.0;
                ThirdGear = gearTimeSpentList.get(index).getThirdGear() != null ? gearTimeSpentList.get(index).getThirdGear() : 0.0;
                ForthGear = gearTimeSpentList.get(index).getForthGear() != null ? gearTimeSpentList.get(index).getForthGear() : 0.0;
            }
            legendValues.add(FirstGear);
            legendValues.add(SecondGear);
            legendValues.add(ThirdGear);
            legendValues.add(ForthGear);
        }

    }

    /**
     * Four rows for the L, G, H and H-plus bands, in that order, matching the four-row PowerModes
     * layout in the excavator bind branch.
     */
    public void setPowerModeData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<PowerMode> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        powerModeList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_l_band));
        legendTitles.add(context.getString(R.string.legend_g_band));
        legendTitles.add(context.getString(R.string.legend_h_band));
        legendTitles.add(context.getString(R.string.legend_h_plus_band));

        if (powerModeList != null && !powerModeList.isEmpty()) {
            double LMode = 0.0;
            double GMode = 0.0;
            double HMode = 0.0;
            double HPMode = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < powerModeList.size(); i++) {
                    if (powerModeList.get(i).getLBand() != null)
                        LMode += powerModeList.get(i).getLBand();
                    if (powerModeList.get(i).getGBand() != null)
                        GMode += powerModeList.get(i).getGBand();
                    if (powerModeList.get(i).getHBand() != null)
                        HMode += powerModeList.get(i).getHBand();
                    if (powerModeList.get(i).getHPlusBand() != null)
                        HPMode += powerModeList.get(i).getHPlusBand();
                }
            } else {
                int index = selectionId - 1;
                LMode = powerModeList.get(index).getLBand() != null ? powerModeList.get(index).getLBand() : 0.0;
                GMode = powerModeList.get(index).getGBand() != null ? powerModeList.get(index).getGBand() : 0.0;
                HMode = powerModeList.get(index).getHBand() != null ? powerModeList.get(index).getHBand() : 0.0;
                HPMode = powerModeList.get(index).getHPlusBand() != null ? powerModeList.get(index).getHPlusBand() : 0.0;
            }
            legendValues.add(LMode);
            legendValues.add(GMode);
            legendValues.add(HMode);
            legendValues.add(HPMode);
        }

    }

    /**
     * Four rows for the idle, low, medium and high power bands, used by the FuelPowerBand layouts
     * of the wheel-loader, compactor and telehandler branches.
     */
    public void setPowerBandData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<PowerBand> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        powerBandList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_idle_power_band));
        legendTitles.add(context.getString(R.string.legend_low_power_band));
        legendTitles.add(context.getString(R.string.legend_medium_power_band));
        legendTitles.add("High Power Band");

        if (powerBandList != null && !powerBandList.isEmpty()) {
            double IdleBand = 0.0;
            double GBand = 0.0;
            double MBand = 0.0;
            double HBand = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < powerBandList.size(); i++) {
                    if (powerBandList.get(i).getIdlePowerBand() != null)
                        IdleBand += powerBandList.get(i).getIdlePowerBand();
                    if (powerBandList.get(i).getLowPowerBand() != null)
                        GBand += powerBandList.get(i).getLowPowerBand();
                    if (powerBandList.get(i).getMediumPowerBand() != null)
                        MBand += powerBandList.get(i).getMediumPowerBand();
                    if (powerBandList.get(i).getHighPowerBand() != null)
                        HBand += powerBandList.get(i).getHighPowerBand();
                }
            } else {
                int index = selectionId - 1;
                IdleBand = powerBandList.get(index).getIdlePowerBand() != null ? powerBandList.get(index).getIdlePowerBand() : 0.0;
                GBand = powerBandList.get(index).getLowPowerBand() != null ? powerBandList.get(index).getLowPowerBand() : 0.0;
                MBand = powerBandList.get(index).getMediumPowerBand() != null ? powerBandList.get(index).getMediumPowerBand() : 0.0;
                HBand = powerBandList.get(index).getHighPowerBand() != null ? powerBandList.get(index).getHighPowerBand() : 0.0;
            }
            legendValues.add(IdleBand);
            legendValues.add(GBand);
            legendValues.add(MBand);
            legendValues.add(HBand);
        }

    }

    /**
     * One row of roading distance, summed or taken from one entry, with fuelDate set the same way
     * as in the fuel setters. Like setAverageRoadingData, it appends a value even for null data.
     */
    public void setRoadingDistanceData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<RoadingDistance> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        roadingDistanceList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_per_day));

        double total = 0.0;
        if (roadingDistanceList != null) {
            if (selectionId == 0) {
                for (int i = 0; i < roadingDistanceList.size(); i++) {
                    if (roadingDistanceList.get(i).getDate() != null)
                        fuelDate = dateRange;
                    if (roadingDistanceList.get(i).getRoadingDistance() != null)
                        total += roadingDistanceList.get(i).getRoadingDistance();
                }
            } else {
                int index = selectionId - 1;
                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(roadingDistanceList.get(index).getDate());
                total = roadingDistanceList.get(index).getRoadingDistance() != null ? roadingDistanceList.get(index).getRoadingDistance() : 0.0;
            }
        }
        legendValues.add(total);
    }

    /**
     * One row of hammer hours: the sum over entries or one entry's value, with fuelDate set as for
     * fuel. Nothing is appended for empty data, which the single-row excavator branch handles with
     * its size check.
     */
    public void setHammerUsedData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<HammerCharts> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        hammerUsedHoursList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_hammer_used_hours));

        if (data != null && !data.isEmpty()) {
            double TotalTime = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getHammerUsedTimeHrs() != null && data.get(i).getHammerUsedTimeHrs() > 0) {
                    }
                }
                // Sums the hours, skipping null entries. fuelDate becomes dateRange once any entry
                // is dated.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getDate() != null)
                        fuelDate = dateRange;
                    if (data.get(i).getHammerUsedTimeHrs() != null)
                        TotalTime += data.get(i).getHammerUsedTimeHrs();
                }
            } else {
                int index = selectionId - 1;
                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(data.get(index).getDate());
                TotalTime = data.get(index).getHammerUsedTimeHrs() != null ? data.get(index).getHammerUsedTimeHrs() : 0.0;
            }
            legendValues.add(TotalTime);
        }

    }

    /**
     * Same as setHammerUsedData but summing getHammerAbuseCount, so the row value is an event
     * count held as a double.
     */
    public void setHammerAbuseData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<HammerCharts> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        hammerAbuseList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.hammer_abuse_event_count));
        if (data != null && !data.isEmpty()) {
            double AbuseTime = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getHammerAbuseCount() != null && data.get(i).getHammerAbuseCount() > 0) {
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getDate() != null)
                        fuelDate = dateRange;

                    if (data.get(i).getHammerAbuseCount() != null)
                        AbuseTime += data.get(i).getHammerAbuseCount();
                }
            } else {
                int index = selectionId - 1;
                if (data.get(index).getDate() != null)
                    fuelDate = AppUtils.formatShortDate(data.get(index).getDate());
                AbuseTime = data.get(index).getHammerAbuseCount() != null ? data.get(index).getHammerAbuseCount() : 0.0;

            }
            legendValues.add(AbuseTime);
        }
    }

    /**
     * Three rows for forward, reverse and neutral direction, summed or taken from one entry. The
     * bind step shows each one with its share of the three.
     */
    public void setMachineCompassData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<MachineCompassBHLList> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        machineCompassList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        legendTitles.add(context.getString(R.string.legend_forward));
        legendTitles.add(context.getString(R.string.legend_reverse));
        legendTitles.add(context.getString(R.string.legend_neutral));

        if (machineCompassList != null && !machineCompassList.isEmpty()) {
            double ForwardTime = 0.0;
            double BackwardTime = 0.0;
            double NeutralTime = 0.0;
            if (selectionId == 0) {
                for (int i = 0; i < machineCompassList.size(); i++) {
                    if (machineCompassList.get(i).getForwardDirection() != null)
                        ForwardTime += machineCompassList.get(i).getForwardDirection();
                    if (machineCompassList.get(i).getReverseDirection() != null)
                        BackwardTime += machineCompassList.get(i).getReverseDirection();
                    if (machineCompassList.get(i).getNeutralDirection() != null)
                        NeutralTime += machineCompassList.get(i).getNeutralDirection();
                }
            } else {
                int index = selectionId - 1;
                ForwardTime = machineCompassList.get(index).getForwardDirection() != null ? machineCompassList.get(index).getForwardDirection() : 0.0;
                BackwardTime = machineCompassList.get(index).getReverseDirection() != null ? machineCompassList.get(index).getReverseDirection() : 0.0;
                NeutralTime = machineCompassList.get(index).getNeutralDirection() != null ? machineCompassList.get(index).getNeutralDirection() : 0.0;
            }
            legendValues.add(ForwardTime);
            legendValues.add(BackwardTime);
            legendValues.add(NeutralTime);
        }
    }


    /**
     * Fills the eight gear totals read by the two gear tables, not the legend lists, so the
     * two-row gear chart adds no titles or values. data must be non-null, since isEmpty is called
     * on it without a null check.
     */
    public void setGearUtilizationData(int graphCount, int position, ArrayList<Integer> colors, ArrayList<WlsGearUtilization> data, int selectionId, String dateRange, String machineType) {
        legendColors = colors;
        selection = selectionId;
        this.graphCount = graphCount;
        this.position = position;
        gearUtilizationList = data;
        this.dateRange = dateRange;
        this.machineType = machineType;
        if (!gearUtilizationList.isEmpty()) {
            if (selectionId == 0) {
                // Aggregate mode adds each entry's forward and backward gear hours into the
                // fields, skipping a missing direction or gear.
                for (int i = 0; i < data.size(); i++) {
                    if (gearUtilizationList.get(i).getForward() != null) {
                        if (gearUtilizationList.get(i).getForward().getGear1() != null)
                            forwardGear1Total += gearUtilizationList.get(i).getForward().getGear1();
                        if (gearUtilizationList.get(i).getForward().getGear2() != null)
                            forwardGear2Total += gearUtilizationList.get(i).getForward().getGear2();
                        if (gearUtilizationList.get(i).getForward().getGear3() != null)
                            forwardGear3Total += gearUtilizationList.get(i).getForward().getGear3();
                        if (gearUtilizationList.get(i).getForward().getGear4() != null)
                            forwardGear4Total += gearUtilizationList.get(i).getForward().getGear4();
                    }
                    if (gearUtilizationList.get(i).getBackward() != null) {
                        if (gearUtilizationList.get(i).getBackward().getGear1() != null)
                            backwardGear1Total += gearUtilizationList.get(i).getBackward().getGear1();
                        if (gearUtilizationList.get(i).getBackward().getGear2() != null)
                            backwardGear2Total += gearUtilizationList.get(i).getBackward().getGear2();
                        if (gearUtilizationList.get(i).getBackward().getGear3() != null)
                            backwardGear3Total += gearUtilizationList.get(i).getBackward().getGear3();
                        if (gearUtilizationList.get(i).getBackward().getGear4() != null)
                            backwardGear4Total += gearUtilizationList.get(i).getBackward().getGear4();
                    }
                }
            } else {
                // Single mode assigns from one entry. A null gear keeps whatever the field held
                // before, which is zero on a fresh adapter.
                int index = selectionId - 1;
                if (gearUtilizationList.get(index).getForward() != null) {
                    if (gearUtilizationList.get(index).getForward().getGear1() != null)
                        forwardGear1Total = gearUtilizationList.get(index).getForward().getGear1();
                    if (gearUtilizationList.get(index).getForward().getGear2() != null)
                        forwardGear2Total = gearUtilizationList.get(index).getForward().getGear2();
                    if (gearUtilizationList.get(index).getForward().getGear3() != null)
                        forwardGear3Total = gearUtilizationList.get(index).getForward().getGear3();
                    if (gearUtilizationList.get(index).getForward().getGear4() != null)
                        forwardGear4Total = gearUtilizationList.get(index).getForward().getGear4();
                }
                if (gearUtilizationList.get(index).getBackward() != null) {
                    if (gearUtilizationList.get(index).getBackward().getGear1() != null)
                        backwardGear1Total = gearUtilizationList.get(index).getBackward().getGear1();
                    if (gearUtilizationList.get(index).getBackward().getGear2() != null)
                        backwardGear2Total = gearUtilizationList.get(index).getBackward().getGear2();
                    if (gearUtilizationList.get(index).getBackward().getGear3() != null)
                        backwardGear3Total = gearUtilizationList.get(index).getBackward().getGear3();
                    if (gearUtilizationList.get(index).getBackward().getGear4() != null)
                        backwardGear4Total = gearUtilizationList.get(index).getBackward().getGear4();
                }
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.legendColor)
        ImageView legendColor;
        @BindView(R.id.legendTitle)
        TextView legendTitle;

        @BindView(R.id.l1)
        LinearLayout l1;
        @BindView(R.id.l2)
        LinearLayout l2;
        @BindView(R.id.l3)
        LinearLayout l3;
        /**
         * Made visible by the fuel-consumption branches, which fill fuel_date and
         * legend_valuehrs2.
         */
        @BindView(R.id.Average_view)
        LinearLayout Average_view;
        @BindView(R.id.legend_valuehrs)
        TextView legend_valuehrs;
        @BindView(R.id.ave_date)
        TextView ave_date;
        @BindView(R.id.fuel_date)
        TextView fuel_date;
        @BindView(R.id.legend_valuehrs2)
        TextView legend_valuehrs2;

        /**
         * Made visible by the average-fuel branches, which fill ave_date and legend_valuehrs.
         */
        @BindView(R.id.fuel_view)
        LinearLayout fuel_view;
        @BindView(R.id.legendValueInHrs)
        TextView legendValueInHrs;
        /**
         * Shows the row's share of the total in most branches, but the raw value in the single-row
         * and average-fuel charts.
         */
        @BindView(R.id.legendValueInPercent)
        TextView legendValueInPercent;
        @BindView(R.id.legendValueHrs)
        TextView legendValueHrs;
        @BindView(R.id.legendValuePercent)
        TextView legendValuePercent;
        @BindView(R.id.Legends)
        LinearLayout Legends;
        /**
         * The normal legend row. Its tap opens the full chart, and the gear branches hide it.
         */
        @BindView(R.id.legendLayout)
        LinearLayout legendLayout;
        /**
         * Summary gear table, shown outside both report screens; the detail table below is shown
         * inside them. Each has eight fields: forward and backward gears 1 to 4.
         */
        @BindView(R.id.gearUtilizationLegendLayout)
        RelativeLayout gearUtilizationLegendLayout;
        @BindView(R.id.gearUtilizationLegendDetailLayout)
        RelativeLayout gearUtilizationLegendDetailLayout;
        @BindView(R.id.forwardGear1)
        TextView forwardGear1;
        @BindView(R.id.forwardGear2)
        TextView forwardGear2;
        @BindView(R.id.forwardGear3)
        TextView forwardGear3;
        @BindView(R.id.forwardGear4)
        TextView forwardGear4;
        @BindView(R.id.backwardGear1)
        TextView backwardGear1;
        @BindView(R.id.backwardGear2)
        TextView backwardGear2;
        @BindView(R.id.backwardGear3)
        TextView backwardGear3;
        @BindView(R.id.backwardGear4)
        TextView backwardGear4;

        @BindView(R.id.forwardGearDetail1)
        TextView forwardGearDetail1;
        @BindView(R.id.forwardGearDetail2)
        TextView forwardGearDetail2;
        @BindView(R.id.forwardGearDetail3)
        TextView forwardGearDetail3;
        @BindView(R.id.forwardGearDetail4)
        TextView forwardGearDetail4;
        @BindView(R.id.backwardGearDetail1)
        TextView backwardGearDetail1;
        @BindView(R.id.backwardGearDetail2)
        TextView backwardGearDetail2;
        @BindView(R.id.backwardGearDetail3)
        TextView backwardGearDetail3;
        @BindView(R.id.backwardGearDetail4)
        TextView backwardGearDetail4;

        /**
         * ButterKnife.bind must run before any field is read. It runs here, once per inflated
         * view, so onBindViewHolder can use the fields directly.
         */
        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

}
