/*
 * Shows one machine's utilization report: a header with its model, hours, identifier and image,
 * then a working-hours pie chart, a utilization line chart, a three-line performance chart and a
 * fuel bar chart. The data either comes inside a Machine passed in the launching intent, or is
 * fetched for the last seven days when only a VIN is given. Tapping a chart's date-range label
 * opens a dialog that stores startDate and endDate; on Done the matching loader fetches that range
 * through MachineRepository and, if the result is non-empty, redraws the chart and its label.
 * Tapping a chart opens ChartViewActivity with a copy of that chart's list.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import app.api.ApiCallback;
import app.api.machines.MachineRepository;
import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;

import charts.CanValueFormatter;
import charts.ChartStyle;
import charts.ChartValueFormatter;
import charts.NonCanValueFormatter;
import analytics.AnalyticsTracker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Activity behind the utilization report; the four date-range labels, the header views and the
 * fuel chart are bound by ButterKnife in onCreate, while both line charts are built fresh in code
 * each time they are drawn.
 */
public class UtilizationHoursDetails extends LocaleBaseActivity {

    @BindView(R.id.utilization_details_image)
    CircleImageView utilizationDetailsImage;
    @BindView(R.id.utilization_details_machine_platform)
    TextView utilizationDetailsMachinePlatform;

    @BindView(R.id.utilization_details_machine_vin)
    TextView utilizationDetailsMachineVin;
    @BindView(R.id.utilization_details_total_hours)
    TextView utilizationDetailsTotalHours;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;

    @BindView(R.id.workingHoursDateRange)
    TextView workingHoursDateRange;
    @BindView(R.id.machineUtilizationDateRange)
    TextView machineUtilizationDateRange;
    @BindView(R.id.performanceChartDateRange)
    TextView performanceChartDateRange;
    @BindView(R.id.fuelUtilizationDateRange)
    TextView fuelUtilizationDateRange;
    @BindView(R.id.fuelUtilizationChart)
    BarChart fuelUtilizationChart;
    @BindView(R.id.fuelGraphHeading)
    TextView fuelGraphHeading;
    /**
     * Machine shown on this screen; onCreate always sets it, either from the intent or as a new
     * Machine built from the VIN-only extras, and every loader and chart tap reads its VIN.
     */
    private Machine machine;
    private LoadingDialog loadingDialog;
    /**
     * Uses the device's default locale, so the From and To labels in the picker dialog can show
     * localized month names, while formatDisplayDate always writes English ones.
     */
    private SimpleDateFormat displayDateFormat;
    /**
     * Range chosen in the picker dialog, shared with the loaders; both stay null until a date is
     * picked, Done is pressed or the VIN-only path sets a seven-day window, and they persist
     * across dialogs.
     */
    private Date startDate;
    private Date endDate;

    /**
     * The display format is built here instead of in onCreate, so it already exists before any
     * dialog can use it.
     */
    public UtilizationHoursDetails() {
        this.displayDateFormat = new SimpleDateFormat("dd MMM yy");
    }

    /**
     * Request dates are always formatted in English as year-month-day, so the device locale never
     * changes the request; the time of day is dropped.
     */
    private String formatApiDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /**
     * Same pattern as displayDateFormat but fixed to English; it is used for the chart range
     * labels after a successful load.
     */
    private String formatDisplayDate(Date date) {
        return new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(date);
    }

    /**
     * Fetches fuel data for the VIN and range, shows the loading dialog during the call and
     * dismisses it on every outcome; the first argument is the machine's VIN.
     */
    private void loadFuelGraph(String str, Date date, Date date2) {
        String strFormatApiDate = formatApiDate(date);
        String strFormatApiDate2 = formatApiDate(date2);
        this.loadingDialog.showWithMessage(getString(R.string.please_wait));
        new MachineRepository().fetchFuelGraphs(str, strFormatApiDate, strFormatApiDate2, new ApiCallback<ArrayList<FuelGraph>>() {
            @Override
            public void onSuccess(int i, ArrayList<FuelGraph> arrayList) {
                // An empty result only shows a toast, so the previous bar chart and its range
                // label stay as they were.
                if (arrayList.isEmpty()) {
                    Toast.makeText(UtilizationHoursDetails.this, R.string.no_data_available, Toast.LENGTH_LONG).show();
                } else {
                    showFuelChart(arrayList);
                    // The label is written only after the chart is redrawn, so label and chart
                    // always describe the same range.
                    fuelUtilizationDateRange.setText(formatDisplayDate(date) + " - " + formatDisplayDate(date2));
                }
                loadingDialog.dismissSafely();
            }

            // Failure with a status code and API error body; AppUtils decides how to present it.
            @Override
            public void onFailure(int i, ApiError apiError) {
                AppUtils.handleApiError(i, apiError, UtilizationHoursDetails.this);
                loadingDialog.dismissSafely();
            }

            // Failure without a response, such as a network error, shows the generic API failure
            // dialog.
            @Override
            public void onFailure(Throwable th) {
                AppUtils.showErrorDialog(UtilizationHoursDetails.this, getResources().getString(R.string.txt_api_failure));
                loadingDialog.dismissSafely();
            }
        });
    }

