/*
 * Binds each Machine in the list to an item_list row: it picks a photo or platform image, sizes
 * text for tablet or phone, and chooses connectivity, fuel, alert, service and engine icons from
 * the machine's status fields. Each view holder wires its click handlers once and looks up the
 * current machine by adapter position when clicked. A click opens the details, profile or alert
 * screen, or hands a service click to the ServiceAlertClickListener. The list passed to the
 * constructor is held by reference, so getItemCount and the click handlers see changes made to it.
 */
package app.adapters;

import android.app.AlertDialog;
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

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.SecurePrefs;
import listeners.ServiceAlertClickListener;
import listeners.ItemClickListener;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.MachineViewHolder> {

  /* Variables Declaration */
  private List<Machine> machines;
  private Context context;
  private ItemClickListener listener;
  private ServiceAlertClickListener actionHandler;
  /**
   * Shown as the status time when a machine has no status timestamp.
   */
  private String emptyText = "";


  /**
   * actionHandler receives service icon clicks; context resolves resources and starts the screens
   * opened from rows.
   */
  public MachineListAdapter(ArrayList<Machine> machineList, Context context, ItemClickListener listener, ServiceAlertClickListener actionHandler) {
    machines = machineList;
    this.context = context;
    this.listener = listener;
    this.actionHandler = actionHandler;
  }


  /**
   * Customer users see the machine's tag, falling back to the VIN when the tag is null or empty;
   * every other user type sees the VIN. Expects SecurePrefs to hold a non-null userType value.
   */
  private String getDisplayText(String tag, String vin) {

    SecurePrefs.getInstance();
    if (SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer")) {
      if (ImageUtils.isNullOrEmpty(tag)) {
        return vin;
      } else {
        return tag;
      }
    } else {
      return vin;
    }
  }

  @Override
  public int getItemCount() {
    return machines.size();
  }

  @Override
  public void onBindViewHolder(MachineViewHolder holder, int position) {

    final Machine itemIndex = machines.get(position);

    // Without a thumbnail URL the platform's bundled image is shown; otherwise ImageUtils loads
    // the URL, and is given the platform as well.
    if (ImageUtils.isNullOrEmpty(itemIndex.getThumbnail())) {
      holder.machineImage.setImageResource(ImageUtils.getPlatformImage(itemIndex.getPlatform()));
    } else {
      ImageUtils.loadImage(context, "" + itemIndex.getThumbnail(), holder.machineImage, itemIndex.getPlatform());
    }

    // R.bool.isTab comes from resources, so the size set follows the device's resource qualifiers;
    // one-argument setTextSize takes scaled pixels.
    boolean isTablet = context.getResources().getBoolean(R.bool.isTab);
    if (isTablet) {
      holder.titleText.setTextSize(16);
      holder.statusText.setTextSize(14);
      holder.hoursText.setTextSize(14);
      holder.fuelText.setTextSize(14);
      holder.engineText.setTextSize(11);
      holder.premiumLabel.setTextSize(14);

    } else {
      holder.titleText.setTextSize(14);
      holder.statusText.setTextSize(12);
      holder.hoursText.setTextSize(12);
      holder.fuelText.setTextSize(12);
    holder.engineText.setTextSize(11);
    holder.premiumLabel.setTextSize(12);
    }

 // A missing status counts as disconnected and gets the red icon.
 if(itemIndex.getMachineStatus() != null && itemIndex.getMachineStatus().getConnectivity()) {
     holder.roundedImage.setImageResource(R.drawable.ic_iot_blue);
 } else {
     holder.roundedImage.setImageResource(R.drawable.ic_iot_red);
 }

    holder.titleText.setText(getDisplayText(itemIndex.getTag(),itemIndex.getVin()));
    holder.locationText.setText(itemIndex.getLocation());

	  // Hours text longer than ten characters gets a wider field: on a phone "12345.6 hrs" (11
	  // characters) gets width 200 px, while "1234 hrs" gets 150. getMachineHours must not return
	  // null here.
	  if (isTablet) {
        if (itemIndex.getMachineHours().length() > 10) {
          holder.hoursText.setWidth(150);
        } else {
          holder.hoursText.setWidth(100);
        }
	  } else {
      if (itemIndex.getMachineHours().length() > 10) {
        holder.hoursText.setWidth(200);
      } else {
        holder.hoursText.setWidth(150);
      }
	  }
	  // Visibility is set only when a premium flag exists; with a null flag the label keeps
	  // whatever visibility this recycled holder last had. LLPlusmachines and Standard hide the
	  // label, and any other value shows it.
	  if (itemIndex.getPremiumFlag() != null) {

	    String type = itemIndex.getPremiumFlag();

	    if(type.equals("LLPlusmachines")){
	      holder.premiumLabel.setVisibility(View.GONE);
      }else if(type.equals("Standard")){
        holder.premiumLabel.setVisibility(View.GONE);
      }else {
        holder.premiumLabel.setVisibility(View.VISIBLE);
      }
    }

    // The fuel percentage is shown as given; the icon below is chosen from the separate fuel level
    // field.
    holder.hoursText.setText(itemIndex.getMachineHours());
    holder.fuelText.setText(itemIndex.getFuelPercentage());

    String fuelLevel = itemIndex.getFuelLevel();

    // Compared case-sensitively; a null level or any value other than high and normal falls to the
    // red icon.
    if ("high".equals(fuelLevel)) {//green
      holder.fuelIcon.setImageResource(R.drawable.ic_fuel_green);
    } else if ("normal".equals(fuelLevel)) {//orange
      holder.fuelIcon.setImageResource(R.drawable.ic_fuel_orange);
    } else {//red
      holder.fuelIcon.setImageResource(R.drawable.ic_fuel_red);
    }

    // A null severity, like any value other than RED and YELLOW, gets the default icon.
    if (itemIndex.getNormalAlertSeverity() != null) {
      switch (itemIndex.getNormalAlertSeverity()) {
        case "RED":
          holder.alertIcon.setImageResource(R.drawable.ic_alert_red);
          break;
        case "YELLOW":
          holder.alertIcon.setImageResource(R.drawable.ic_alert_orange);
          break;
        default:
          holder.alertIcon.setImageResource(R.drawable.ic_alert_default);
          break;
      }
    } else {
      holder.alertIcon.setImageResource(R.drawable.ic_alert_default);
    }

    // A null service status is treated as an unknown value. NORMAL
    // and unknown values share the blue icon.
    switch (itemIndex.getServiceStatus() != null ? itemIndex.getServiceStatus() : "") {
      case "SERVICEOVERDUE":
        holder.serviceIcon.setImageResource(R.drawable.ic_service_overdue);
        break;
      case "SERVICEDUE":
        holder.serviceIcon.setImageResource(R.drawable.ic_service_due);
        break;
      case "NORMAL":
        holder.serviceIcon.setImageResource(R.drawable.ic_maintenance_icon_blue);
        break;
      default:
        holder.serviceIcon.setImageResource(R.drawable.ic_maintenance_icon_blue);
    }

    String statusTime;

    if (itemIndex.getStatusAsOnTime() != null) {
      statusTime = AppUtils.formatTimeAndDate(itemIndex.getStatusAsOnTime());
    } else {
      statusTime = emptyText;
    }

    // The font is loaded from assets again on every bind and applied to the five text fields other
    // than location and engine.
    Typeface balooFont = Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF");
    holder.premiumLabel.setTypeface(balooFont);
    holder.statusText.setTypeface(balooFont);
    holder.titleText.setTypeface(balooFont);
    holder.hoursText.setTypeface(balooFont);
    holder.fuelText.setTypeface(balooFont);

    // The status string resource formats the timestamp, or the empty text, into the status line.
    holder.statusText.setText(context.getString(R.string.status, statusTime));
    // Only the exact, case-sensitive "on" counts as running; without a status or engine value the
    // engine shows OFF.
    if(itemIndex.getMachineStatus() != null && itemIndex.getMachineStatus().getEngineValue() != null
        && itemIndex.getMachineStatus().getEngineValue().contentEquals("on")) {
      holder.engineText.setText("Engine ON");
      holder.engineText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.engine_on));
      holder.engineText.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.machine_engine_on_box));
      holder.engineIcon.setImageResource(R.drawable.ic_engine_on);
    } else {
      holder.engineText.setText("Engine OFF");
      holder.engineText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.engine_off));
      holder.engineText.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.machine_engine_off_box));
      holder.engineIcon.setImageResource(R.drawable.ic_engine);
    }
  }

  @Override
  public MachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating against the parent without attaching gives the row layout params from the
    // RecyclerView, which adds the row itself.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
    return new MachineViewHolder(itemView);
  }


  /* This public MachineViewHolder class which extends ViewHolder to show inside RecyclerView */
  public class MachineViewHolder extends RecyclerView.ViewHolder {

	/* UI items declarations */
    private de.hdodenhof.circleimageview.CircleImageView machineImage;
    private RoundedImageView roundedImage;
    private TextView titleText, fuelText, locationText, hoursText, statusText;
    RelativeLayout rowLayout;
    private ImageView fuelIcon, profileButton, alertIcon, serviceIcon, engineIcon;
    private TextView engineText;

	TextView premiumLabel;

    /**
     * Looks up every row view once and installs the click handlers here, so one handler set serves
     * every machine this holder is later bound to. Each handler reads getAdapterPosition at click
     * time and returns on NO_POSITION, which occurs while a row is being removed or before layout.
     */
    public MachineViewHolder(View itemView) {
      super(itemView);
      machineImage = itemView.findViewById(R.id.machine_image);
      roundedImage = itemView.findViewById(R.id.imageMachineSelectionConstraint);
      titleText = itemView.findViewById(R.id.text);
      fuelText = itemView.findViewById(R.id.fuel_text);
      locationText = itemView.findViewById(R.id.location_text);
      hoursText = itemView.findViewById(R.id.hours_text);
      statusText = itemView.findViewById(R.id.statu_date_text);
      rowLayout = itemView.findViewById(R.id.row_layout);
      fuelIcon = itemView.findViewById(R.id.fuel_icon);
      profileButton = itemView.findViewById(R.id.buttonProfile);
      alertIcon = itemView.findViewById(R.id.alertIcon);
      serviceIcon = itemView.findViewById(R.id.serviceIcon);
      engineIcon = itemView.findViewById(R.id.engineIcon);
      engineText = itemView.findViewById(R.id.engine_off);
	    premiumLabel = itemView.findViewById(R.id.premium_label);

      rowLayout.setOnClickListener(view -> {
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
          return;
        }
		// Only customers are checked: if the machine's active flag is false they get a
		// subscription-expired dialog and no screen opens; other user types go straight to the
		// details screen.
		Boolean validityDate = machines.get(getAdapterPosition()).getActiveFlag();
        SecurePrefs.getInstance();
        if (SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("Customer") && !validityDate) {
          AlertDialog.Builder builder = new AlertDialog.Builder(view.getRootView().getContext());
          builder.setMessage("LiveLink subscription for your machine has expired. Please contact your nearest dealer for the renewal");
          builder.setTitle("Livelink");
          builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {

            // Do nothing but close the dialog
          });
          builder.show();
        } else {
          Machine machine = machines.get(getAdapterPosition());
          Intent intent = new Intent(context, MachineDetailsActivity.class);
	        // The details screen gets the machine twice, as Gson JSON under objectJson and as a
	        // Serializable under machineModel, plus separate extras for VIN, premium type,
	        // coordinates and support features; fromLocale is set to false.
	        String machineDetails = new Gson().toJson(machines.get(getAdapterPosition()));
	        intent.putExtra("supportFeature", machines.get(getAdapterPosition()).getSupportFeatures());
          intent.putExtra("objectJson", machineDetails);
          intent.putExtra("fromLocale", false);
          intent.putExtra("machineVin", machine.getVin());
          intent.putExtra("type", machines.get(getAdapterPosition()).getPremiumFlag());
	        intent.putExtra("latitude", machines.get(getAdapterPosition()).getLatitude());
	        intent.putExtra("longitude", machines.get(getAdapterPosition()).getLongitude());
          Bundle bundle = new Bundle();
          // The cast requires Machine to implement Serializable; otherwise it throws
          // ClassCastException at click time.
          bundle.putSerializable("machineModel", (Serializable) machines.get(getAdapterPosition()));
          intent.putExtras(bundle);
          context.startActivity(intent);
        }
      });

      profileButton.setOnClickListener(view -> {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        Machine machine = machines.get(position);
        Intent intent = new Intent(context, MachineProfileActivity.class);
	      // getPremiumFlag is added only when non-null, so the profile screen may receive no
	      // premium extra; coordinates and VIN are sent either way.
	      if (machine != null && machine.getPremiumFlag() != null) {

		      intent.putExtra("getPremiumFlag", machine.getPremiumFlag());
	      }

	      intent.putExtra("latitude", machine.getLatitude());
	      intent.putExtra("longitude", machine.getLongitude());
	      intent.putExtra("vin", machine.getVin());
	      context.startActivity(intent);
      });

      alertIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
          }
          // Opens the alert list for this row's machine, identified only by VIN.
          Intent alertIntent = new Intent(context, AlertActivity.class);
          alertIntent.putExtra("machineVin", machines.get(getAdapterPosition()).getVin());
          context.startActivity(alertIntent);
        }
      });

      serviceIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
          }
          // Service clicks are not handled here; the handler receives the VIN and the row's
          // current position.
          actionHandler.onServiceAlertClick(machines.get(getAdapterPosition()).getVin(), getAdapterPosition());
        }
      });
    }
  }
}
