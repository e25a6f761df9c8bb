/*
 * A custom LinearLayout that shows one machine's working, idle and off hours as a three-slice pie
 * chart, with a scrollable row of days under it. Views are bound only in onAttachedToWindow and
 * unbound on detach, so addModel draws at once when the view is attached and otherwise leaves
 * drawing to the next attach. The days adapter calls back through onDaySelected: a day's
 * UtilizationGraph redraws the chart for that day, and null redraws the totals of the stored
 * models. Both draw paths fill the three text values and the chart the same way and differ only in
 * where the hours come from.
 */
package com.jaldevik.livelinkapp.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.BreakfastPieChartDaysAdapter;
import com.jaldevik.livelinkapp.model.BreakfastUtilizationModel;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import listeners.DayClickListener;

public class BreakfastPieChart extends LinearLayout implements DayClickListener {

    @BindView(R.id.machine_working_hours_text)
    TextView machineWorkingHoursText;

    @BindView(R.id.machineHoursPieChart)
    PieChart machineHoursPieChart;

    @BindView(R.id.total_working_hours_value)
    TextView totalWorkingHoursValue;

    @BindView(R.id.total_idle_hours_value)
    TextView totalIdleHoursValue;

    @BindView(R.id.total_off_hours_value)
    TextView totalOffHoursValue;

    @BindView(R.id.dayRecycler)
    RecyclerView daysRecyclerView;

    @BindView(R.id.pie_chart_container_layout)
    LinearLayout pieChartContainer;

    /**
     * context and utilizationModel come from addModel; both must be set before anything is drawn.
     */
    private Context context;
    private BreakfastUtilizationModel utilizationModel;
    /**
     * Holds at most the one model from the latest addModel call.
     */
    private ArrayList<BreakfastUtilizationModel> utilizationModels = new ArrayList<>();
    /**
     * Set in onAttachedToWindow; onDetachedFromWindow uses it to clear the bound views.
     */
    private Unbinder unbinder;

