/*
 * Binds the views of one legend row of VisualizationReportPieChartLegendsAdapter to the fields of
 * its MyViewHolder, and releases them again. The constructor looks up 35 views by id under the row
 * view and assigns each one to the holder field of the same name. unbind checks that the binding
 * is still live, drops its own reference and sets each of those fields to null. Because every
 * lookup is required, the legend layout must carry all 35 ids, including the gear, fuel and
 * average sections.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class VisualizationReportPieChartLegendsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; that null is how a repeated unbind
     * is detected.
     */
    private VisualizationReportPieChartLegendsAdapter.MyViewHolder target;

    @UiThread
    public VisualizationReportPieChartLegendsAdapter$MyViewHolder_ViewBinding(VisualizationReportPieChartLegendsAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing under source or the view has a
        // different class, and the quoted field name appears in the message. A layout change that
        // drops or retypes any id therefore fails when the row is created, not later when the
        // field is used.
        target.legendColor = Utils.findRequiredViewAsType(source,R.id.legendColor, "field 'legendColor'", ImageView.class);
        target.legendTitle = Utils.findRequiredViewAsType(source,R.id.legendTitle, "field 'legendTitle'", TextView.class);
        // legendValueInHrs and legendValueHrs are separate TextViews with separate ids, as are the
        // two percent fields below. Swapping the similar names would bind the wrong views.
        target.legendValueInHrs = Utils.findRequiredViewAsType(source,R.id.legendValueInHrs, "field 'legendValueInHrs'", TextView.class);
        target.legendValueHrs = Utils.findRequiredViewAsType(source,R.id.legendValueHrs, "field 'legendValueHrs'", TextView.class);
        target.legendValueInPercent = Utils.findRequiredViewAsType(source,R.id.legendValueInPercent, "field 'legendValueInPercent'", TextView.class);
        target.legendValuePercent = Utils.findRequiredViewAsType(source,R.id.legendValuePercent, "field 'legendValuePercent'", TextView.class);
        target.legendLayout = Utils.findRequiredViewAsType(source,R.id.legendLayout, "field 'legendLayout'", LinearLayout.class);
        // l1, l2 and l3 are plain LinearLayouts. The forward and backward gear TextViews between
        // them are numbered 1 to 4, and each maps to the id of the same name.
        target.l1 = Utils.findRequiredViewAsType(source,R.id.l1, "field 'l1'", LinearLayout.class);
        target.forwardGear1 = Utils.findRequiredViewAsType(source,R.id.forwardGear1, "field 'forwardGear1'", TextView.class);
        target.forwardGear2 = Utils.findRequiredViewAsType(source,R.id.forwardGear2, "field 'forwardGear2'", TextView.class);
        target.forwardGear3 = Utils.findRequiredViewAsType(source,R.id.forwardGear3, "field 'forwardGear3'", TextView.class);
        target.forwardGear4 = Utils.findRequiredViewAsType(source,R.id.forwardGear4, "field 'forwardGear4'", TextView.class);
        target.l2 = Utils.findRequiredViewAsType(source,R.id.l2, "field 'l2'", LinearLayout.class);
        target.backwardGear1 = Utils.findRequiredViewAsType(source,R.id.backwardGear1, "field 'backwardGear1'", TextView.class);
        target.backwardGear2 = Utils.findRequiredViewAsType(source,R.id.backwardGear2, "field 'backwardGear2'", TextView.class);
        target.backwardGear3 = Utils.findRequiredViewAsType(source,R.id.backwardGear3, "field 'backwardGear3'", TextView.class);
        target.backwardGear4 = Utils.findRequiredViewAsType(source,R.id.backwardGear4, "field 'backwardGear4'", TextView.class);
        target.l3 = Utils.findRequiredViewAsType(source,R.id.l3, "field 'l3'", LinearLayout.class);
        // Both gear utilization layouts are bound as RelativeLayout, unlike the LinearLayout
        // containers, so the layout must use that class for these ids.
        target.gearUtilizationLegendLayout = Utils.findRequiredViewAsType(source,R.id.gearUtilizationLegendLayout, "field 'gearUtilizationLegendLayout'", RelativeLayout.class);
        // The Detail variants are a second set of eight gear TextViews with their own ids,
        // distinct from forwardGear1 to backwardGear4 above.
        target.forwardGearDetail1 = Utils.findRequiredViewAsType(source,R.id.forwardGearDetail1, "field 'forwardGearDetail1'", TextView.class);
        target.forwardGearDetail2 = Utils.findRequiredViewAsType(source,R.id.forwardGearDetail2, "field 'forwardGearDetail2'", TextView.class);
        target.forwardGearDetail3 = Utils.findRequiredViewAsType(source,R.id.forwardGearDetail3, "field 'forwardGearDetail3'", TextView.class);
        target.forwardGearDetail4 = Utils.findRequiredViewAsType(source,R.id.forwardGearDetail4, "field 'forwardGearDetail4'", TextView.class);
        target.backwardGearDetail1 = Utils.findRequiredViewAsType(source,R.id.backwardGearDetail1, "field 'backwardGearDetail1'", TextView.class);
        target.backwardGearDetail2 = Utils.findRequiredViewAsType(source,R.id.backwardGearDetail2, "field 'backwardGearDetail2'", TextView.class);
        target.backwardGearDetail3 = Utils.findRequiredViewAsType(source,R.id.backwardGearDetail3, "field 'backwardGearDetail3'", TextView.class);
        target.backwardGearDetail4 = Utils.findRequiredViewAsType(source,R.id.backwardGearDetail4, "field 'backwardGearDetail4'", TextView.class);
        target.gearUtilizationLegendDetailLayout = Utils.findRequiredViewAsType(source,R.id.gearUtilizationLegendDetailLayout, "field 'gearUtilizationLegendDetailLayout'", RelativeLayout.class);
        // Field names keep the id spelling exactly, including the underscores and the capitals in
        // Average_view and Legends. Each name must match the holder's annotated field.
        target.fuel_view = Utils.findRequiredViewAsType(source,R.id.fuel_view, "field 'fuel_view'", LinearLayout.class);
        target.Average_view = Utils.findRequiredViewAsType(source,R.id.Average_view, "field 'Average_view'", LinearLayout.class);
        target.Legends = Utils.findRequiredViewAsType(source,R.id.Legends, "field 'Legends'", LinearLayout.class);
        // legend_valuehrs and legend_valuehrs2 are distinct from legendValueHrs above; those ids
        // differ only in case and underscores, and all three are required.
        target.legend_valuehrs = Utils.findRequiredViewAsType(source,R.id.legend_valuehrs, "field 'legend_valuehrs'", TextView.class);
        target.legend_valuehrs2 = Utils.findRequiredViewAsType(source,R.id.legend_valuehrs2, "field 'legend_valuehrs2'", TextView.class);
        target.fuel_date = Utils.findRequiredViewAsType(source,R.id.fuel_date, "field 'fuel_date'", TextView.class);
        target.ave_date = Utils.findRequiredViewAsType(source,R.id.ave_date, "field 'ave_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisualizationReportPieChartLegendsAdapter.MyViewHolder target = this.target;
        // A second unbind throws here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set to null, in the same order, so the holder
        // stops pointing at the row's views. A field added above needs a matching line here.
        target.legendColor = null;
        target.legendTitle = null;
        target.legendValueInHrs = null;
        target.legendValueHrs = null;
        target.legendValueInPercent = null;
        target.legendValuePercent = null;
        target.legendLayout = null;
        target.l1 = null;
        target.forwardGear1 = null;
        target.forwardGear2 = null;
        target.forwardGear3 = null;
        target.forwardGear4 = null;
        target.l2 = null;
        target.backwardGear1 = null;
        target.backwardGear2 = null;
        target.backwardGear3 = null;
        target.backwardGear4 = null;
        target.l3 = null;
        target.gearUtilizationLegendLayout = null;
        target.forwardGearDetail1 = null;
        target.forwardGearDetail2 = null;
        target.forwardGearDetail3 = null;
        target.forwardGearDetail4 = null;
        target.backwardGearDetail1 = null;
        target.backwardGearDetail2 = null;
        target.backwardGearDetail3 = null;
        target.backwardGearDetail4 = null;
        target.gearUtilizationLegendDetailLayout = null;
        target.fuel_view = null;
        target.Average_view = null;
        target.Legends = null;
        target.legend_valuehrs = null;
        target.legend_valuehrs2 = null;
        target.fuel_date = null;
        target.ave_date = null;
    }
}
