/*
 * Renders one card per BreakfastMachineModel in a RecyclerView and compares each machine against
 * national averages. onBindViewHolder picks a thumbnail or platform image, a site or VIN title, a
 * fuel level icon and a status time. It also feeds the pie chart with utilization data and shows
 * or hides the fuel consumption card. It then formats the machine's working hours and idle
 * percentage next to the averages from the first BreakfastModel and marks each with a thumb up or
 * down. getItemViewType gives every position its own type, and onCreateViewHolder inflates
 * list_item_breakfast_alert for each one.
 */
package com.jaldevik.livelinkapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.BreakfastPieChart;
import com.jaldevik.livelinkapp.model.BreakfastMachineModel;
import com.jaldevik.livelinkapp.model.BreakfastModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import app.common.AppUtils;
import app.common.ImageUtils;

public class BreakfastAlertAdapter extends RecyclerView.Adapter<BreakfastAlertAdapter.MyViewHolder> {
    private Context context;
    /**
     * Rows come from this list; getItemCount returns its size and every bind indexes it by
     * position.
     */
    private List<BreakfastMachineModel> machines;
    /**
     * Only element 0 is read, for the national working-hours and idle averages, so the list must
     * hold at least one model whenever a row binds.
     */
    List<BreakfastModel> breakfastModels;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.machine_image)
        CircleImageView machineImage;

        @BindView(R.id.machine_vin)
        TextView machineVin;

        @BindView(R.id.machine_info)
        TextView machineInfo;

        @BindView(R.id.machine_utilization_hours)
        TextView machineUtilizationHours;

        @BindView(R.id.machine_fuel_percent_image)
        ImageView machineFuelPercentImage;

        @BindView(R.id.machine_fuel_percent)
        TextView machineFuelPercent;

        @BindView(R.id.machine_utilization_container)
        LinearLayout machineUtilizationContainer;

        @BindView(R.id.machine_location)
        TextView machineLocation;

        @BindView(R.id.machine_location_container)
        LinearLayout machineLocationContainer;

        @BindView(R.id.machine_status_time)
        TextView machineStatusTime;

        @BindView(R.id.item_list_machine)
        RelativeLayout itemListMachine;

        @BindView(R.id.view1)
        View view1;

        @BindView(R.id.pieChart)
        BreakfastPieChart pieChart;

        @BindView(R.id.pieChart_layout)
        RelativeLayout pieChartLayout;

        @BindView(R.id.machine_utilization_text)
        TextView machineUtilizationText;

        @BindView(R.id.machine_hours)
        TextView machineHours;

        @BindView(R.id.machine_hours_text)
        TextView machineHoursText;

        @BindView(R.id.machine_utilization_thumb)
        ImageView machineUtilizationThumb;

        @BindView(R.id.national_machine_hours)
        TextView nationalMachineHours;

        @BindView(R.id.national_machine_hours_text)
        TextView nationalMachineHoursText;

        @BindView(R.id.machine_utilization_layout)
        RelativeLayout machineUtilizationLayout;

        @BindView(R.id.machine_idling_title)
        TextView machineIdlingTitle;

        @BindView(R.id.machine_idling)
        TextView machineIdling;

        @BindView(R.id.machine_idling_text)
        TextView machineIdlingText;

        @BindView(R.id.machine_idling_thumb)
        ImageView machineIdlingThumb;

        @BindView(R.id.national_machine_idling)
        TextView nationalMachineIdling;

        @BindView(R.id.national_machine_idling_text)
        TextView nationalMachineIdlingText;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.machine_details_card)
        CardView machineDetailsCard;
        @BindView(R.id.fuel_Card)
        RelativeLayout fuel_Card;
        @BindView(R.id.fuelPercentage)
        TextView fuelPercentage;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


    /**
     * Both lists are stored by reference, so later changes to them show on the next bind or count.
     */
    public BreakfastAlertAdapter(Context context, List<BreakfastModel> breakfastModels, List<BreakfastMachineModel> machines) {
        this.context = context;
        this.breakfastModels = breakfastModels;
        this.machines = machines;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Without a thumbnail the platform's default image is set; otherwise the thumbnail is
        // loaded from its string form, with the platform passed along to ImageUtils.
        if (ImageUtils.isNullOrEmpty(machines.get(position).getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machines.get(position).getPlatform()));
        } else {
            String url = machines.get(position).getThumbnail() + "";
            ImageUtils.loadImage(context, url, holder.machineImage,machines.get(position).getPlatform());
        }

        // A non-empty site becomes the title, otherwise the VIN does; machineInfo is hidden in
        // both branches.
        if (machines.get(position).getSite() != null && !machines.get(position).getSite().equals("")) {
            holder.machineInfo.setVisibility(View.GONE);
            holder.machineVin.setText(machines.get(position).getSite());
        } else {
            holder.machineInfo.setVisibility(View.GONE);
            holder.machineVin.setText(machines.get(position).getVin());
        }

        holder.machineLocation.setText(machines.get(position).getLocation());
        holder.machineUtilizationHours.setText(machines.get(position).getMachineHours());
        holder.machineFuelPercent.setText(machines.get(position).getFuelPercentage());

        // The comparison is exact and lower-case: "high" gives the green icon, "normal" the yellow
        // one, and anything else, null or "High" included, the red low icon.
        String fuelLevel = machines.get(position).getFuelLevel();
        if ("high".equals(fuelLevel)) {
            holder.machineFuelPercentImage.setImageResource(R.drawable.ic_level_high_green);
        } else if ("normal".equals(fuelLevel)) {
            holder.machineFuelPercentImage.setImageResource(R.drawable.ic_level_normal_yellow);
        } else {
            holder.machineFuelPercentImage.setImageResource(R.drawable.ic_level_low_red);
        }

        // Stays empty when the machine has no status time, so the string resource still gets an
        // argument and the label shows with a blank time.
        String statusOnTime = "";
        if (machines.get(position).getStatusAsOnTime() != null) {
            statusOnTime = AppUtils.formatDateTime(machines.get(position).getStatusAsOnTime());
        }

        holder.machineStatusTime.setText(context.getString(R.string.machine_status_as_on,statusOnTime));


        // The pie chart only receives a model when utilization data exists.
        if (machines.get(position).getUtilization() != null) {
            holder.pieChart.addModel(context, machines.get(position).getUtilization());
        }
        // A consumption of exactly 0 hides the fuel card; any other value is shown as its
        // String.valueOf text followed by Litres.
        if (machines.get(position).getFuelConsumption()!=0){
            String targetString = String.valueOf(machines.get(position).getFuelConsumption());
            holder.fuelPercentage.setText(targetString+" Litres");
        }else{
            holder.fuel_Card.setVisibility(View.GONE);
        }

        // The pattern keeps at most two decimals and drops trailing zeros, so 7.456 becomes 7.46
        // and 8.0 becomes 8.
        NumberFormat f1 = new DecimalFormat("#.##");
        holder.machineHours.setText(f1.format(machines.get(position).getWorking()) + " Hrs");
        holder.nationalMachineHours.setText(f1.format(breakfastModels.get(0).getGlobalWorkingHoursAvg()) + " Hrs");
        holder.nationalMachineHours.setTextColor(context.getResources().getColor(R.color.chart_color_1));
        // Idle values are appended unformatted, unlike the hours above.
        holder.machineIdling.setText(machines.get(position).getIdle() + " %");
        holder.nationalMachineIdling.setText(breakfastModels.get(0).getGlobalIdleHoursPercentage() + " %");
        holder.nationalMachineIdling.setTextColor(context.getResources().getColor(R.color.chart_color_1));

        // Idling above the national average counts as worse: idle 30 against 25 gives a red thumb
        // down, while an equal value counts as good and gets the green thumb.
        if (machines.get(position).getIdle() > breakfastModels.get(0).getGlobalIdleHoursPercentage()) {
            holder.machineIdlingThumb.setImageResource(R.drawable.ic_thumb_down_red);
            holder.machineIdling.setTextColor(context.getResources().getColor(R.color.breakfast_worse_text));// Changes text color
        } else {
            holder.machineIdlingThumb.setImageResource(R.drawable.ic_thumb_up_green);
            holder.machineIdling.setTextColor(context.getResources().getColor(R.color.chart_color_2));// Changes text color
        }

        // Fewer working hours than the national average counts as worse: 5.5 against 6 gives the
        // red thumb down, and equal or more gives the green thumb up.
        if (machines.get(position).getWorking() < breakfastModels.get(0).getGlobalWorkingHoursAvg()) {
            holder.machineUtilizationThumb.setImageResource(R.drawable.ic_thumb_down_red);
            holder.machineHours.setTextColor(context.getResources().getColor(R.color.breakfast_worse_text));// Changes text color
        } else {
            holder.machineUtilizationThumb.setImageResource(R.drawable.ic_thumb_up_green);
            holder.machineHours.setTextColor(context.getResources().getColor(R.color.chart_color_2));// Changes text color
        }

    }


    @Override
    public int getItemCount() {
        // One row per machine; breakfastModels does not affect the count.
        return machines.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_breakfast_alert, parent, false);
        return new MyViewHolder(itemView);
    }

    // Every row gets its own view type, so holders are never shared between positions
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores viewType, so each of these distinct types still inflates the
        // same layout.
        return position;
    }
}