    // Customers see the machine tag when one is set, everyone else the VIN
    private String getMachineIdentifier() {
        // The user type is read from SecurePrefs each time and compared case-insensitively, so
        // "customer" and "CUSTOMER" both count.
        SecurePrefs.getInstance();
        if (SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer")) {
            return ImageUtils.isNullOrEmpty(machine.getTag()) ? machine.vin : machine.tag;
        }
        return machine.vin;
    }

    /**
     * Same flow as loadFuelGraph, but draws the high/medium/low performance chart and updates its
     * range label.
     */
    private void loadPerformanceGraph(String str, Date date, Date date2) {
        String strFormatApiDate = formatApiDate(date);
        String strFormatApiDate2 = formatApiDate(date2);
        this.loadingDialog.showWithMessage(getString(R.string.please_wait));
        new MachineRepository().fetchPerformanceGraphs(str, strFormatApiDate, strFormatApiDate2, new ApiCallback<ArrayList<PerformanceGraph>>() {
            @Override
            public void onSuccess(int i, ArrayList<PerformanceGraph> arrayList) {
                // As with fuel, an empty list leaves the old performance chart in place and shows
                // a toast.
                if (arrayList.isEmpty()) {
                    Toast.makeText(UtilizationHoursDetails.this, R.string.no_data_available, Toast.LENGTH_LONG).show();
                } else {
                    showPerformanceChart(arrayList);
                    performanceChartDateRange.setText(formatDisplayDate(date) + " - " + formatDisplayDate(date2));
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                AppUtils.handleApiError(i, apiError, UtilizationHoursDetails.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable th) {
                AppUtils.showErrorDialog(UtilizationHoursDetails.this, getResources().getString(R.string.txt_api_failure));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Both the working-hours pie and the utilization line chart use this one endpoint; the final
     * argument is the id of the label that started the load and decides which of the two is
     * redrawn.
     */
    private void loadUtilizationGraph(String str, Date date, Date date2, final int i) {
        String strFormatApiDate = formatApiDate(date);
        String strFormatApiDate2 = formatApiDate(date2);
        this.loadingDialog.showWithMessage(getString(R.string.please_wait));
        new MachineRepository().fetchUtilizationGraphs(str, strFormatApiDate, strFormatApiDate2, new ApiCallback<ArrayList<UtilizationGraph>>() {
            @Override
            public void onSuccess(int i2, ArrayList<UtilizationGraph> arrayList) {
                if (arrayList.isEmpty()) {
                    Toast.makeText(UtilizationHoursDetails.this, R.string.no_data_available, Toast.LENGTH_LONG).show();
                } else {
                    // Only the chart named by that id is refreshed; any other id draws nothing,
                    // but the loading dialog is still dismissed below.
                    switch (i) {
                        case R.id.machine_utilization_date_range:
                            showUtilizationLineChart(arrayList);
                            machineUtilizationDateRange.setText(formatDisplayDate(date) + " - " + formatDisplayDate(date2));
                            break;
                        // The working-hours label feeds the same utilization data into the pie
                        // chart instead of the line chart.
                        case R.id.working_hours_date_range:
                            showPieChart(arrayList);
                            workingHoursDateRange.setText(formatDisplayDate(date) + " - " + formatDisplayDate(date2));
                            break;
                    }
                }
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(int i2, ApiError apiError) {
                AppUtils.handleApiError(i2, apiError, UtilizationHoursDetails.this);
                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable th) {
                AppUtils.showErrorDialog(UtilizationHoursDetails.this, getResources().getString(R.string.txt_api_failure));
                loadingDialog.dismissSafely();
            }
        });
    }

    /**
     * Builds the fuel bar chart in the bound BarChart; on a null or empty list it returns before
     * touching the chart, so any earlier data stays drawn.
     */
    private void showFuelChart(final ArrayList<FuelGraph> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        ArrayList<BarEntry> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        // Overwritten on each pass, so after the loop it holds the machine type of the last graph,
        // and that one entry decides the CAN or NON-CAN heading and formatters for the whole
        // chart.
        String str = "";
        for (int i = 0; i < arrayList.size(); i++) {
            FuelGraph fuelGraph = arrayList.get(i);
            // Each bar's x is its list index, and the matching index in the label list gives its
            // formatted date, which IndexAxisValueFormatter shows under the bar.
            str = fuelGraph.getMachineType();
            arrayList2.add(new BarEntry(i, fuelGraph.getFuel().floatValue()));
            arrayList3.add(ChartStyle.formatDate(fuelGraph.getDate()));
        }
        // Entry count capped at 7; it later sets the minimum visible x range.
        float size = arrayList.size() < 7 ? arrayList.size() : 7.0f;
        // Bar width grows with the data: 3 entries give a width of 0.3, and 7 or more give 0.7.
        float f = size / 10.0f;
        fuelUtilizationChart.setDrawValueAboveBar(true);
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(arrayList3);
        fuelUtilizationChart.getXAxis().setGranularity(1.0f);
        fuelUtilizationChart.getXAxis().setValueFormatter(indexAxisValueFormatter);
        // Axis labels and bar values are formatted by the same CAN or NON-CAN formatter, so the
        // left axis and the labels on the bars always use the same scale.
        if (str.equalsIgnoreCase("NON-CAN")) {
            fuelGraphHeading.setText(getString(R.string.fuel_graph_non_can_heading));
            fuelUtilizationChart.getAxisLeft().setValueFormatter(new NonCanValueFormatter());
        } else {
            fuelGraphHeading.setText(getString(R.string.fuel_graph_can_heading));
            fuelUtilizationChart.getAxisLeft().setValueFormatter(new CanValueFormatter());
        }
        BarDataSet barDataSet = new BarDataSet(arrayList2, "");
        barDataSet.setColors(ChartStyle.COLORS);
        barDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
        barDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
        barDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(barDataSet);
        // Width is in x-axis units, where bars sit one unit apart, so 0.7 leaves a gap of 0.3
        // between neighbours.
        barData.setBarWidth(f);
        // Same choice as for the axis above, repeated here because the value formatter belongs to
        // the BarData rather than the chart.
        if (str.equalsIgnoreCase("NON-CAN")) {
            barData.setValueFormatter(new NonCanValueFormatter());
        } else {
            barData.setValueFormatter(new CanValueFormatter());
        }
        fuelUtilizationChart.setData(barData);
        fuelUtilizationChart.getDescription().setEnabled(false);
        fuelUtilizationChart.setScaleEnabled(false);
        fuelUtilizationChart.setPinchZoom(false);
        fuelUtilizationChart.setDoubleTapToZoomEnabled(false);
        fuelUtilizationChart.getAxisLeft().setDrawGridLines(true);
        fuelUtilizationChart.getAxisLeft().setDrawAxisLine(false);
        fuelUtilizationChart.getAxisRight().setDrawGridLines(false);
        fuelUtilizationChart.getAxisRight().setEnabled(false);
        fuelUtilizationChart.getXAxis().setDrawGridLines(false);
        fuelUtilizationChart.getLegend().setEnabled(false);
        fuelUtilizationChart.getXAxis().setDrawAxisLine(true);
        fuelUtilizationChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // At most 8 bars are visible at once and at least min(n, 7), so long series scroll
        // sideways while short ones fill the width; for 12 entries the view shows between 7 and 8
        // bars.
        fuelUtilizationChart.setVisibleXRangeMaximum(8.0f);
        fuelUtilizationChart.setVisibleXRangeMinimum(size);
        // Limits value drawing to charts showing fewer than 8 entries, so labels above bars are
        // hidden when more bars are on screen.
        fuelUtilizationChart.setMaxVisibleValueCount(8);
        fuelUtilizationChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
            }

            @Override
            public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {
            }

            @Override
            public void onChartScale(MotionEvent motionEvent, float f, float f2) {
            }

            @Override
            public void onChartTranslate(MotionEvent motionEvent, float f, float f2) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {
            }

            // A single tap opens the detail screen; of all the gesture callbacks here, only this
            // one does anything.
            @Override
            public void onChartSingleTapped(MotionEvent motionEvent) {
                Intent intent = new Intent(UtilizationHoursDetails.this, ChartViewActivity.class);
                // The list is copied into a plain ArrayList so it can be put into the Bundle as
                // Serializable under "fuelGraphs"; the date range is the label's text at the time
                // of the tap.
                ArrayList list = new ArrayList(arrayList);
                intent.putExtra("date_range", fuelUtilizationDateRange.getText());
                intent.putExtra("vin", machine.getVin());
                Bundle bundle = new Bundle();
                bundle.putSerializable("fuelGraphs", list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        fuelUtilizationChart.getXAxis().setTextSize(9.0f);
        fuelUtilizationChart.invalidate();
    }

    /**
     * Replaces the utilization line chart with a newly built LineChart each call; unlike the fuel
     * chart, a null or empty list still swaps in an empty chart.
     */
    private void showUtilizationLineChart(final ArrayList<UtilizationGraph> arrayList) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linechartMachineUtilization);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A new chart is created on every call and added at the end, which drops any listener and
        // data from the previous chart.
        LineChart lineChart = new LineChart(this);
        lineChart.setLayoutParams(layoutParams);
        // Styling, data and the tap listener are set only when there is data, so an empty list
        // leaves a bare, unstyled chart.
        if (arrayList != null && !arrayList.isEmpty()) {
            ArrayList<Entry> arrayList2 = new ArrayList<>();
            ArrayList<String> arrayList3 = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                UtilizationGraph utilizationGraph = arrayList.get(i);
                // BarEntry is a subtype of Entry, so these points can go into the line data set;
                // each x is the list index, each y the working value.
                arrayList2.add(new BarEntry(i, utilizationGraph.getWorking().floatValue()));
                arrayList3.add(ChartStyle.formatDate(utilizationGraph.getDate()));
            }
            // Visible range floor, capped at 7 just as in the fuel chart.
            int size = arrayList.size() < 7 ? arrayList.size() : 7;
            IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(arrayList3);
            lineChart.getXAxis().setValueFormatter(indexAxisValueFormatter);
            // Short series get one label per point: one point gets a single label, while 2 to 6
            // points force that exact count, so 4 points give 4 labels spread from the first x to
            // the last.
            if (arrayList.size() < 7) {
                if (arrayList3.size() < 2) {
                    lineChart.getXAxis().setLabelCount(arrayList3.size());
                } else {
                    lineChart.getXAxis().setLabelCount(arrayList3.size(), true);
                }
            }
            lineChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());
            LineDataSet lineDataSet = new LineDataSet(arrayList2, "");
            lineDataSet.setColor(ContextCompat.getColor(this, R.color.graph_light_grey_blue));
            lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.blueViolet));
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            lineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            lineDataSet.setHighlightEnabled(false);
            LineData lineData = new LineData(lineDataSet);
            lineData.setValueFormatter(new ChartValueFormatter());
            lineChart.setData(lineData);
            lineChart.getDescription().setEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.getAxisLeft().setDrawGridLines(true);
            lineChart.getAxisLeft().setGranularity(1.0f);
            lineChart.getAxisLeft().setGranularityEnabled(true);
            lineChart.getAxisLeft().setDrawAxisLine(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getXAxis().setDrawGridLines(false);
            lineChart.getLegend().setEnabled(false);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Only 7 points fit in view at a time; for 10 points the chart scrolls, and for 3
            // points the minimum of 3 spreads them across the width.
            lineChart.setVisibleXRangeMaximum(7.0f);
            lineChart.setVisibleXRangeMinimum(size);
            lineChart.setOnChartGestureListener(new OnChartGestureListener() {
                public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
                }

                public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
                }

                public void onChartLongPressed(MotionEvent motionEvent) {
                }

                public void onChartDoubleTapped(MotionEvent motionEvent) {
                }

                // Tapping passes a copy of the utilization list under "utilizationGraphs", with
                // the current text of the utilization range label.
                public void onChartSingleTapped(MotionEvent motionEvent) {
                    Intent intent = new Intent(UtilizationHoursDetails.this, ChartViewActivity.class);
                    ArrayList list = new ArrayList(arrayList);
                    intent.putExtra("date_range", machineUtilizationDateRange.getText());
                    intent.putExtra("vin", machine.getVin());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("utilizationGraphs", list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
                }

                public void onChartScale(MotionEvent motionEvent, float f, float f2) {
                }

                public void onChartTranslate(MotionEvent motionEvent, float f, float f2) {
                }
            });
            lineChart.getXAxis().setTextSize(9.0f);
            lineChart.invalidate();
        }
        // The container is emptied before the new chart is added, so the layout never holds more
        // than one chart from this method.
        linearLayout.removeAllViews();
        linearLayout.addView(lineChart);
    }

    /**
     * Builds the performance chart as three line series (high, medium, low) that share x positions
     * and labels; like the utilization chart, it is rebuilt and swapped in on each call.
     */
    private void showPerformanceChart(final ArrayList<PerformanceGraph> arrayList) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linechartPerformance);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LineChart lineChart = new LineChart(this);
        lineChart.setLayoutParams(layoutParams);
        if (arrayList != null && !arrayList.isEmpty()) {
            ArrayList<Entry> arrayList2 = new ArrayList<>();
            ArrayList<Entry> arrayList3 = new ArrayList<>();
            ArrayList<Entry> arrayList4 = new ArrayList<>();
            ArrayList<String> arrayList5 = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                PerformanceGraph performanceGraph = arrayList.get(i);
                // One x per index is shared by all three series, so the high, medium and low
                // points for the same date line up vertically.
                float f = i;
                arrayList2.add(new BarEntry(f, performanceGraph.getHigh().floatValue()));
                arrayList3.add(new BarEntry(f, performanceGraph.getMedium().floatValue()));
                arrayList4.add(new BarEntry(f, performanceGraph.getLow().floatValue()));
                arrayList5.add(ChartStyle.formatDate(performanceGraph.getDate()));
            }
            int size = arrayList.size() < 7 ? arrayList.size() : 7;
            IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(arrayList5);
            lineChart.getXAxis().setValueFormatter(indexAxisValueFormatter);
            // Because size is capped at 7, this matches a check on the list size: only series of 1
            // to 6 points get one label per point.
            if (size < 7) {
                if (arrayList5.size() < 2) {
                    lineChart.getXAxis().setLabelCount(arrayList5.size());
                } else {
                    lineChart.getXAxis().setLabelCount(arrayList5.size(), true);
                }
            }
            lineChart.getAxisLeft().setValueFormatter(new ChartValueFormatter());
            LineDataSet lineDataSet = new LineDataSet(arrayList2, getString(R.string.high));
            lineDataSet.setColor(ContextCompat.getColor(this, R.color.blueViolet));
            lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.blueViolet));
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            lineDataSet.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            lineDataSet.setHighlightEnabled(false);
            LineDataSet lineDataSet2 = new LineDataSet(arrayList3, getString(R.string.medium));
            lineDataSet2.setColor(ContextCompat.getColor(this, R.color.nepal));
            lineDataSet2.setCircleColor(ContextCompat.getColor(this, R.color.nepal));
            lineDataSet2.setDrawCircleHole(false);
            lineDataSet2.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            lineDataSet2.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            lineDataSet2.setHighlightEnabled(false);
            LineDataSet lineDataSet3 = new LineDataSet(arrayList4, getString(R.string.low));
            lineDataSet3.setColor(ContextCompat.getColor(this, R.color.edward));
            lineDataSet3.setCircleColor(ContextCompat.getColor(this, R.color.edward));
            lineDataSet3.setDrawCircleHole(false);
            lineDataSet3.setValueTypeface(Typeface.createFromAsset(getAssets(), ChartStyle.FONT_PATH));
            lineDataSet3.setValueTextSize(ChartStyle.VALUE_TEXT_SIZE);
            lineDataSet3.setHighlightEnabled(false);
            // Order here sets the legend order: high, medium, low; the legend is enabled further
            // down so the three colours can be told apart.
            LineData lineData = new LineData(lineDataSet, lineDataSet2, lineDataSet3);
            lineData.setValueFormatter(new ChartValueFormatter());
            lineChart.setData(lineData);
            lineChart.getDescription().setEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setDoubleTapToZoomEnabled(false);
            lineChart.getAxisLeft().setGranularity(1.0f);
            lineChart.getAxisLeft().setGranularityEnabled(true);
            lineChart.getAxisLeft().setDrawGridLines(true);
            lineChart.getAxisLeft().setDrawAxisLine(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getXAxis().setDrawGridLines(false);
            // This is the only chart in this class with its legend on; the single-series charts
            // turn it off.
            lineChart.getLegend().setEnabled(true);
            lineChart.getXAxis().setDrawAxisLine(true);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.setVisibleXRangeMaximum(7.0f);
            lineChart.setVisibleXRangeMinimum(size);
            lineChart.setOnChartGestureListener(new OnChartGestureListener() {
                public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
                }

                public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {
                }

                public void onChartLongPressed(MotionEvent motionEvent) {
                }

                public void onChartDoubleTapped(MotionEvent motionEvent) {
                }

                // Tapping passes a copy of the performance list under "performanceGraphs", with
                // the current performance range label.
                public void onChartSingleTapped(MotionEvent motionEvent) {
                    Intent intent = new Intent(UtilizationHoursDetails.this, ChartViewActivity.class);
                    ArrayList list = new ArrayList(arrayList);
                    intent.putExtra("date_range", performanceChartDateRange.getText());
                    intent.putExtra("vin", machine.getVin());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("performanceGraphs", list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
                }

                public void onChartScale(MotionEvent motionEvent, float f, float f2) {
                }

                public void onChartTranslate(MotionEvent motionEvent, float f, float f2) {
                }
            });
            lineChart.getXAxis().setTextSize(9.0f);
            lineChart.invalidate();
        }
        linearLayout.removeAllViews();
        linearLayout.addView(lineChart);
    }

    /**
     * Fills the bound pie chart view; a null or empty list returns early and leaves any earlier
     * pie and its click listener in place.
     */
    private void showPieChart(final ArrayList<UtilizationGraph> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        pieChartView.initWithGraphs(this, arrayList);
        // Each call replaces the click listener, so a tap always sends the list from the latest
        // successful load.
        pieChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UtilizationHoursDetails.this, ChartViewActivity.class);
                // Passed under "machineHoursGraphs", although the data is the same utilization
                // list the line chart uses.
                ArrayList list = new ArrayList(arrayList);
                intent.putExtra("date_range", workingHoursDateRange.getText());
                intent.putExtra("vin", machine.getVin());
                Bundle bundle = new Bundle();
                bundle.putSerializable("machineHoursGraphs", list);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Logs a "screen_visited" event tagged as "reports", with the VIN and total hours as strings.
     */
    private void logScreenVisit(String str, String str2) {
        Map<String, Object> map = new HashMap<>();
        map.put("screen_visited", "reports");
        map.put("machine_vin", str);
        // String.valueOf on a null String gives "null", so missing hours are logged as that text
        // instead of failing.
        map.put("total_hours", String.valueOf(str2));
        new AnalyticsTracker(this).logEvent("screen_visited", map);
    }

    /**
     * Header text comes from the first two arguments (model, then hours); the third is written
     * into all four chart range labels as their starting text, before any load replaces them.
     */
    private void populateMachineDetails(String str, String str2, String str3, String str4) {
        this.utilizationDetailsTotalHours.setText(str2);
        this.utilizationDetailsMachineVin.setText(getMachineIdentifier());
        this.utilizationDetailsMachinePlatform.setText(str);
        // Every chart starts with the same range text, taken from the machine's date range.
        this.workingHoursDateRange.setText(str3);
        this.machineUtilizationDateRange.setText(str3);
        this.fuelUtilizationDateRange.setText(str3);
        this.performanceChartDateRange.setText(str3);
        Machine machine = this.machine;
        if (machine != null) {
            // With no thumbnail the platform's bundled image is shown; otherwise ImageUtils loads
            // the thumbnail and is also given the platform.
            if (ImageUtils.isNullOrEmpty(machine.getThumbnail())) {
                this.utilizationDetailsImage.setImageResource(ImageUtils.getPlatformImage(this.machine.getPlatform()));
            } else {
                ImageUtils.loadImage(this, "" + this.machine.getThumbnail(), this.utilizationDetailsImage, this.machine.getPlatform());
            }
        }
    }

    /**
     * Opens the two-step range dialog for the chart whose label id is passed in: the start date is
     * picked first, then the end date, and Done hands both to that chart's loader.
     */
    private void showDateRangePicker(final int i) {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialogue_select_date_range, (ViewGroup) null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(viewInflate);
        // Only Done starts a load; closing the dialog any other way keeps dates already picked in
        // the fields for the next dialog, but fetches nothing.
        dialogBuilder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {
                dialogInterface.dismiss();
                // Missing dates default to now: pressing Done before picking anything gives a
                // one-day range of today, and picking only a start gives start to today.
                if (startDate == null) {
                    startDate = Calendar.getInstance().getTime();
                }
                if (endDate == null) {
                    endDate = Calendar.getInstance().getTime();
                }
                // Both utilization label ids go to the same loader, which then uses the id to pick
                // the pie or the line chart.
                switch (i) {
                    case R.id.fuel_utilization_date_range:
                        loadFuelGraph(machine.getVin(), startDate, endDate);
                        break;
                    case R.id.machine_utilization_date_range:
                    case R.id.working_hours_date_range:
                        loadUtilizationGraph(machine.getVin(), startDate, endDate, i);
                        break;
                    case R.id.performance_chart_date_range:
                        loadPerformanceGraph(machine.getVin(), startDate, endDate);
                        break;
                }
            }
        });
        dialogBuilder.create().show();
        // Dialog controls come from the inflated layout; the start label begins highlighted to
        // show that the start picker is active.
        final TextView textView = (TextView) viewInflate.findViewById(R.id.txtDollarStartDate);
        final TextView textView2 = (TextView) viewInflate.findViewById(R.id.txtEndDate);
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.luckyPoint));
        final DatePicker datePicker = (DatePicker) viewInflate.findViewById(R.id.datePickerStartDate);
        final DatePicker datePicker2 = (DatePicker) viewInflate.findViewById(R.id.datePickerEndDate);
        // Only one picker is visible at a time; the start picker is shown first.
        datePicker.setVisibility(View.VISIBLE);
        datePicker2.setVisibility(View.GONE);
        // Both pickers stop at the current moment, so no future date can be chosen.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePicker2.setMaxDate(Calendar.getInstance().getTimeInMillis());
        // Pickers open on the previously chosen dates, or today when none was chosen yet
        final Calendar startCalendar = Calendar.getInstance();
        if (this.startDate != null) {
            startCalendar.setTime(this.startDate);
        } else {
            startCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        // MONTH is zero-based, which is also what DatePicker expects, so no offset is applied.
        datePicker.init(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker3, int i2, int i3, int i4) {
                // Choosing a start date moves the dialog straight to the end step: the start
                // picker hides, the end picker shows, and the highlight moves to the end label.
                datePicker.setVisibility(View.GONE);
                datePicker2.setVisibility(View.VISIBLE);
                textView.setBackgroundColor(ContextCompat.getColor(UtilizationHoursDetails.this, R.color.smokeyGray));
                textView2.setBackgroundColor(ContextCompat.getColor(UtilizationHoursDetails.this, R.color.luckyPoint));
                // Only year, month and day change, so the stored start keeps the time of day the
                // calendar already had; the request format drops it anyway.
                startCalendar.set(Calendar.YEAR, i2);
                startCalendar.set(Calendar.MONTH, i3);
                startCalendar.set(Calendar.DAY_OF_MONTH, i4);
                startDate = startCalendar.getTime();
                // Keeps the range ordered: if the end was the 3rd and the new start is the 5th,
                // the end becomes the 5th; an end already after the start is kept.
                if (endDate != null && endDate.before(startDate)) {
                    endDate = startDate;
                }
                textView.setText(getString(R.string.machineFilterFrom) + " " + displayDateFormat.format(startDate));
                // The end picker's minimum follows the chosen start, so it never offers a day
                // before it.
                datePicker2.setMinDate(0L);
                datePicker2.setMinDate(startDate.getTime());
            }
        });
        // The end picker opens on the stored end date, or today when none is set yet.
        final Calendar endCalendar = Calendar.getInstance();
        if (this.endDate != null) {
            endCalendar.setTime(this.endDate);
        } else {
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        // Changes only update endDate and its label; the dialog stays on the end step until Done.
        datePicker2.init(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker4, int i2, int i3, int i4) {
                endCalendar.set(Calendar.YEAR, i2);
                endCalendar.set(Calendar.MONTH, i3);
                endCalendar.set(Calendar.DAY_OF_MONTH, i4);
                endDate = endCalendar.getTime();
                textView2.setText(getString(R.string.machineFilterTo) + " " + displayDateFormat.format(endDate));
            }
        });
        // Tapping the From label goes back to the start picker, so the start can be changed after
        // an end was chosen.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setBackgroundColor(ContextCompat.getColor(UtilizationHoursDetails.this, R.color.luckyPoint));
                textView2.setBackgroundColor(ContextCompat.getColor(UtilizationHoursDetails.this, R.color.smokeyGray));
                datePicker.setVisibility(View.VISIBLE);
                datePicker2.setVisibility(View.GONE);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end step opens only once a start date exists; startDate is also set after
                // the VIN-only startup or an earlier dialog, so in those cases the end picker can
                // be opened directly.
                if (startDate != null) {
                    textView.setBackgroundColor(ContextCompat.getColor(UtilizationHoursDetails.this, R.color.smokeyGray));
                    textView2.setBackgroundColor(ContextCompat.getColor(UtilizationHoursDetails.this, R.color.luckyPoint));
                    datePicker.setVisibility(View.GONE);
                    datePicker2.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(UtilizationHoursDetails.this, "Please select Start Date", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the activity's toolbar with the utilization title; its back arrow calls onBackPressed.
     */
    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.view_utilization_hours));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Every resource lookup in this activity goes through the context returned by
     * LocaleContextWrapper.
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(context));
    }

    /**
     * Sets up the layout, bindings and loading dialog, resolves the machine from the intent, draws
     * whatever graph data it already holds, logs the visit, and fetches seven days of data when
     * only a VIN was given.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_utilization_hours_developers);
        // Binding must happen right after setContentView, because populateMachineDetails and the
        // chart methods below use the bound views.
        ButterKnife.bind(this);
        this.loadingDialog = new LoadingDialog(this);
        // Callers pass the row's machine as "machine", or its "vin" with the header's "model",
        // "platform" and "machineHours": then its graphs of the last seven days are loaded like a
        // range picked for each chart.
        machine = (Machine) getIntent().getSerializableExtra("machine");
        // True when no Machine was passed; then only the header extras are known and all three
        // graph lists start empty.
        boolean vinOnly = machine == null;
        if (vinOnly) {
            machine = new Machine();
            machine.setVin(getIntent().getStringExtra("vin"));
            machine.setModel(getIntent().getStringExtra("model"));
            machine.setPlatform(getIntent().getStringExtra("platform"));
            machine.setMachineHours(getIntent().getStringExtra("machineHours"));
            machine.setUtilizationGraphs(new ArrayList<>());
            machine.setFuelGraphs(new ArrayList<>());
            machine.setPerformanceGraphs(new ArrayList<>());
        }

        // The fourth argument, the machine's hours, is not used by populateMachineDetails.
        populateMachineDetails(this.machine.getModel(), this.machine.getMachineHours(), this.machine.getDateRange(), this.machine.getHours());
        setToolBar();
        // Each chart gets its own copy of the machine's list; in the VIN-only case the lists are
        // empty, so the pie and fuel charts return early and both line charts are left blank until
        // the fetches below finish.
        showPieChart(new ArrayList<>(this.machine.getUtilizationGraphs()));
        showFuelChart(new ArrayList<>(this.machine.getFuelGraphs()));
        showUtilizationLineChart(new ArrayList<>(this.machine.getUtilizationGraphs()));
        showPerformanceChart(new ArrayList<>(this.machine.getPerformanceGraphs()));
        logScreenVisit(this.machine.getVin(), this.machine.getMachineHours());
        // Sets the shared range to today and the six days before it, seven days in all, and starts
        // four requests, one per chart; the two utilization requests have the same range but
        // different target ids.
        if (vinOnly) {
            Calendar week = Calendar.getInstance();
            endDate = week.getTime();
            // Going back six days rather than seven makes today the seventh day of the range.
            week.add(Calendar.DAY_OF_MONTH, -6);
            startDate = week.getTime();
            loadUtilizationGraph(machine.getVin(), startDate, endDate, R.id.working_hours_date_range);
            loadUtilizationGraph(machine.getVin(), startDate, endDate, R.id.machine_utilization_date_range);
            loadFuelGraph(machine.getVin(), startDate, endDate);
            loadPerformanceGraph(machine.getVin(), startDate, endDate);
        }
    }

    /**
     * Each of the four range labels opens the picker, and its view id tells the dialog which chart
     * to reload.
     */
    @OnClick({R.id.working_hours_date_range, R.id.performance_chart_date_range, R.id.fuel_utilization_date_range, R.id.machine_utilization_date_range})
    public void onViewClicked(View view) {
        showDateRangePicker(view.getId());
    }
}
