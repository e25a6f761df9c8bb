/*
 * Binds a list of Machine records to the rows of a RecyclerView and turns taps on a row into
 * navigation. onCreateViewHolder inflates the row layout, and MachineViewHolder looks up its views
 * once and attaches click handlers to them. onBindViewHolder then fills those views for the
 * machine at a position, choosing icons, text sizes and widths from the machine's fields and a
 * tablet flag. Binding and the click handlers share the machines list, the context and the
 * listener. Handlers read the list at the row's adapter position at tap time, not at bind time.
 */
package app.machine.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.Gson;

import listeners.MachineActionListener;

import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.SecurePrefs;

/**
 * Recycler view adapter for displaying list of machines
 */
public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.MachineViewHolder> {

    /**
     * The list is held by reference, not copied. Every bind, click and getItemCount reads it, so
     * after the list changes the caller has to call the adapter's notify methods to keep positions
     * in step.
     */
    private ArrayList<Machine> machines;
    /**
     * Supplies resources, assets, strings and colors during binding, and starts every activity
     * launched from the click handlers.
     */
    private Context context;
    /**
     * Receives only service-icon taps; row, profile and alert taps start activities directly.
     */
    private MachineActionListener listener;

    public MachineListAdapter(ArrayList<Machine> machines, Context context, MachineActionListener listener) {
        this.machines = machines;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MachineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, while the RecyclerView still does the attaching itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.machine_item_view_layoutv2, viewGroup, false);
        return new MachineViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MachineViewHolder holder, int position) {
        // Holders are recycled, so each choice below sets its view in every branch; otherwise a
        // row could keep icons or text left over from an earlier machine.
        Machine machine = machines.get(position);

        // When ImageUtils reports no thumbnail, the platform's bundled image is shown. Otherwise
        // ImageUtils loads the thumbnail and also gets the platform, and the "" + concatenation
        // passes the thumbnail as a String.
        if (ImageUtils.isEmpty(machine.getThumbnail())) {
            holder.thumbnail.setImageResource(ImageUtils.getPlatformImage(machine.getPlatform()));
        } else {
            ImageUtils.loadImage(context, "" + machine.getThumbnail(), holder.thumbnail, machine.getPlatform());
        }
        // The flag comes from a boolean resource, so resource qualifiers pick the device class.
        // setTextSize with an int uses scaled pixels. Tablet sizes are 2 larger than phone sizes,
        // except the engine label, which is 11 on both.
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            holder.titleText.setTextSize(16);
            holder.statusTimeText.setTextSize(14);
            holder.machineHoursText.setTextSize(14);
            holder.fuelPercentageText.setTextSize(14);
            holder.engineText.setTextSize(11);
            holder.premiumText.setTextSize(14);

        } else {

            holder.titleText.setTextSize(14);
            holder.statusTimeText.setTextSize(12);
            holder.machineHoursText.setTextSize(12);
            holder.fuelPercentageText.setTextSize(12);
            holder.engineText.setTextSize(11);
            holder.premiumText.setTextSize(12);

        }
        if (machine.getMachineStatus() != null && machine.getMachineStatus().getConnectivity()) {
            holder.connectivityIcon.setImageResource(R.drawable.ic_online);
        } else {
            holder.connectivityIcon.setImageResource(R.drawable.ic_offline);
        }
        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.titleText.setText(chooseDisplayText(machine.getTag(), machine.getVin()));
        holder.locationText.setText(machine.getLocation());
        // setWidth takes pixels. Hours strings longer than 10 characters get 50 more pixels: 150
        // instead of 100 on tablets, and 200 instead of 150 on phones. For example, an
        // 11-character value on a phone gets 200.
        if (isTablet) {
            if (machine.getMachineHours().length() > 10) {
                holder.machineHoursText.setWidth(150);
            } else {
                holder.machineHoursText.setWidth(100);

            }
        } else {
            if (machine.getMachineHours().length() > 10) {
                holder.machineHoursText.setWidth(200);
            } else {
                holder.machineHoursText.setWidth(150);
            }
        }
        holder.machineHoursText.setText(machine.getMachineHours());
        holder.fuelPercentageText.setText(machine.getFuelPercentage());
        // The fuel level maps to three icons by exact string match: "high" gives level 5, "normal"
        // gives level 3, and anything else gives level 1. Calling equals on the literal means a
        // null level also reaches level 1 without throwing.
        String fuelLevel = machine.getFuelLevel();
        if ("high".equals(fuelLevel)) {
            holder.fuelIcon.setImageResource(R.drawable.ic_level_5);
        } else if ("normal".equals(fuelLevel)) {
            holder.fuelIcon.setImageResource(R.drawable.ic_level_3);
        } else {
            holder.fuelIcon.setImageResource(R.drawable.ic_level_1);
        }


        // The premium badge is hidden for exactly "LLPlusmachines" or "Standard" and shown for any
        // other non-null flag. With a null flag this step leaves the badge's visibility as it was.
        if (machine.getPremiumFlag() != null) {
            String type = machine.getPremiumFlag();
            if (type.equals("LLPlusmachines")) {
                holder.premiumText.setVisibility(View.GONE);
            } else if (type.equals("Standard")) {
                holder.premiumText.setVisibility(View.GONE);
            } else {
                holder.premiumText.setVisibility(View.VISIBLE);
            }

        }


        // Matching is case-sensitive: any severity other than "RED" or "YELLOW" shows the green
        // icon, as does a null severity.
        if (machine.getNormalAlertSeverity() != null) {
            String alertSeverity = machine.getNormalAlertSeverity();
            switch (alertSeverity) {
                case "RED":
                    holder.alertIcon.setImageResource(R.drawable.ic_vehicle_alerts_red);
                    break;
                case "YELLOW":
                    holder.alertIcon.setImageResource(R.drawable.ic_vehicle_alerts_yellow);
                    break;
                default:
                    holder.alertIcon.setImageResource(R.drawable.ic_vehicle_alert_green);
                    break;
            }
        } else {
            holder.alertIcon.setImageResource(R.drawable.ic_vehicle_alert_green);
        }

        // Status names are matched case-sensitively; any status other than the two listed, or
        // none, shows the normal icon.
        switch (machine.getServiceStatus() != null ? machine.getServiceStatus() : "") {
            case "SERVICEOVERDUE":
                holder.serviceIcon.setImageResource(R.drawable.ic_service_alerts_red);
                break;
            case "SERVICEDUE":
                holder.serviceIcon.setImageResource(R.drawable.ic_service_alerts_yellow);
                break;
            default:
                holder.serviceIcon.setImageResource(R.drawable.ic_service_alerts_normal);
                break;
        }


        // With no status time, dateStr stays empty, and the status line is formatted with an empty
        // date.
        String dateStr = "";
        if (machine.getStatusAsOnTime() != null) {
            dateStr = AppUtils.formatTimeAndDate(machine.getStatusAsOnTime());
        }

        holder.premiumText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.statusTimeText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.titleText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.machineHoursText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        holder.fuelPercentageText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // The string resource formats dateStr into its placeholder, so the wording around the date
        // comes from resources and not from this code.
        holder.statusTimeText.setText(context.getString(R.string.statusAsOn, dateStr));

        // Starting from the OFF look covers rows with no status or no engine value. It also resets
        // recycled holders that last showed ON, so the block below only needs to override it for a
        // running engine.
        holder.engineText.setText("Engine OFF");
        holder.engineText.setTextColor(ContextCompat.getColor(context,R.color.gray));
        holder.engineText.setBackground(ContextCompat.getDrawable(context,R.drawable.engineoffbgview));
        holder.engineIcon.setImageResource(R.drawable.ic_engine_off);


        if (machine.getMachineStatus() != null) {
            if (machine.getMachineStatus() != null && machine.getMachineStatus().getEngineValue() != null) {
                // The engine reads ON only for the exact lowercase value "on"; any other non-null
                // value shows OFF. With no status or no engine value, the engine shows OFF as set
                // above.
                if (machine.getMachineStatus() != null && machine.getMachineStatus().getEngineValue().contentEquals("on")) {

                    holder.engineText.setText("Engine ON");
                    holder.engineText.setTextColor(ContextCompat.getColor(context,R.color.new_color));
                    holder.engineText.setBackground(ContextCompat.getDrawable(context,R.drawable.enginebgview));
                   holder.engineIcon.setImageResource(R.drawable.ic_engine_on);

                } else {
                    holder.engineText.setText("Engine OFF");
                    holder.engineText.setTextColor(ContextCompat.getColor(context,R.color.gray));
                    holder.engineText.setBackground(ContextCompat.getDrawable(context,R.drawable.engineoffbgview));
                    holder.engineIcon.setImageResource(R.drawable.ic_engine_off);

                }

            }

        }

    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    // Customers see the machine tag when it is set, everyone else sees the VIN
    private String chooseDisplayText(String tag, String vin) {
        SecurePrefs.getInstance();
        String userType = SecurePrefs.getInstance().getSecureValue("userType");
        if (userType.equalsIgnoreCase("Customer")) {
            return ImageUtils.isEmpty(tag) ? vin : tag;
        } else {
            return vin;
        }
    }

    /**
     * Views are looked up once per inflated row and click listeners are attached once per holder,
     * not per bind. Because of that, each listener finds its machine through getAdapterPosition at
     * tap time.
     */
    public class MachineViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView thumbnail;
        private RoundedImageView connectivityIcon;
        private TextView titleText;
        private TextView locationText;
        private TextView machineHoursText;
        private TextView statusTimeText;
        private TextView fuelPercentageText;
        private ImageView fuelIcon;
        private ImageView profileIcon;

        private ImageView alertIcon;
        private ImageView serviceIcon;
        RelativeLayout itemContainer;
        ImageView engineIcon;
        TextView engineText;
        TextView premiumText;


        public MachineViewHolder(View itemView)
        {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.machineThumbnail);
            connectivityIcon = (RoundedImageView) itemView.findViewById(R.id.connectivityIndicator);
            titleText = (TextView) itemView.findViewById(R.id.machineTitle);
            fuelPercentageText = (TextView) itemView.findViewById(R.id.fuelText);
            locationText = (TextView) itemView.findViewById(R.id.locationText);
            machineHoursText = (TextView) itemView.findViewById(R.id.machineHours);
            statusTimeText = (TextView) itemView.findViewById(R.id.statusAsOnText);
            itemContainer = (RelativeLayout) itemView.findViewById(R.id.itemContainer);
            fuelIcon = itemView.findViewById(R.id.fuelIcon);
            profileIcon = itemView.findViewById(R.id.profileIcon);
            alertIcon = (ImageView) itemView.findViewById(R.id.alerticon);
            serviceIcon = (ImageView) itemView.findViewById(R.id.serviceIcon);
            engineIcon = itemView.findViewById(R.id.engine);
            engineText = itemView.findViewById(R.id.engineText);
            premiumText = itemView.findViewById(R.id.premiumText);

            itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION (-1) while the row is being removed or the data
                    // has changed before the next layout. Returning early keeps the list from
                    // being indexed with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The row tap sends the machine in two whole forms: as a Gson JSON string
                    // under "objectJson" and as a Serializable under "machineModel". It also sends
                    // separate extras for the VIN, coordinates, support features and the premium
                    // flag, the flag under the key "type". "isDealer" is always true and
                    // "fromLocale" always false.
                    Intent i = new Intent(context, MachineDetailsActivity.class);
                    String objectJson = new Gson().toJson(machines.get(getAdapterPosition()));
                    i.putExtra("supportFeature", machines.get(getAdapterPosition()).getSupportFeatures());
                    i.putExtra("objectJson", objectJson);
                    i.putExtra("fromLocale", false);
                    i.putExtra("type", machines.get(getAdapterPosition()).getPremiumFlag());
                    i.putExtra("machineVin", machines.get(getAdapterPosition()).getVin());
                    i.putExtra("latitude", machines.get(getAdapterPosition()).getLatitude());
                    i.putExtra("longitude", machines.get(getAdapterPosition()).getLongitude());
                    i.putExtra("isDealer",true);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("machineModel",(Serializable) machines.get(getAdapterPosition()));
                    i.putExtras(bundle);
                    context.startActivity(i);
                }
            });

            profileIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read once and reused, so every extra comes from the same
                    // machine even if the adapter changes during the handler.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Machine model = machines.get(position);
                    Intent intent=new Intent(context, MachineProfileActivity.class);
                    // The premium flag is added under "getPremiumFlag" only when it is non-null.
                    // Latitude, longitude and VIN are read straight from the model's fields, not
                    // through getters.
                    if (model != null && model.premiumFlag != null) {
                        intent.putExtra("getPremiumFlag", model.premiumFlag);
                    }
                    intent.putExtra("latitude", model.latitude);
                    intent.putExtra("longitude", model.longitude);
                    intent.putExtra("vin", model.vin);
                    context.startActivity(intent);
                }
            });

            alertIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The alert screen receives only the VIN, under "machineVin", the same key the
                    // row tap uses.
                    Intent intent = new Intent(context, AlertActivity.class);
                    intent.putExtra("machineVin", machines.get(getAdapterPosition()).getVin());
                    context.startActivity(intent);
                }
            });

            serviceIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Service taps start no activity here; the listener gets the whole Machine and
                    // decides what to show.
                    listener.onServiceAlertIconClicked(machines.get(getAdapterPosition()));
                }
            });
        }
    }
}