    public BreakfastPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only inflates; the bound fields stay null until the view is attached.
        inflate(context, R.layout.breakfast_pie_chart, this);

    }

    private void setupDaysRecycler(){
        // The days scroll horizontally, and the adapter gets this view as its DayClickListener, so
        // a tapped day calls onDaySelected.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context , LinearLayoutManager.HORIZONTAL, false);
        daysRecyclerView.setLayoutManager(verticalLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        daysRecyclerView.setItemAnimator(itemAnimator);
        BreakfastPieChartDaysAdapter breakfastPieChartDaysAdapter = new BreakfastPieChartDaysAdapter(context, utilizationModel, this);
        daysRecyclerView.setAdapter(breakfastPieChartDaysAdapter);
    }

    private void updateChartFromGraph(UtilizationGraph graph) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Hours come straight from the given day's graph, with no summing.
        float totalWorkingHours = graph.getWorking();
        float totalIdleHours = graph.getIdle();
        float totalOffHours = graph.getOff();
        // centre total counts working and idle hours only
        float totalHours = totalWorkingHours+totalIdleHours;

        // Entries go in the order working, idle, off, which matches the colour order below, so
        // slice i takes colour i.
        entries.add(new PieEntry(totalWorkingHours));
        entries.add(new PieEntry(totalIdleHours));
        entries.add(new PieEntry(totalOffHours));

        DecimalFormat decimalFormatForTotalHoursValues = new DecimalFormat("#.##");

        // "#.##" drops trailing zeros and rounds to two places: 3.456 shows "3.46 Hrs" and 4.0
        // shows "4 Hrs".
        totalWorkingHoursValue.setText(decimalFormatForTotalHoursValues.format(totalWorkingHours) + " Hrs");
        totalIdleHoursValue.setText(decimalFormatForTotalHoursValues.format(totalIdleHours) + " Hrs");
        totalOffHoursValue.setText(decimalFormatForTotalHoursValues.format(totalOffHours) + " Hrs");

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(ContextCompat.getColor(context, R.color.zero_zero_eight_ffs));
        colors.add(ContextCompat.getColor(context, R.color.pie_chart_yellow));
        colors.add(ContextCompat.getColor(context, R.color.pie_chart_red));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        machineHoursPieChart.setData(data);
        // Description, legend, entry labels and slice values are all switched off, so the hour
        // figures appear only in the three TextViews.
        machineHoursPieChart.getDescription().setEnabled(false);
        machineHoursPieChart.getLegend().setEnabled(false);
        machineHoursPieChart.setUsePercentValues(false);
        machineHoursPieChart.setDrawEntryLabels(false);

        NumberFormat nf = new DecimalFormat(".##");
        // For 5.5 working, 2.25 idle and 16.25 off hours, the centre shows the total_hours string
        // with "7.75", while the off slice still takes its share of the circle.
        machineHoursPieChart.setCenterText(context.getString(R.string.total_hours, nf.format(totalHours)));
        machineHoursPieChart.setDrawCenterText(true);
        machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.font_clr_dark_black));

        // Clears any highlighted slice; invalidate then makes the chart redraw with the new data.
        machineHoursPieChart.highlightValues(null);
        machineHoursPieChart.invalidate();

    }

    /**
     * Sums the models in utilizationModels. With no models all three slices and the centre total
     * are zero.
     */
    private void updateChartFromModels() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        float totalWorkingHours = 0f;
        float totalIdleHours = 0f;
        float totalOffHours = 0f;

        for (int i = 0; i < utilizationModels.size(); i++) {
            totalWorkingHours += utilizationModels.get(i).getWorking();
            totalIdleHours += utilizationModels.get(i).getIdle();
            totalOffHours += utilizationModels.get(i).getOff();
        }


        float totalHours = totalWorkingHours + totalIdleHours;
        entries.add(new PieEntry(totalWorkingHours));
        entries.add(new PieEntry(totalIdleHours));
        entries.add(new PieEntry(totalOffHours));

        DecimalFormat decimalFormatForTotalHoursValues = new DecimalFormat("#.##");

        totalWorkingHoursValue.setText(decimalFormatForTotalHoursValues.format(totalWorkingHours) + " Hrs");
        totalIdleHoursValue.setText(decimalFormatForTotalHoursValues.format(totalIdleHours) + " Hrs");
        totalOffHoursValue.setText(decimalFormatForTotalHoursValues.format(totalOffHours) + " Hrs");

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(ContextCompat.getColor(context, R.color.zero_zero_eight_ffs));
        colors.add(ContextCompat.getColor(context, R.color.pie_chart_yellow));
        colors.add(ContextCompat.getColor(context, R.color.pie_chart_red));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        machineHoursPieChart.setData(data);
        machineHoursPieChart.getDescription().setEnabled(false);
        machineHoursPieChart.getLegend().setEnabled(false);
        machineHoursPieChart.setUsePercentValues(false);
        machineHoursPieChart.setDrawEntryLabels(false);

        NumberFormat nf = new DecimalFormat(".##");
        machineHoursPieChart.setCenterText(context.getString(R.string.total_hours, nf.format(totalHours)));
        machineHoursPieChart.setDrawCenterText(true);
        machineHoursPieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.font_clr_dark_black));

        machineHoursPieChart.highlightValues(null);
        machineHoursPieChart.invalidate();

    }

    @Override
    public void onDaySelected(UtilizationGraph utilizationGraph) {
        // A null graph falls back to the totals of the stored models instead of one day's values.
        if(utilizationGraph != null) {
            updateChartFromGraph(utilizationGraph);
        }
        else {
            updateChartFromModels();
        }
    }

    /**
     * Each call replaces the model drawn before, so a row that is bound again shows only its own
     * machine's hours.
     */
    public void addModel(Context context, BreakfastUtilizationModel utilizationModel) {
        this.context = context;
        this.utilizationModel = utilizationModel;
        utilizationModels.clear();
        utilizationModels.add(utilizationModel);
        // Before the view is attached the bound fields are null, so drawing waits for
        // onAttachedToWindow, which checks the same context and model.
        if(pieChartContainer == null)
            return;
        setupDaysRecycler();
        updateChartFromModels();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding here and unbinding on detach leaves every bound field null while the view is
        // detached.
        unbinder = ButterKnife.bind(this);

        // Draws a model passed to addModel before attach, or redraws the last one after a detach
        // and reattach.
        if(context != null && utilizationModel != null) {
            setupDaysRecycler();
            updateChartFromModels();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bound fields; a later addModel then only stores its model until the next
        // attach.
        unbinder.unbind();
    }
}
