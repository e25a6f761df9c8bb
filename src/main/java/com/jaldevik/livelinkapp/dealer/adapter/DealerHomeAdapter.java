/*
 * Shows one customer card per list element for one of six dealer tabs, fixed when the adapter is
 * built. The tab decides which model class each element is cast to, both when a row is bound and
 * when it is clicked, so an element of another type throws ClassCastException. Binding fills in
 * the name, phone, address and machine count, and shows either a thumbnail or the customer's
 * initials. Binding also stores the phone number as a tag on the contact icon, and a tap on that
 * icon reads the tag to open the dialer. A tap on the row instead reads the element at the current
 * adapter position and starts a tab-specific screen with the customer name and the element as
 * JSON.
 */
package com.jaldevik.livelinkapp.dealer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerHomeDetailsActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerMachineRunningHoursActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerMapActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerServiceAlertActivity;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerServiceAlerts;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineRunningHours;
import com.jaldevik.livelinkapp.dealer.modelV2.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceDue;
import com.jaldevik.livelinkapp.dealer.modelV2.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.modelV2.AllMachines;

import java.util.List;

import app.common.ImageUtils;
import app.common.AppUtils;

public class DealerHomeAdapter extends RecyclerView.Adapter<DealerHomeAdapter.MyViewHolder> {
    /**
     * Tab codes held in selectedTab. Codes 0 to 2 share the customer-details click path; codes 3
     * to 5 each open their own screen.
     */
    private static final int SERVICE_OVERDUE = 0;
    private static final int SERVICE_DUE = 1;
    private static final int ALL_MACHINES = 2;
    private static final int DEALER_SERVICE_ALERT_SCREEN = 3;
    private static final int DEALER_MAP_SCREEN = 4;
    private static final int DEALER_MACHINE_RUNNING_HOURS_SCREEN = 5;
    /**
     * Elements are cast according to selectedTab. A null list counts as zero rows.
     */
    private List<?> dataList;
    /**
     * Used to load images, get the telephony service, show toasts and start every activity
     * launched from a click.
     */
    private Context context;
    /**
     * Set only in the constructor, so one adapter serves one tab for its whole life.
     */
    private int selectedTab;

    /**
     * Stores the caller's list reference, so later changes to that list reach the rows only once
     * RecyclerView is notified.
     */
    public DealerHomeAdapter(List<?> dataListVal, Context context, int selectedTab) {
        this.dataList = dataListVal;
        this.context = context;
        this.selectedTab=selectedTab;
    }

