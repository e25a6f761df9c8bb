/*
 * Connects every view field of a breakfast alert row holder to the matching view in an inflated
 * row, and on unbind sets them all back to null. The constructor does all lookups at once, so the
 * row layout must contain each listed id with a compatible view type. Unbind drops the holder
 * reference first, after which this instance cannot unbind again.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BreakfastPieChart;

import de.hdodenhof.circleimageview.CircleImageView;

public class BreakfastAlertAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private BreakfastAlertAdapter.MyViewHolder target;

  public BreakfastAlertAdapter$MyViewHolder_ViewBinding(BreakfastAlertAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The image view is a CircleImageView from the hdodenhof library, so the layout must declare
    // that class at machine_image.
    target.machineImage = Utils.findRequiredViewAsType(source, R.id.machine_image, "field 'machineImage'", CircleImageView.class);
    target.machineVin = Utils.findRequiredViewAsType(source, R.id.machine_vin, "field 'machineVin'", TextView.class);
    target.machineInfo = Utils.findRequiredViewAsType(source, R.id.machine_info, "field 'machineInfo'", TextView.class);
    // These views receive the machine hours, the fuel level icon and the fuel percentage when the
    // adapter binds a row.
    target.machineUtilizationHours = Utils.findRequiredViewAsType(source, R.id.machine_utilization_hours, "field 'machineUtilizationHours'", TextView.class);
    target.machineFuelPercentImage = Utils.findRequiredViewAsType(source, R.id.machine_fuel_percent_image, "field 'machineFuelPercentImage'", ImageView.class);
    target.machineFuelPercent = Utils.findRequiredViewAsType(source, R.id.machine_fuel_percent, "field 'machineFuelPercent'", TextView.class);
    target.machineUtilizationContainer = Utils.findRequiredViewAsType(source, R.id.machine_utilization_container, "field 'machineUtilizationContainer'", LinearLayout.class);
    target.machineLocation = Utils.findRequiredViewAsType(source, R.id.machine_location, "field 'machineLocation'", TextView.class);
    target.machineLocationContainer = Utils.findRequiredViewAsType(source, R.id.machine_location_container, "field 'machineLocationContainer'", LinearLayout.class);
    target.machineStatusTime = Utils.findRequiredViewAsType(source, R.id.machine_status_time, "field 'machineStatusTime'", TextView.class);
    target.itemListMachine = Utils.findRequiredViewAsType(source, R.id.item_list_machine, "field 'itemListMachine'", RelativeLayout.class);
    // view1 is fetched with findRequiredView, without a type cast, because the field is a plain
    // View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The pie chart is the app's own BreakfastPieChart view; BreakfastAlertAdapter feeds it
    // utilization data when binding.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", BreakfastPieChart.class);
    target.pieChartLayout = Utils.findRequiredViewAsType(source, R.id.pieChart_layout, "field 'pieChartLayout'", RelativeLayout.class);
    // This group holds the machine's working hours, its caption, a thumb icon and the national
    // hours value with its caption.
    target.machineUtilizationText = Utils.findRequiredViewAsType(source, R.id.machine_utilization_text, "field 'machineUtilizationText'", TextView.class);
    target.machineHours = Utils.findRequiredViewAsType(source, R.id.machine_hours, "field 'machineHours'", TextView.class);
    target.machineHoursText = Utils.findRequiredViewAsType(source, R.id.machine_hours_text, "field 'machineHoursText'", TextView.class);
    target.machineUtilizationThumb = Utils.findRequiredViewAsType(source, R.id.machine_utilization_thumb, "field 'machineUtilizationThumb'", ImageView.class);
    target.nationalMachineHours = Utils.findRequiredViewAsType(source, R.id.national_machine_hours, "field 'nationalMachineHours'", TextView.class);
    target.nationalMachineHoursText = Utils.findRequiredViewAsType(source, R.id.national_machine_hours_text, "field 'nationalMachineHoursText'", TextView.class);
    target.machineUtilizationLayout = Utils.findRequiredViewAsType(source, R.id.machine_utilization_layout, "field 'machineUtilizationLayout'", RelativeLayout.class);
    // The idling views mirror the hours group: title, value, caption, thumb and the national
    // idling value with its caption.
    target.machineIdlingTitle = Utils.findRequiredViewAsType(source, R.id.machine_idling_title, "field 'machineIdlingTitle'", TextView.class);
    target.machineIdling = Utils.findRequiredViewAsType(source, R.id.machine_idling, "field 'machineIdling'", TextView.class);
    target.machineIdlingText = Utils.findRequiredViewAsType(source, R.id.machine_idling_text, "field 'machineIdlingText'", TextView.class);
    target.machineIdlingThumb = Utils.findRequiredViewAsType(source, R.id.machine_idling_thumb, "field 'machineIdlingThumb'", ImageView.class);
    target.nationalMachineIdling = Utils.findRequiredViewAsType(source, R.id.national_machine_idling, "field 'nationalMachineIdling'", TextView.class);
    target.nationalMachineIdlingText = Utils.findRequiredViewAsType(source, R.id.national_machine_idling_text, "field 'nationalMachineIdlingText'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.machineDetailsCard = Utils.findRequiredViewAsType(source, R.id.machine_details_card, "field 'machineDetailsCard'", CardView.class);
    // The adapter hides this container when a machine has no fuel consumption to show.
    target.fuel_Card = Utils.findRequiredViewAsType(source, R.id.fuel_Card, "field 'fuel_Card'", RelativeLayout.class);
    target.fuelPercentage = Utils.findRequiredViewAsType(source, R.id.fuelPercentage, "field 'fuelPercentage'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakfastAlertAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer keeps the row's
    // views.
    target.machineImage = null;
    target.machineVin = null;
    target.machineInfo = null;
    target.machineUtilizationHours = null;
    target.machineFuelPercentImage = null;
    target.machineFuelPercent = null;
    target.machineUtilizationContainer = null;
    target.machineLocation = null;
    target.machineLocationContainer = null;
    target.machineStatusTime = null;
    target.itemListMachine = null;
    target.view1 = null;
    target.pieChart = null;
    target.pieChartLayout = null;
    target.machineUtilizationText = null;
    target.machineHours = null;
    target.machineHoursText = null;
    target.machineUtilizationThumb = null;
    target.nationalMachineHours = null;
    target.nationalMachineHoursText = null;
    target.machineUtilizationLayout = null;
    target.machineIdlingTitle = null;
    target.machineIdling = null;
    target.machineIdlingText = null;
    target.machineIdlingThumb = null;
    target.nationalMachineIdling = null;
    target.nationalMachineIdlingText = null;
    target.layout = null;
    target.machineDetailsCard = null;
    target.fuel_Card = null;
    target.fuelPercentage = null;
  }
}
