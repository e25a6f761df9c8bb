/*
 * Shows dealer location alerts as customer rows in a RecyclerView and reacts to taps on them.
 * onCreateViewHolder inflates a row, and its MyViewHolder binds the views through ButterKnife.
 * onBindViewHolder fills the row from the alert's customer info and stores the phone number as a
 * tag on the contact icon. Tapping the icon can open the dialer with that tagged number, and
 * tapping the machine area opens CustomerLocationAlertActivity with the row's alert serialized as
 * JSON. The inner holders share the adapter's list and context and read both while handling
 * clicks.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.customviews.RoundedImageView;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerLocationAlertActivity;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerLocationAlert;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.ImageUtils;
import app.common.AppUtils;

public class DealerLocationCustomerAdapter extends RecyclerView.Adapter<DealerLocationCustomerAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<DealerLocationAlert> alertList;
    /**
     * The list is kept by reference, and the context is also used later to start activities from
     * the click handlers.
     */
    public DealerLocationCustomerAdapter(ArrayList<DealerLocationAlert> alertList, Context context) {
        this.alertList = alertList;
        this.context=context;
    }


    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // If the customer info is null, nothing in the row is set.
        DealerLocationAlert obj= alertList.get(position);
        if(obj.getCustomerInfo() != null ) {
            String imageURL = obj.getCustomerInfo().getThumbnail();
            // With no thumbnail, the image is hidden and the initials of the display name are
            // shown in its place; otherwise the thumbnail URL is loaded into the image view.
            if (ImageUtils.isNullOrEmpty(imageURL)) {
                holder.customerImage.setVisibility(View.GONE);
                holder.initialsView.setVisibility(View.VISIBLE);
                String initials = AppUtils.getInitials(alertList.get(position).getCustomerInfo().getDisplayName());
                holder.initialsView.setText(initials);
            } else
                ImageUtils.loadImage(context, "" +imageURL, holder.customerImage);

            holder.customerName.setText(obj.getCustomerInfo().getDisplayName());
            holder.contactNumber.setText(obj.getCustomerInfo().getPhoneNumber());
            holder.address.setText(obj.getCustomerInfo().getAddress());
            holder.numberOfMachine.setText(String.valueOf(obj.getCustomerInfo().getMachineCount()));
            // The number is stored under the contactImage id as the key, so onViewClicked can read
            // it from the clicked view without looking up the position.
            holder.contactImage.setTag(R.id.contactImage, obj.getCustomerInfo().getPhoneNumber());
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View listitem = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dealer_location_activity_item, viewGroup, false);
        return new MyViewHolder(listitem);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customerImage)
        RoundedImageView customerImage;
        @BindView(R.id.initialsView)
        TextView initialsView;
        @BindView(R.id.customerName)
        TextView customerName;
        @BindView(R.id.contactNumber)
        TextView contactNumber;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.numberOfMachine)
        TextView numberOfMachine;
        @BindView(R.id.contactImage)
        ImageView contactImage;
        @BindView(R.id.itemListMachine)
        LinearLayout itemListMachine;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Both clickable views share this handler, and the id of the clicked view picks the
         * branch.
         */
        @OnClick({R.id.contactImage, R.id.itemListMachine})
        public void onViewClicked(View view) {
            switch (view.getId()) {


                case R.id.contactImage:
                    // A null tag means no number was bound for this row, and a toast says so.
                    if (view.getTag(R.id.contactImage) != null) {
                        String contNumber = "91-00-000-00000";
                        Pattern p = Patterns.PHONE;
                        Matcher m = p.matcher(contNumber);
                        // The dialer is reached only when contNumber matches Patterns.PHONE and
                        // the device reports a phone type; with PHONE_TYPE_NONE a toast is shown
                        // instead.
                        if (m.matches()) {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            int phoneType = telephonyManager.getPhoneType();
                            if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                                Toast.makeText(context, R.string.contact_not_available, Toast.LENGTH_SHORT).show();

                            } else {
                                // ACTION_DIAL opens the dialer with the tagged number filled in
                                // and needs no call permission; the user still places the call.
                                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                context.startActivity(callIntent);
                            }
                        }
                    } else {
                        Toast.makeText(context, R.string.dealer_contact_not_available, Toast.LENGTH_SHORT).show();

                    }
                    break;
                case R.id.itemListMachine:
                    Intent notificationIntent = new Intent(context, CustomerLocationAlertActivity.class);
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // before layout, and in that case nothing is launched.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // The customer name is passed on under the "customerName" key, the row as JSON under "objectJson".
                    if (alertList.get(position).getCustomerInfo() != null) {
                        notificationIntent.putExtra("customerName", alertList.get(position).getCustomerInfo().getCustomerName());
                    }
                    // The whole alert is serialized with Gson so the activity can rebuild it from
                    // the JSON string.
                    notificationIntent.putExtra("objectJson", new com.google.gson.Gson().toJson(alertList.get(position)));
                    context.startActivity(notificationIntent);
                    break;
            }
        }
    }

}