    @Override
    public int getItemCount() {
        // With a null list RecyclerView sees no rows, so onBindViewHolder never indexes it.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public DealerHomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent lets
        // the layout's own size parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_dealer_layout, parent, false);

        return new DealerHomeAdapter.MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView pools holders by type, so a holder is
        // reused only at its original position. onCreateViewHolder ignores the type, so for
        // example 20 rows give 20 types that all use the same layout.
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
// Tabs 0 to 3 read customer info with no null check. Tabs 4 and 5 skip the row when the element or
// its info is null. Any other tab value binds nothing.
switch (selectedTab){
    case SERVICE_OVERDUE:
        // The thumbnail decides between the image and the initials view. Both visibilities are set
        // in each branch, so the result does not depend on what the row showed before.
        String url = ((ServiceOverDue) dataList.get(position)).getCustomerInfo().getThumbnail();
        if (ImageUtils.isNullOrEmpty(url)) {
            holder.customerImage.setVisibility(View.GONE);
            holder.initialsView.setVisibility(View.VISIBLE);
            // Initials come from the display name, while the click path sends getCustomerName, a
            // separate field.
            String text = AppUtils.getInitials(((ServiceOverDue) dataList.get(position)).getCustomerInfo().getDisplayName());
            holder.initialsView.setText(text);
        } else {
            holder.customerImage.setVisibility(View.VISIBLE);
            holder.initialsView.setVisibility(View.GONE);
            ImageUtils.loadImage(context, "" + url, holder.customerImage);
        }
        holder.customerName.setText(((ServiceOverDue) dataList.get(position)).getCustomerInfo().getDisplayName());
        holder.contactNumber.setText(((ServiceOverDue) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        // The tag is keyed by R.id.contactImage, and onViewClicked reads it back with the same
        // key. A null number leaves the tag null, so a tap shows number_not_available.
        holder.contactImage.setTag(R.id.contactImage,((ServiceOverDue) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.address.setText(((ServiceOverDue) dataList.get(position)).getCustomerInfo().getAddress());
        // The count goes through String.valueOf; if it were passed as a bare int, setText would
        // treat it as a string resource id.
        holder.numberOfMachineCount.setText(String.valueOf(((ServiceOverDue) dataList.get(position)).getCustomerInfo().getMachineCount()));
        break;
    // Same steps as the overdue tab, with elements cast to ServiceDue.
    case SERVICE_DUE:
        String url1 = ((ServiceDue) dataList.get(position)).getCustomerInfo().getThumbnail();
        if (ImageUtils.isNullOrEmpty(url1)) {
            holder.customerImage.setVisibility(View.GONE);
            holder.initialsView.setVisibility(View.VISIBLE);
            String text = AppUtils.getInitials(((ServiceDue) dataList.get(position)).getCustomerInfo().getDisplayName());
            holder.initialsView.setText(text);
        } else {
            holder.customerImage.setVisibility(View.VISIBLE);
            holder.initialsView.setVisibility(View.GONE);
            ImageUtils.loadImage(context, "" + url1, holder.customerImage);
        }
        holder.customerName.setText(((ServiceDue) dataList.get(position)).getCustomerInfo().getDisplayName());
        holder.contactNumber.setText(((ServiceDue) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.contactImage.setTag(R.id.contactImage,((ServiceDue) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.address.setText(((ServiceDue) dataList.get(position)).getCustomerInfo().getAddress());
        holder.numberOfMachineCount.setText(String.valueOf(((ServiceDue) dataList.get(position)).getCustomerInfo().getMachineCount()));
        break;
    case ALL_MACHINES:

        //All Machines
        String url2 = ((AllMachines) dataList.get(position)).getCustomerInfo().getThumbnail();
        // The all-machines tab follows the same pattern, with elements cast to AllMachines from
        // the dealer_new package.
        if (ImageUtils.isNullOrEmpty(url2)) {
            holder.customerImage.setVisibility(View.GONE);
            holder.initialsView.setVisibility(View.VISIBLE);
            String text = AppUtils.getInitials(((AllMachines) dataList.get(position)).getCustomerInfo().getDisplayName());
            holder.initialsView.setText(text);
        } else {
            holder.customerImage.setVisibility(View.VISIBLE);
            holder.initialsView.setVisibility(View.GONE);
            ImageUtils.loadImage(context, "" + url2, holder.customerImage);
        }
        holder.customerName.setText(((AllMachines) dataList.get(position)).getCustomerInfo().getDisplayName());
        holder.contactNumber.setText(((AllMachines) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.contactImage.setTag(R.id.contactImage,((AllMachines) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.address.setText(((AllMachines) dataList.get(position)).getCustomerInfo().getAddress());
        holder.numberOfMachineCount.setText(String.valueOf(((AllMachines) dataList.get(position)).getCustomerInfo().getMachineCount()));
        break;
    // The service-alert tab follows the same pattern, with elements cast to DealerServiceAlerts.
    case DEALER_SERVICE_ALERT_SCREEN:
        String url3 = ((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getThumbnail();
        if (ImageUtils.isNullOrEmpty(url3)) {
            holder.customerImage.setVisibility(View.GONE);
            holder.initialsView.setVisibility(View.VISIBLE);
            String text = AppUtils.getInitials(((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getDisplayName());
            holder.initialsView.setText(text);
        } else {
            holder.customerImage.setVisibility(View.VISIBLE);
            holder.initialsView.setVisibility(View.GONE);
            ImageUtils.loadImage(context, "" + url3, holder.customerImage);
        }
        holder.customerName.setText(((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getDisplayName());
        holder.contactNumber.setText(((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.contactImage.setTag(R.id.contactImage,((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getPhoneNumber());
        holder.address.setText(((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getAddress());
        holder.numberOfMachineCount.setText(String.valueOf(((DealerServiceAlerts) dataList.get(position)).getCustomerInfo().getMachineCount()));
        break;
    case DEALER_MAP_SCREEN:
        // Casting a null element yields null, so the check below can catch it. When it fails, the
        // row keeps whatever its views already showed.
        MapMachinesWrapper mapMachinesWrapper =((MapMachinesWrapper) dataList.get(position));
        if(mapMachinesWrapper!=null&&mapMachinesWrapper.getCustomerInfo()!=null){
            String url4 = mapMachinesWrapper.getCustomerInfo().getThumbnail();
            if (ImageUtils.isNullOrEmpty(url4)) {
                holder.customerImage.setVisibility(View.GONE);
                holder.initialsView.setVisibility(View.VISIBLE);
                String text = AppUtils.getInitials(mapMachinesWrapper.getCustomerInfo().getDisplayName());
                holder.initialsView.setText(text);
            } else {
                holder.customerImage.setVisibility(View.VISIBLE);
                holder.initialsView.setVisibility(View.GONE);
                ImageUtils.loadImage(context, "" + url4, holder.customerImage);
            }
            holder.customerName.setText(mapMachinesWrapper.getCustomerInfo().getDisplayName());
            holder.contactNumber.setText(mapMachinesWrapper.getCustomerInfo().getPhoneNumber());
            holder.contactImage.setTag(R.id.contactImage,mapMachinesWrapper.getCustomerInfo().getPhoneNumber());
            holder.address.setText(mapMachinesWrapper.getCustomerInfo().getAddress());
            holder.numberOfMachineCount.setText(String.valueOf(mapMachinesWrapper.getCustomerInfo().getMachineCount()));
        }

        break;
    case DEALER_MACHINE_RUNNING_HOURS_SCREEN:
        // Same guarded pattern as the map tab, with elements cast to MachineRunningHours.
        MachineRunningHours machineRunningHours =((MachineRunningHours) dataList.get(position));
        //Machine Running Hours
        if(machineRunningHours!=null&&machineRunningHours.getCustomerInfo()!=null){
            String url4 = machineRunningHours.getCustomerInfo().getThumbnail();
            if (ImageUtils.isNullOrEmpty(url4)) {
                holder.customerImage.setVisibility(View.GONE);
                holder.initialsView.setVisibility(View.VISIBLE);
                String text = AppUtils.getInitials(machineRunningHours.getCustomerInfo().getDisplayName());
                holder.initialsView.setText(text);
            } else {
                holder.customerImage.setVisibility(View.VISIBLE);
                holder.initialsView.setVisibility(View.GONE);
                ImageUtils.loadImage(context, "" + url4, holder.customerImage);
            }
            holder.customerName.setText(machineRunningHours.getCustomerInfo().getDisplayName());
            holder.contactNumber.setText(machineRunningHours.getCustomerInfo().getPhoneNumber());
            holder.contactImage.setTag(R.id.contactImage,machineRunningHours.getCustomerInfo().getPhoneNumber());
            holder.address.setText(machineRunningHours.getCustomerInfo().getAddress());
            holder.numberOfMachineCount.setText(String.valueOf(machineRunningHours.getCustomerInfo().getMachineCount()));
        }

        break;
}
    }

    /**
     * An inner, non-static class, so click handling can read the adapter's dataList, context and
     * selectedTab.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customerImage)
        RoundedImageView customerImage;
        @BindView(R.id.customerName)
        TextView customerName;
        @BindView(R.id.contactNumber)
        TextView contactNumber;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.numberOfMachineCount)
        TextView numberOfMachineCount;
        @BindView(R.id.contactImage)
        ImageView contactImage;
        @BindView(R.id.item_list_machine)
        LinearLayout itemListMachine;
        @BindView(R.id.initials_view)
        TextView initialsView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * One handler serves both targets: the contact icon dials, and the row opens a detail
         * screen. The outer switch picks the tab and the inner switch picks the clicked view by
         * id.
         */
        @OnClick({R.id.contactImage, R.id.item_list_machine})
        public void onViewClicked(View view) {
            // getAdapterPosition is NO_POSITION while the row is being removed or before its
            // position is known. Returning here keeps every branch below from indexing dataList
            // with it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // ALL_MACHINES shares its branch with default, so any tab value without its own case
            // takes the all-machines path. The default label sits before cases 3 to 5, but those
            // values still reach their own cases.
            switch (selectedTab){
                case SERVICE_OVERDUE:
                    switch (view.getId()) {
                        case R.id.contactImage:
                            if (view.getTag(R.id.contactImage) != null) {
                                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                                    // PHONE_TYPE_NONE means the device has no voice radio, so the
                                    // user sees a nophone toast instead of the dialer.
                                    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                        Toast.makeText(context, R.string.nophone, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // and places no call. Uri.fromParts puts the tag text in
                                        // the tel scheme-specific part.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                        context.startActivity(intent);
                                    }
                                }
                            }else{
                                // A row bound with no phone number, or never bound, lands here.
                                Toast.makeText(context, R.string.number_not_available, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.id.item_list_machine:
                            Intent bundle = new Intent(context, CustomerHomeDetailsActivity.class);
                            // The position is read at click time, not captured at bind. A tap
                            // while it is NO_POSITION (-1) has already returned above.
                            int p = getAdapterPosition();
                            String custName = "";

                            // The nested ternary picks the cast by tab. In this branch selectedTab
                            // is 0, so the ServiceOverDue arm runs, and a tab with no arm would
                            // give an empty name.
                            custName = (selectedTab == 0) ? ((ServiceOverDue) dataList.get(p)).getCustomerInfo().getCustomerName() : (selectedTab == 1) ? ((ServiceDue) dataList.get(p)).getCustomerInfo().getCustomerName() : (selectedTab == 2) ? ((AllMachines) dataList.get(p)).getCustomerInfo().getCustomerName() : "";

                            bundle.putExtra("customerName", custName);
                            // Gson turns the whole element into a JSON string, sent under
                            // objectJson next to customerName.
                            bundle.putExtra("objectJson", new com.google.gson.Gson().toJson(dataList.get(p)));
                            // Only the first three tabs send selectedTab with the name and the row.
                            bundle.putExtra("selectedTab", selectedTab);
                            context.startActivity(bundle);
                            break;
                    }
                    break;
                case SERVICE_DUE:
                    switch (view.getId()) {
                        // Dial handling identical to the overdue tab: it reads the phone tag and
                        // checks for a voice radio.
                        case R.id.contactImage:
                            if (view.getTag(R.id.contactImage) != null) {
                                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {

                                    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                        Toast.makeText(context, R.string.nophone, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                        context.startActivity(intent);
                                    }
                                }
                            }else{
                                Toast.makeText(context, R.string.number_not_available, Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case R.id.item_list_machine:
                            // Opens the same details screen as the overdue tab; here selectedTab
                            // is 1, so the ServiceDue arm of the ternary runs.
                            Intent bundle = new Intent(context, CustomerHomeDetailsActivity.class);
                            int p = getAdapterPosition();
                            String custName = "";

                            custName = (selectedTab == 0) ? ((ServiceOverDue) dataList.get(p)).getCustomerInfo().getCustomerName() : (selectedTab == 1) ? ((ServiceDue) dataList.get(p)).getCustomerInfo().getCustomerName() : (selectedTab == 2) ? ((AllMachines) dataList.get(p)).getCustomerInfo().getCustomerName() : "";

                            bundle.putExtra("customerName", custName);
                            bundle.putExtra("objectJson", new com.google.gson.Gson().toJson(dataList.get(p)));
                            // The receiving screen gets selectedTab 1 here and can tell a due row
                            // from an overdue one.
                            bundle.putExtra("selectedTab", selectedTab);
                            context.startActivity(bundle);
                            break;
                    }
                    break;
                case ALL_MACHINES:
                default:
                    // Tab 2 and any unmatched tab value run this block.
                    switch (view.getId()) {
                        case R.id.contactImage:
                            if (view.getTag(R.id.contactImage) != null) {
                                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {

                                    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                        Toast.makeText(context, R.string.nophone, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                        context.startActivity(intent);
                                    }
                                }
                            }else{
                                Toast.makeText(context, R.string.number_not_available, Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case R.id.item_list_machine:
                            // Also opens CustomerHomeDetailsActivity, so all-machines rows share
                            // the details screen with the two service tabs.
                            Intent bundle = new Intent(context, CustomerHomeDetailsActivity.class);
                            int p1 = getAdapterPosition();
                            String custName = "";

                            // For tab 2 the AllMachines arm runs. For an unmatched value such as 7
                            // every arm is skipped, so custName stays empty while objectJson still
                            // carries the element.
                            custName = (selectedTab == 0) ? ((ServiceOverDue) dataList.get(p1)).getCustomerInfo().getCustomerName() : (selectedTab == 1) ? ((ServiceDue) dataList.get(p1)).getCustomerInfo().getCustomerName() : (selectedTab == 2) ? ((AllMachines) dataList.get(p1)).getCustomerInfo().getCustomerName() : "";

                            bundle.putExtra("customerName", custName);
                            bundle.putExtra("objectJson", new com.google.gson.Gson().toJson(dataList.get(p1)));
                            // For an unmatched tab value this sends that value, so the receiving
                            // screen sees it and not 2.
                            bundle.putExtra("selectedTab", selectedTab);
                            context.startActivity(bundle);
                            break;
                    }
                    break;
                case DEALER_SERVICE_ALERT_SCREEN:
                    switch (view.getId()) {
                        // Same dialer steps as the other tabs, using the tag set in
                        // onBindViewHolder.
                        case R.id.contactImage:
                            if (view.getTag(R.id.contactImage) != null) {
                                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {

                                    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                        Toast.makeText(context, R.string.nophone, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                        context.startActivity(intent);
                                    }
                                }
                            }else{
                                Toast.makeText(context, R.string.number_not_available, Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case R.id.item_list_machine:
                            // The service-alert tab opens CustomerServiceAlertActivity and, unlike
                            // tabs 0 to 2, sends no selectedTab extra.
                            Intent bundle = new Intent(context, CustomerServiceAlertActivity.class);
                            int p1 = getAdapterPosition();
                            String custName = "";

                            // The element is cast to DealerServiceAlerts, matching how this tab's
                            // rows are bound.
                            custName = ((DealerServiceAlerts) dataList.get(p1)).getCustomerInfo().getCustomerName();

                            bundle.putExtra("customerName", custName);
                            // Sends the alert element as JSON under the same objectJson key the
                            // other tabs use.
                            bundle.putExtra("objectJson", new com.google.gson.Gson().toJson(dataList.get(p1)));
                            context.startActivity(bundle);
                            break;
                    }
                    break;
                case DEALER_MAP_SCREEN:
                    switch (view.getId()) {
                        // Dialer handling matches the other tabs; in a row skipped at bind the tag
                        // may still hold an earlier number or be null.
                        case R.id.contactImage:
                            if (view.getTag(R.id.contactImage) != null) {
                                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {

                                    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                        Toast.makeText(context, R.string.nophone, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                        context.startActivity(intent);
                                    }
                                }
                            }else{
                                Toast.makeText(context, R.string.number_not_available, Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case R.id.item_list_machine:
                            // The map tab opens CustomerMapActivity and sends the customer name
                            // and the row as JSON.
                            Intent bundle = new Intent(context, CustomerMapActivity.class);
                            int p1 = getAdapterPosition();
                            String custName = "";

                            // onBindViewHolder tolerates a null wrapper or null customer info, and
                            // so does this click; such a row sends an empty customer name.
                            MapMachinesWrapper mapRow = (MapMachinesWrapper) dataList.get(p1);
                            if (mapRow != null && mapRow.getCustomerInfo() != null) {
                                custName = mapRow.getCustomerInfo().getCustomerName();
                            }

                            bundle.putExtra("customerName", custName);
                            // fromLocale is sent as false and only from this tab.
                            bundle.putExtra("fromLocale", false);
                            // A null element still goes through Gson, so objectJson carries its
                            // JSON form, not a missing extra.
                            bundle.putExtra("objectJson", new com.google.gson.Gson().toJson(dataList.get(p1)));
                            context.startActivity(bundle);
                            break;
                    }
                    break;
                case DEALER_MACHINE_RUNNING_HOURS_SCREEN:
                    switch (view.getId()) {
                        // Same dialer steps as the other tabs, reading the tag written during
                        // bind.
                        case R.id.contactImage:
                            if (view.getTag(R.id.contactImage) != null) {
                                if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {

                                    TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                        Toast.makeText(context, R.string.nophone, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                        context.startActivity(intent);
                                    }
                                }
                            }else{
                                Toast.makeText(context, R.string.number_not_available, Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case R.id.item_list_machine:
                            // The running-hours tab opens CustomerMachineRunningHoursActivity and
                            // sends the customer name and the row as JSON.
                            Intent bundle = new Intent(context, CustomerMachineRunningHoursActivity.class);
                            // Position read at click time, as in the other tabs, so it matches the
                            // element the row currently shows.
                            int p1 = getAdapterPosition();
                            String custName = "";

                            // As in the map tab, bind skips null entries, and so does this click;
                            // such a row sends an empty customer name.
                            MachineRunningHours hoursRow = (MachineRunningHours) dataList.get(p1);
                            if (hoursRow != null && hoursRow.getCustomerInfo() != null) {
                                custName = hoursRow.getCustomerInfo().getCustomerName();
                            }

                            bundle.putExtra("customerName", custName);
                            // Like the alert and map tabs, this sends no selectedTab extra; the
                            // target activity alone identifies the tab.
                            bundle.putExtra("objectJson", new com.google.gson.Gson().toJson(dataList.get(p1)));
                            context.startActivity(bundle);
                            break;
                    }
                    break;
            }

        }
    }
}
