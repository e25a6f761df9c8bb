/*
 * Construction looks up every required view under the given root, writes each one into the
 * activity's package-visible fields, then attaches debounced click listeners that forward to the
 * activity's handler methods, keeping each clickable view in a list. unbind undoes both halves: it
 * drops the target, nulls every field and strips the listeners, and a second call throws. The
 * activity must have its layout set before construction and must call unbind at most once, after
 * which every field it reads here is null.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.PieChartView;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the machine details screen's views and click handlers by id, from the activity's
 * {@code @BindView} fields and {@code @OnClick} methods. The join-premium buttons open the premium
 * plan; the navigation, service call and report tiles go to {@code onClick(View)}.
 */
public class MachineDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private MachineDetailsActivity target;
    /**
     * Every view given a click listener, in binding order, so unbind can remove exactly those
     * listeners; the list is final, so it is only emptied, never replaced.
     */
    private final List<View> clickViews = new ArrayList<>();

    public MachineDetailsActivity_ViewBinding(MachineDetailsActivity target) {
        // Binds against the whole window: the decor view is the root holding the content view, so
        // setContentView must already have run, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An explicit root lets the same bindings be found under any view that contains the layout;
     * every lookup below searches only within source.
     */
    public MachineDetailsActivity_ViewBinding(final MachineDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view has another class, and the quoted "field '…'" text is what the message
        // names; binding stops at the first failure, so later fields stay unset.
        target.machineSettings = Utils.findRequiredViewAsType(source, R.id.machineSettings, "field 'machineSettings'", ImageView.class);
        target.mTextMachineWorkingHrs = Utils.findRequiredViewAsType(source, R.id.mTextMachineWorkingHrs, "field 'mTextMachineWorkingHrs'", TextView.class);
        target.mTextMachinePerformanceHigh = Utils.findRequiredViewAsType(source, R.id.mTextMachinePerformanceHigh, "field 'mTextMachinePerformanceHigh'", TextView.class);
        target.mTextMachinePerformanceMedium = Utils.findRequiredViewAsType(source, R.id.mTextMachinePerformanceMedium, "field 'mTextMachinePerformanceMedium'", TextView.class);
        target.mTextTotalHigh = Utils.findRequiredViewAsType(source, R.id.mTextTotalHigh, "field 'mTextTotalHigh'", TextView.class);
        target.mTextTotalMedium = Utils.findRequiredViewAsType(source, R.id.mTextTotalMedium, "field 'mTextTotalMedium'", TextView.class);
        target.mTextMachineFuelLevel = Utils.findRequiredViewAsType(source, R.id.mTextMachineFuelLevel, "field 'mTextMachineFuelLevel'", TextView.class);
        target.machineStatusTime = Utils.findRequiredViewAsType(source, R.id.machineStatusTime, "field 'machineStatusTime'", TextView.class);
        target.buttonMachineOff = Utils.findRequiredViewAsType(source, R.id.buttonMachineOff, "field 'buttonMachineOff'", FloatingActionButton.class);
        target.engineStatus = Utils.findRequiredViewAsType(source, R.id.engineStatus, "field 'engineStatus'", RelativeLayout.class);
        // The three join-premium buttons are bound here as fields and again below, by the same
        // ids, as click sources; the order among them only decides which missing view is reported
        // first.
        target.Join_Premium = Utils.findRequiredViewAsType(source, R.id.Join_Premium, "field 'Join_Premium'", Button.class);
        target.Join_Premium2 = Utils.findRequiredViewAsType(source, R.id.Join_Premium2, "field 'Join_Premium2'", Button.class);
        target.Join_Premium1 = Utils.findRequiredViewAsType(source, R.id.Join_Premium1, "field 'Join_Premium1'", Button.class);
        target.engineStatusIcon = Utils.findRequiredViewAsType(source, R.id.engineStatusIcon, "field 'engineStatusIcon'", ImageView.class);
        target.machineEngineStatus = Utils.findRequiredViewAsType(source, R.id.machineEngineStatus, "field 'machineEngineStatus'", TextView.class);
        // The chart fields take the MPAndroidChart BarChart and LineChart classes, so the layout
        // must declare those classes or subclasses for the cast to pass.
        target.machineEngineStatusChart = Utils.findRequiredViewAsType(source, R.id.machineEngineStatusChart, "field 'machineEngineStatusChart'", BarChart.class);
        target.engineOilIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.engineOilIndicatorContainer, "field 'engineOilIndicatorContainer'", RelativeLayout.class);
        target.engineOilIndicator = Utils.findRequiredViewAsType(source, R.id.engineOilIndicator, "field 'engineOilIndicator'", ImageView.class);
        target.engineOilValue = Utils.findRequiredViewAsType(source, R.id.engineOilValue, "field 'engineOilValue'", TextView.class);
        // machineType here is a TextView field, so a layout view of another class under this id
        // fails the lookup.
        target.machineType = Utils.findRequiredViewAsType(source, R.id.machineType, "field 'machineType'", TextView.class);
        target.engineStatusValue = Utils.findRequiredViewAsType(source, R.id.engineStatusValue, "field 'engineStatusValue'", TextView.class);
        target.engineCoolantValue = Utils.findRequiredViewAsType(source, R.id.engineCoolantValue, "field 'engineCoolantValue'", TextView.class);
        target.machineUtilizationChart = Utils.findRequiredViewAsType(source, R.id.machineUtilizationChart, "field 'machineUtilizationChart'", LineChart.class);
        target.machineFuelStatusChart = Utils.findRequiredViewAsType(source, R.id.machineFuelStatusChart, "field 'machineFuelStatusChart'", BarChart.class);
        target.machineFuelStatusGraph = Utils.findRequiredViewAsType(source, R.id.machineFuelStatusGraph, "field 'machineFuelStatusGraph'", LineChart.class);
        target.performanceChart = Utils.findRequiredViewAsType(source, R.id.performanceChart, "field 'performanceChart'", LineChart.class);
        target.machineEngineStatusChartContainer = Utils.findRequiredViewAsType(source, R.id.machineEngineStatusChartContainer, "field 'machineEngineStatusChartContainer'", RelativeLayout.class);
        target.machineFuelStatusChartContainer = Utils.findRequiredViewAsType(source, R.id.machineFuelStatusChartContainer, "field 'machineFuelStatusChartContainer'", RelativeLayout.class);
        target.dailyStatusGraphLayout = Utils.findRequiredViewAsType(source, R.id.dailyStatusGraphLayout, "field 'dailyStatusGraphLayout'", HorizontalScrollView.class);
        target.machineHoursHorizontalGraphView = Utils.findRequiredViewAsType(source, R.id.machineHoursHorizontalGraphView, "field 'machineHoursHorizontalGraphView'", HorizontalScrollView.class);
        target.widgetsRecyclerView = Utils.findRequiredViewAsType(source, R.id.widgetsRecyclerView, "field 'widgetsRecyclerView'", RecyclerView.class);
        // The three report recyclers each have their own id and are nulled separately in unbind;
        // adding another one needs both a lookup here and a matching null there.
        target.intelliReportsRecycler = Utils.findRequiredViewAsType(source, R.id.intelliReportsRecycler, "field 'intelliReportsRecycler'", RecyclerView.class);
        target.visualizationReportsRecycler = Utils.findRequiredViewAsType(source, R.id.visualizationReportsRecycler, "field 'visualizationReportsRecycler'", RecyclerView.class);
        target.intelliDigReportsRecycler = Utils.findRequiredViewAsType(source, R.id.intelliDigReportsRecycler, "field 'intelliDigReportsRecycler'", RecyclerView.class);
        target.machineInfo = Utils.findRequiredViewAsType(source, R.id.machineInfo, "field 'machineInfo'", TextView.class);
        target.mTextMachinePerformanceLow = Utils.findRequiredViewAsType(source, R.id.mTextMachinePerformanceLow, "field 'mTextMachinePerformanceLow'", TextView.class);
        target.mTextTotalLow = Utils.findRequiredViewAsType(source, R.id.mTextTotalLow, "field 'mTextTotalLow'", TextView.class);
        target.machineFuelLevelRecycler = Utils.findRequiredViewAsType(source, R.id.machineFuelLevelRecycler, "field 'machineFuelLevelRecycler'", RecyclerView.class);
        // percent1 to percent3 are plain TextViews with no listener; only the views bound further
        // down take clicks.
        target.percent1 = Utils.findRequiredViewAsType(source, R.id.percent1, "field 'percent1'", TextView.class);
        target.percent2 = Utils.findRequiredViewAsType(source, R.id.percent2, "field 'percent2'", TextView.class);
        target.percent3 = Utils.findRequiredViewAsType(source, R.id.percent3, "field 'percent3'", TextView.class);
        target.machineRecyclerView = Utils.findRequiredViewAsType(source, R.id.machineRecyclerView, "field 'machineRecyclerView'", RecyclerView.class);
        target.connectivityIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.connectivityIndicatorContainer, "field 'connectivityIndicatorContainer'", RelativeLayout.class);
        target.connectivityIndicator = Utils.findRequiredViewAsType(source, R.id.connectivityIndicator, "field 'connectivityIndicator'", ImageView.class);
        target.connectivityValue = Utils.findRequiredViewAsType(source, R.id.connectivityValue, "field 'connectivityValue'", TextView.class);
        target.lastReportedIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.lastReportedIndicatorContainer, "field 'lastReportedIndicatorContainer'", RelativeLayout.class);
        target.lastReportedIndicator = Utils.findRequiredViewAsType(source, R.id.lastReportedIndicator, "field 'lastReportedIndicator'", ImageView.class);
        target.lastReportedValue = Utils.findRequiredViewAsType(source, R.id.lastReportedValue, "field 'lastReportedValue'", TextView.class);
        // Field names and ids differ here: the coolant container and indicator are found under
        // engineOilIndicatorContainer1 and engineOilIndicator1, so renaming either id in the
        // layout must be matched in these lookups, not in the field names.
        target.engineCoolantIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.engineOilIndicatorContainer1, "field 'engineCoolantIndicatorContainer'", RelativeLayout.class);
        target.engineCoolantIndicator = Utils.findRequiredViewAsType(source, R.id.engineOilIndicator1, "field 'engineCoolantIndicator'", ImageView.class);
        target.machineHealth = Utils.findRequiredViewAsType(source, R.id.machineHealth, "field 'machineHealth'", ImageView.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", RadioGroup.class);
        target.batteryIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.batteryIndicatorContainer, "field 'batteryIndicatorContainer'", RelativeLayout.class);
        target.batteryIndicator = Utils.findRequiredViewAsType(source, R.id.batteryIndicator, "field 'batteryIndicator'", ImageView.class);
        target.batteryIndicatorValue = Utils.findRequiredViewAsType(source, R.id.batteryIndicatorValue, "field 'batteryIndicatorValue'", TextView.class);
        target.airFilterIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.airFilterIndicatorContainer, "field 'airFilterIndicatorContainer'", RelativeLayout.class);
        // airFilterIndicator, an ImageView, is found by the id airFilterIndicatorValue, while the
        // TextView airFilterValue has its own id; each lookup follows its id, not its field name.
        target.airFilterIndicator = Utils.findRequiredViewAsType(source, R.id.airFilterIndicatorValue, "field 'airFilterIndicator'", ImageView.class);
        target.airFilterValue = Utils.findRequiredViewAsType(source, R.id.airFilterValue, "field 'airFilterValue'", TextView.class);
        target.engineStatusIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.engineStatusIndicatorContainer, "field 'engineStatusIndicatorContainer'", RelativeLayout.class);
        target.engineStatusIndicator = Utils.findRequiredViewAsType(source, R.id.engineStatusIndicator, "field 'engineStatusIndicator'", ImageView.class);
        target.graph1Container = Utils.findRequiredViewAsType(source, R.id.graph1Container, "field 'graph1Container'", RelativeLayout.class);
        target.graph2Container = Utils.findRequiredViewAsType(source, R.id.graph2Container, "field 'graph2Container'", RelativeLayout.class);
        target.graph3Container = Utils.findRequiredViewAsType(source, R.id.graph3Container, "field 'graph3Container'", RelativeLayout.class);
        target.graphcenter = Utils.findRequiredViewAsType(source, R.id.graphcenter, "field 'graphcenter'", TextView.class);
        target.graph1center = Utils.findRequiredViewAsType(source, R.id.graph1center, "field 'graph1center'", TextView.class);
        target.graph2center = Utils.findRequiredViewAsType(source, R.id.graph2center, "field 'graph2center'", TextView.class);
        target.graph3center = Utils.findRequiredViewAsType(source, R.id.graph3center, "field 'graph3center'", TextView.class);
        target.legend1Layout = Utils.findRequiredViewAsType(source, R.id.legend1Layout, "field 'legend1Layout'", RelativeLayout.class);
        target.legend2Layout = Utils.findRequiredViewAsType(source, R.id.legend2Layout, "field 'legend2Layout'", RelativeLayout.class);
        // linOne, linTwo and linThree are found by the camel-case ids, while the click handlers
        // below use the separate ids lin_one, lin_two and lin_three, so fields and clicks belong
        // to different views of the layout.
        target.linOne = Utils.findRequiredViewAsType(source, R.id.linOne, "field 'linOne'", LinearLayout.class);
        target.linTwo = Utils.findRequiredViewAsType(source, R.id.linTwo, "field 'linTwo'", LinearLayout.class);
        target.linThree = Utils.findRequiredViewAsType(source, R.id.linThree, "field 'linThree'", LinearLayout.class);
        // PieChartView and RoundedImageView are the app's own view classes; the cast succeeds only
        // when the layout declares those exact classes.
        target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
        target.pieLayout = Utils.findRequiredViewAsType(source, R.id.pieLayout, "field 'pieLayout'", RelativeLayout.class);
        target.noAlert = Utils.findRequiredViewAsType(source, R.id.noAlert, "field 'noAlert'", TextView.class);
        target.machineVin = Utils.findRequiredViewAsType(source, R.id.machineVin, "field 'machineVin'", TextView.class);
        target.machineUtilizationDaysRecycler = Utils.findRequiredViewAsType(source, R.id.machineUtilizationDaysRecycler, "field 'machineUtilizationDaysRecycler'", RecyclerView.class);
        target.machineLocation = Utils.findRequiredViewAsType(source, R.id.machineLocation, "field 'machineLocation'", TextView.class);
        target.machinePerformanceRecycler = Utils.findRequiredViewAsType(source, R.id.machinePerformanceRecycler, "field 'machinePerformanceRecycler'", RecyclerView.class);
        target.fuelDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.fuelDaysRecyclerView, "field 'fuelDaysRecyclerView'", RecyclerView.class);
        target.engineDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.engineDaysRecyclerView, "field 'engineDaysRecyclerView'", RecyclerView.class);
        target.machineImage = Utils.findRequiredViewAsType(source, R.id.machineImage, "field 'machineImage'", CircleImageView.class);
        // The engine and fuel bars need only be ProgressBar, so any subclass in the layout passes
        // the cast.
        target.engineProgressBar = Utils.findRequiredViewAsType(source, R.id.engineProgressBar, "field 'engineProgressBar'", ProgressBar.class);
        target.fuelProgressBar = Utils.findRequiredViewAsType(source, R.id.fuelProgressBar, "field 'fuelProgressBar'", ProgressBar.class);
        target.fuelGraphHeading = Utils.findRequiredViewAsType(source, R.id.fuelGraphHeading, "field 'fuelGraphHeading'", TextView.class);
        target.fuelPercentImage = Utils.findRequiredViewAsType(source, R.id.fuelPercentImage, "field 'fuelPercentImage'", ImageView.class);
        target.reportTextView = Utils.findRequiredViewAsType(source, R.id.reportTextView, "field 'reportTextView'", TextView.class);
        target.emptyMessage_visReport = Utils.findRequiredViewAsType(source, R.id.emptyMessage_visReport, "field 'emptyMessage_visReport'", TextView.class);
        target.emptyVisualizationData = Utils.findRequiredViewAsType(source, R.id.emptyVisualizationData, "field 'emptyVisualizationData'", LinearLayout.class);
        target.emptyVisualizationData1 = Utils.findRequiredViewAsType(source, R.id.emptyVisualizationData1, "field 'emptyVisualizationData1'", LinearLayout.class);
        target.emptyMessage1_visReport = Utils.findRequiredViewAsType(source, R.id.emptyMessage1_visReport, "field 'emptyMessage1_visReport'", TextView.class);
        target.emptyVisualizationData2 = Utils.findRequiredViewAsType(source, R.id.emptyVisualizationData2, "field 'emptyVisualizationData2'", LinearLayout.class);
        target.emptyMessage2_visReport = Utils.findRequiredViewAsType(source, R.id.emptyMessage2_visReport, "field 'emptyMessage2_visReport'", TextView.class);
        target.machineUtilizationHours = Utils.findRequiredViewAsType(source, R.id.machineUtilizationHours, "field 'machineUtilizationHours'", TextView.class);
        target.machineFuelPercent = Utils.findRequiredViewAsType(source, R.id.machineFuelPercent, "field 'machineFuelPercent'", TextView.class);
        target.txtVisualizationReports = Utils.findRequiredViewAsType(source, R.id.txtVisualizationReports, "field 'txtVisualizationReports'", TextView.class);
        target.txtIntelliReports = Utils.findRequiredViewAsType(source, R.id.txtIntelliReports, "field 'txtIntelliReports'", TextView.class);
        target.txtIntelliDigReports = Utils.findRequiredViewAsType(source, R.id.txtIntelliDigReports, "field 'txtIntelliDigReports'", TextView.class);
        target.engineUtilizationDetails = Utils.findRequiredViewAsType(source, R.id.engineUtilizationDetails, "field 'engineUtilizationDetails'", TextView.class);
        target.fuelUtilizationDetails = Utils.findRequiredViewAsType(source, R.id.fuelUtilizationDetails, "field 'fuelUtilizationDetails'", TextView.class);
        target.noWidgetsAlert = Utils.findRequiredViewAsType(source, R.id.noWidgetsAlert, "field 'noWidgetsAlert'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.onlineStatusImage = Utils.findRequiredViewAsType(source, R.id.onlineStatusImage, "field 'onlineStatusImage'", RoundedImageView.class);
        // The field is nestedScrollView while the id is nestedScrollview with a lowercase v; the
        // id spelling is the one the layout must have.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollView'", NestedScrollView.class);
        // Click sources are looked up untyped with findRequiredView, which throws the same way
        // when the id is missing; the "method '…'" text names the handler in that message.
        View view0 = Utils.findRequiredView(source, R.id.Join_Premium, "method 'joinPremiums'");
        // DebouncingOnClickListener lets one click through and then ignores clicks on every such
        // listener until a runnable posted to the clicked view runs, so two fast taps, even on
        // different bound views, reach at most one handler.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so joinPremiums gets the exact premium button
                // that was pressed.
                target.joinPremiums(p0);
            }
        });
        // Remembered for unbind; a view left out of clickViews would keep a listener, and through
        // it the captured target, after unbind.
        clickViews.add(view0);
        View view1 = Utils.findRequiredView(source, R.id.Join_Premium1, "method 'joinPremiums'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinPremiums(p0);
            }
        });
        clickViews.add(view1);
        View view2 = Utils.findRequiredView(source, R.id.Join_Premium2, "method 'joinPremiums'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinPremiums(p0);
            }
        });
        clickViews.add(view2);
        // The navigation, service call and report tiles share onClick(View), which has only the
        // passed view to tell them apart.
        View view3 = Utils.findRequiredView(source, R.id.linearMachineNav, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        clickViews.add(view3);
        View view4 = Utils.findRequiredView(source, R.id.linearServiceCall, "method 'onClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        clickViews.add(view4);
        View view5 = Utils.findRequiredView(source, R.id.linearReport, "method 'onClick'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        clickViews.add(view5);
        // txt_details forwards to onDetailsViewClicked together with the clicked view.
        View view6 = Utils.findRequiredView(source, R.id.txt_details, "method 'onDetailsViewClicked'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetailsViewClicked(p0);
            }
        });
        clickViews.add(view6);
        // The lin_* tiles call handlers that take no arguments, so each tile needs its own method;
        // they are attached in the order one, three, two, which only changes their place in
        // clickViews.
        View view7 = Utils.findRequiredView(source, R.id.lin_one, "method 'onLinOneClicked'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinOneClicked();
            }
        });
        clickViews.add(view7);
        View view8 = Utils.findRequiredView(source, R.id.lin_three, "method 'onLinThreeClicked'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinThreeClicked();
            }
        });
        clickViews.add(view8);
        View view9 = Utils.findRequiredView(source, R.id.lin_two, "method 'onLinTwoClicked'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinTwoClicked();
            }
        });
        clickViews.add(view9);
        // Two overloads of onViewClicked are used: txt_view calls the one taking the view, and
        // button_machine_stop the one with no arguments, so changing either signature affects only
        // its own call.
        View view10 = Utils.findRequiredView(source, R.id.txt_view, "method 'onViewClicked'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        clickViews.add(view10);
        // button_machine_stop is looked up only as a click source; no field holds it, so it is
        // reached here only through its listener.
        View view11 = Utils.findRequiredView(source, R.id.button_machine_stop, "method 'onViewClicked'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // After this the constructor has put twelve views into clickViews, and that is the list
        // unbind walks.
        clickViews.add(view11);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still has the
        // activity once this.target is gone.
        MachineDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws, so callers must unbind exactly
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so even if a later step threw, a repeated call would hit the
        // check above instead of running again.
        this.target = null;
        // Every bound field goes back to null so the activity no longer holds the views; any
        // activity code that runs after unbind must expect these nulls.
        target.machineSettings = null;
        target.mTextMachineWorkingHrs = null;
        target.mTextMachinePerformanceHigh = null;
        target.mTextMachinePerformanceMedium = null;
        target.mTextTotalHigh = null;
        target.mTextTotalMedium = null;
        target.mTextMachineFuelLevel = null;
        target.machineStatusTime = null;
        target.buttonMachineOff = null;
        target.engineStatus = null;
        target.Join_Premium = null;
        target.Join_Premium2 = null;
        target.Join_Premium1 = null;
        target.engineStatusIcon = null;
        target.machineEngineStatus = null;
        target.machineEngineStatusChart = null;
        target.engineOilIndicatorContainer = null;
        target.engineOilIndicator = null;
        target.engineOilValue = null;
        target.machineType = null;
        target.engineStatusValue = null;
        target.engineCoolantValue = null;
        target.machineUtilizationChart = null;
        target.machineFuelStatusChart = null;
        target.machineFuelStatusGraph = null;
        target.performanceChart = null;
        target.machineEngineStatusChartContainer = null;
        target.machineFuelStatusChartContainer = null;
        target.dailyStatusGraphLayout = null;
        target.machineHoursHorizontalGraphView = null;
        target.widgetsRecyclerView = null;
        target.intelliReportsRecycler = null;
        target.visualizationReportsRecycler = null;
        target.intelliDigReportsRecycler = null;
        target.machineInfo = null;
        target.mTextMachinePerformanceLow = null;
        target.mTextTotalLow = null;
        target.machineFuelLevelRecycler = null;
        target.percent1 = null;
        target.percent2 = null;
        target.percent3 = null;
        target.machineRecyclerView = null;
        target.connectivityIndicatorContainer = null;
        target.connectivityIndicator = null;
        target.connectivityValue = null;
        target.lastReportedIndicatorContainer = null;
        target.lastReportedIndicator = null;
        target.lastReportedValue = null;
        target.engineCoolantIndicatorContainer = null;
        target.engineCoolantIndicator = null;
        target.machineHealth = null;
        target.pageIndicator = null;
        target.batteryIndicatorContainer = null;
        target.batteryIndicator = null;
        target.batteryIndicatorValue = null;
        target.airFilterIndicatorContainer = null;
        target.airFilterIndicator = null;
        target.airFilterValue = null;
        target.engineStatusIndicatorContainer = null;
        target.engineStatusIndicator = null;
        target.graph1Container = null;
        target.graph2Container = null;
        target.graph3Container = null;
        target.graphcenter = null;
        target.graph1center = null;
        target.graph2center = null;
        target.graph3center = null;
        target.legend1Layout = null;
        target.legend2Layout = null;
        target.linOne = null;
        target.linTwo = null;
        target.linThree = null;
        target.pieChartView = null;
        target.pieLayout = null;
        target.noAlert = null;
        target.machineVin = null;
        target.machineUtilizationDaysRecycler = null;
        target.machineLocation = null;
        target.machinePerformanceRecycler = null;
        target.fuelDaysRecyclerView = null;
        target.engineDaysRecyclerView = null;
        target.machineImage = null;
        target.engineProgressBar = null;
        target.fuelProgressBar = null;
        target.fuelGraphHeading = null;
        target.fuelPercentImage = null;
        target.reportTextView = null;
        target.emptyMessage_visReport = null;
        target.emptyVisualizationData = null;
        target.emptyVisualizationData1 = null;
        target.emptyMessage1_visReport = null;
        target.emptyVisualizationData2 = null;
        target.emptyMessage2_visReport = null;
        target.machineUtilizationHours = null;
        target.machineFuelPercent = null;
        target.txtVisualizationReports = null;
        target.txtIntelliReports = null;
        target.txtIntelliDigReports = null;
        target.engineUtilizationDetails = null;
        target.fuelUtilizationDetails = null;
        target.noWidgetsAlert = null;
        target.toolbar = null;
        target.onlineStatusImage = null;
        target.nestedScrollView = null;
        // Only the listeners are removed here; the views were already dropped from the activity's
        // fields above, and the list still holds them until it is cleared.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Emptied so the binding keeps no view references; the binding cannot be used again, since
        // target is null and another unbind throws.
        clickViews.clear();
    }
}
