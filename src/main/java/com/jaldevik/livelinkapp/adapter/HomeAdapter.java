/*
 * Shows a list of machines in a RecyclerView, one row per Machine, and turns taps on a row into
 * navigation. onCreateViewHolder inflates the row layout, and MyViewHolder binds its views;
 * onBindViewHolder fills each row from machines.get(position), picking icons from status strings
 * and text sizes from the is_large_screen flag. Taps go to MyViewHolder.onClick, which looks the
 * machine up again by adapter position and opens the profile, alert or details screen, or hands
 * the VIN to the ServiceAlertClickListener. userType is read only during a bind and the row-tap
 * path needs it, while activeFlag and formattedTime are shared by all rows.
 */
package com.jaldevik.livelinkapp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.AlertCount;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.SecurePrefs;

import java.io.Serializable;
import java.util.ArrayList;

import listeners.ServiceAlertClickListener;
import listeners.ItemClickListener;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    /**
     * Held by reference as passed in; a null list is reported as zero rows.
     */
    private ArrayList<Machine> machines;
    /**
     * Used for resources, fonts, colors and starting activities; inflation uses the parent's
     * context instead.
     */
    private Context context;
    private ItemClickListener listener;
    /**
     * One object shared by every row; it is sent whole to the alert screen whichever row was
     * tapped.
     */
    AlertCount alertCount;
    /**
     * One field for the whole adapter. It holds the time of the most recently bound row.
     */
    private String formattedTime;
    /**
     * Receives the VIN and adapter position when a row's wrench icon is tapped.
     */
    ServiceAlertClickListener helper;
    private String defaultFlag = "true";

    /**
     * Updated only when a tapped machine has a non-null active flag; otherwise it keeps the value
     * from an earlier tap.
     */
    Boolean activeFlag = null;

    /**
     * Set on each bind from SecurePrefs and read later by the row-tap handler.
     */
    String userType;
    SecurePrefs userSession;

    /**
     * Stores the references only; rows are created and filled when the RecyclerView asks for them.
     */
    public HomeAdapter(ArrayList<Machine> machines, Context context, ItemClickListener listener, ServiceAlertClickListener helper, AlertCount alertCount) {
        this.machines = machines;
        this.context = context;
        this.listener = listener;
        this.alertCount = alertCount;
        this.helper = helper;
    }

    @NonNull
    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_machine_list, parent, false);
        return new HomeAdapter.MyViewHolder(view);
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Ignores the argument and always passes true to the base class.
        super.setHasStableIds(true);
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position; with
     * 20 machines there are 20 types. onCreateViewHolder ignores the type and inflates the same
     * layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, so onBindViewHolder is never called for them.
        if (machines != null && machines.size() > 0) {
            return machines.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.MyViewHolder holder, int position) {
        userSession = SecurePrefs.getInstance();
        // Read on every bind; the row-tap handler needs this value, so a row must be bound before
        // it is tapped.
        userType =SecurePrefs.getInstance().getSecureValue("userType");

        // Picked by resource qualifiers, so it follows the device's screen class and not its
        // orientation in code.
        boolean isTablet= context.getResources().getBoolean(R.bool.is_large_screen);

        // setTextSize(float) is in scaled pixels; tablets get one more for each field except
        // engine status, which stays at 11 on both.
        if(isTablet) {
            holder.machineVin.setTextSize(16);
            holder.statusTime.setTextSize(14);
            holder.totalHours.setTextSize(14);
            holder.fuelPercentage.setTextSize(14);
            holder.machineEngineStatus.setTextSize(11);
            holder.machineType.setTextSize(14);
        } else
        {
            holder.machineVin.setTextSize(15);
            holder.statusTime.setTextSize(13);
            holder.totalHours.setTextSize(13);
            holder.fuelPercentage.setTextSize(13);
            holder.machineEngineStatus.setTextSize(11);
            holder.machineType.setTextSize(13);
        }

        // The element may be null; each later step checks for that, and a step that does not run
        // leaves the view as it was before.
        Machine machine = machines.get(position);


        // An empty or null thumbnail shows the platform's built-in image; otherwise ImageUtils
        // loads the thumbnail and is also given the platform.
        if (machine != null && ImageUtils.isNullOrEmpty(machine.getThumbnail())) {
            holder.machineImage.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else if (machine != null) {
            ImageUtils.loadImage(context,  machine.getThumbnail() + "", holder.machineImage, machine.getPlatform());
        }

        // Only a connectivity of TRUE shows online; FALSE, a null connectivity, a null status or a
        // null machine all show offline.
        if (machine != null && machine.machineStatus != null && machine.getMachineStatus().getConnectivity() != null) {
            if (Boolean.TRUE.equals(machine.getMachineStatus().getConnectivity())) {
                holder.onlineStatusImage.setImageResource(R.drawable.ic_online);
            } else {
                holder.onlineStatusImage.setImageResource(R.drawable.ic_offline);
            }
        } else {
            holder.onlineStatusImage.setImageResource(R.drawable.ic_offline);
        }


        // The values "LLPlusmachines" and "Standard" hide the machine type, and any other non-null
        // value shows it. A null flag leaves visibility untouched, and the guard also keeps the
        // string switch from getting null.
        if (machine != null && machine.getPremiumFlag() != null) {
            switch (machine.getPremiumFlag()) {
                case "LLPlusmachines":
                    holder.machineType.setVisibility(View.GONE);
                    break;
                case "Standard":
                    holder.machineType.setVisibility(View.GONE);
                    break;
                default:
                    holder.machineType.setVisibility(View.VISIBLE);
                    break;
            }
        }


        holder.machineVin.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        // A non-empty tag is shown instead of the VIN; for example, tag "Site-3" shows "Site-3",
        // and an empty tag shows the VIN.
        if (machine != null && ImageUtils.isNullOrEmpty(machine.getTag())) {
            holder.machineVin.setText(machine.getVin());
        } else if (machine != null) {
            holder.machineVin.setText(machine.getTag());
        }

        // A null location hides the field; this branch does not set it back to visible.
        if (machine != null && machine.getLocation() != null) {
            holder.location.setText(machine.getLocation());
        } else {
            holder.location.setVisibility(View.GONE);
        }

        // setWidth is in pixels. On tablets, hours longer than 10 characters get 150 and shorter
        // ones get 100; "12345.6 hrs" has 11 characters and gets 150. On phones both branches give
        // 150.
        if (isTablet) {
            if(machine!=null&&machine.getMachineHours()!=null&&machine.getMachineHours().length()>10) {
                holder.totalHours.setWidth(150);
            }else {
                holder.totalHours.setWidth(100);
            }
        }else{
            if(machine!=null&&machine.getMachineHours()!=null&&machine.getMachineHours().length()>10) {
                holder.totalHours.setWidth(150);
            }else {
                holder.totalHours.setWidth(150);
            }
        }

        // A null value leaves the text that was there before.
        if (machine != null && machine.getMachineHours() != null) {
            holder.totalHours.setText(machine.getMachineHours());
        }

        if (machine != null && machine.getFuelPercentage() != null) {
            holder.fuelPercentage.setText(machine.getFuelPercentage());
        }

        // Matching is exact and case-sensitive; "high" and "normal" have their own icons, and any
        // other non-null value, such as "High", shows the low-fuel icon.
        if (machine != null && machine.getFuelLevel() != null) {
            if ("high".equals(machine.getFuelLevel())) {
                holder.fuelPercentImage.setImageResource(R.drawable.highfuel);
            } else if ("normal".equals(machine.getFuelLevel())) {
                holder.fuelPercentImage.setImageResource(R.drawable.normalfuel);
            } else {
                holder.fuelPercentImage.setImageResource(R.drawable.lowfuel);
            }
        }

        // RED and YELLOW get their own icons, and every other non-null severity falls through to
        // green; the null check keeps the string switch from throwing.
        if (machine != null && machine.getNormalAlertSeverity() != null) {
            switch (machine.getNormalAlertSeverity()) {
                case "RED":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_red);
                    break;
                case "YELLOW":
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_yellow);
                    break;
                case "GREEN":
                default:
                    holder.normalAlert.setImageResource(R.drawable.ic_alert_green);
                    break;
            }
        }


        // Same scheme as the alert icon: overdue is red, due is yellow, and any other non-null
        // status is green.
        if (machine != null && machine.getServiceStatus() != null) {
            switch (machine.getServiceStatus()) {
                case "SERVICEOVERDUE":
                    holder.serviceAlert.setImageResource(R.drawable.ic_red_wrench);
                    break;
                case "SERVICEDUE":
                    holder.serviceAlert.setImageResource(R.drawable.ic_yellow_wrench);
                    break;
                case "NORMAL":
                default:
                    holder.serviceAlert.setImageResource(R.drawable.ic_green_wrench);
                    break;
            }
        }


        // Reset on every bind so a machine with no status time shows an empty time instead of the
        // previous row's.
        formattedTime = "";
        if (machine != null && machine.getStatusAsOnTime() != null) {

            formattedTime = AppUtils.formatTimeAndDate(machine.getStatusAsOnTime());

        }

        holder.machineType.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.statusTime.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.machineVin.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.totalHours.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.fuelPercentage.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // Only the exact text "on" gives the green ON style, and any other non-null value gives
        // OFF. A null engine value leaves the label, colors and icon as they were.
        if (machine != null && machine.machineStatus != null && machine.getMachineStatus().getEngineValue() != null) {
            holder.machineEngineStatus.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
            if (machine.getMachineStatus().getEngineValue().contentEquals("on")) {
                holder.machineEngineStatus.setText("Engine ON");
                holder.machineEngineStatus.setTextColor(ContextCompat.getColor(context, R.color.greenplant));
                holder.machineEngineStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.background_green));
                holder.engineStatusIcon.setImageResource(R.drawable.ic_engine_online);

            } else {
                holder.machineEngineStatus.setText("Engine OFF");
                holder.machineEngineStatus.setTextColor(ContextCompat.getColor(context, R.color.redplant));
                holder.machineEngineStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.background_red));
                holder.engineStatusIcon.setImageResource(R.drawable.ic_engine_off);
            }
        }

        // The time goes into the report_generated_on string as its argument, so the template text
        // shows even when the time is empty.
        holder.statusTime.setText(context.getString(R.string.report_generated_on,formattedTime));

    }

    /**
     * Inner class so that onClick can read the adapter's machines, context, alertCount, helper,
     * userType and activeFlag.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.machine_image)
        de.hdodenhof.circleimageview.CircleImageView machineImage;

        @BindView(R.id.machine_online_status)
        RoundedImageView onlineStatusImage;
        @BindView(R.id.machine_vin)
        TextView machineVin;
        @BindView(R.id.machine_total_hours)
        TextView totalHours;
        @BindView(R.id.machine_fuel_percent_image)
        ImageView fuelPercentImage;
        @BindView(R.id.machine_engine_fuel_percent)
        TextView fuelPercentage;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.status_time)
        TextView statusTime;
        @BindView(R.id.imagedeletemachine)
        ImageView editMachineProfile;
        @BindView(R.id.alertcountmachine)
        ImageView normalAlert;
        @BindView(R.id.wrenchtool)
        ImageView serviceAlert;
        @BindView(R.id.machine_linear_listview)
        RelativeLayout itemListMachine;
        @BindView(R.id.machine_engine_status)
        TextView machineEngineStatus;
        @BindView(R.id.machine_engine_status_container)
        LinearLayout machineEngineStatusContainer;
        @BindView(R.id.engine_status_icon)
        ImageView engineStatusIcon;
        @BindView(R.id.list_time)
        ImageView list_time;
        @BindView(R.id.machinetypes)
        TextView machineType;

        public MyViewHolder(View view) {
            super(view);
            // Fills the fields below and attaches click listeners through the matching
            // _ViewBinding class; nothing here calls unbind.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.imagedeletemachine, R.id.alertcountmachine, R.id.wrenchtool, R.id.machine_linear_listview})

        public void onClick(View view) {
            // Machine data is read at tap time by current adapter position, not kept from the
            // bind.
            int pos = this.getAdapterPosition();
            Machine machine = machines.get(pos);

            switch (view.getId()) {
                // The time is formatted again from the machine, because formattedTime holds only
                // the most recently bound row's value. machinetype is always "LL4", and a null
                // machine still opens the profile screen with no extras.
                case R.id.imagedeletemachine:
                    Intent intent1 = new Intent(context, MachineProfileActivity.class);
                    if (machine != null) {
                        if (machine.getPremiumFlag() != null) {
                            intent1.putExtra("getPremiumFlag", machine.getPremiumFlag());
                        }
                        intent1.putExtra("latitude", machine.getLatitude());
                        intent1.putExtra("longitude", machine.getLongitude());
                        intent1.putExtra("vin", machine.getVin());
                        intent1.putExtra("machinetype", "LL4");
                        intent1.putExtra("engineHours", machine.getMachineHours());
                        intent1.putExtra("fuelPercentage", machine.getFuelPercentage());
                        intent1.putExtra("formattedTime", machine.getStatusAsOnTime() != null ? AppUtils.formatTimeAndDate(machine.getStatusAsOnTime()) : "");
                    }
                    context.startActivity(intent1);

                    break;

                // Without a VIN the alert screen still opens, but with no VIN and no alert counts.
                case R.id.alertcountmachine:
                    Intent intent2 = new Intent(context, AlertActivity.class);
                    if (machines != null && machines.get(getAdapterPosition()) != null && machines.get(getAdapterPosition()).getVin() != null) {
                        intent2.putExtra("machineVin", machines.get(getAdapterPosition()).getVin());
                        Bundle mbundle = new Bundle();
                        mbundle.putSerializable("alertcount", alertCount);
                        intent2.putExtras(mbundle);
                    }

                    context.startActivity(intent2);
                    break;

                // No screen opens here; the listener is given the VIN and position, and nothing
                // happens when the VIN is null.
                case R.id.wrenchtool:
                    if (machines != null && machines.get(getAdapterPosition()) != null && machines.get(getAdapterPosition()).getVin() != null) {
                        helper.onServiceAlertClick(machines.get(getAdapterPosition()).getVin(), getAdapterPosition());
                    }
                    break;

                case R.id.machine_linear_listview:

                    if (machines != null) {
                        if (machine != null && machine.getActiveFlag() != null) {
                            activeFlag = machines.get(getAdapterPosition()).getActiveFlag();
                        }
                        // A customer user type, with case ignored, and an inactive flag get the
                        // dialog; for example, "customer" with false is blocked, while any other
                        // user type goes to the details screen.
                        if(userType.equalsIgnoreCase("Customer") && !activeFlag) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(view.getRootView().getContext());
                            alert.setMessage("LiveLink subscription for your machine has expired. Please contact your nearest dealer for the renewal");
                            alert.setTitle("Livelink");
                            // The handler is empty because a positive button already closes the
                            // dialog when pressed.
                            alert.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            });

                            alert.show();
                        } else {
                            Intent intent3 = new Intent(context, MachineDetailsActivity.class);

                            if (machines != null && machines.size() > 0) {
                                    intent3.putExtra("machineVin", machines.get(getAdapterPosition()).getVin());
                                    intent3.putExtra("type", machines.get(getAdapterPosition()).getPremiumFlag());
                                    intent3.putExtra("latitude", machines.get(getAdapterPosition()).getLatitude());
                                    intent3.putExtra("longitude", machines.get(getAdapterPosition()).getLongitude());
                                    intent3.putExtra("supportFeature", machines.get(getAdapterPosition()).getSupportFeatures());
                                    Bundle bundle = new Bundle();
                                    // The cast succeeds only if the Machine object is Serializable
                                    // at runtime; otherwise it throws ClassCastException before
                                    // the screen starts.
                                    bundle.putSerializable("machineModel", (Serializable) machines.get(getAdapterPosition()));
                                    intent3.putExtras(bundle);
                            }
                            context.startActivity(intent3);
                        }

                    }

                    break;


            }
        }
    }


}
