/*
 * Shows security-alert customers in a RecyclerView, one row per DealerSecurityAlert in the list
 * given to the constructor. onCreateViewHolder inflates a row and its holder binds the row's
 * views. onBindViewHolder then fills the name, phone, address, machine count and either a
 * thumbnail or initials from the alert's customer info, and stores the phone number as a tag on
 * the contact icon. Taps are handled in the holder: the contact icon dials the tagged number, and
 * the machine list area opens CustomerSecurityAlertActivity with the whole alert as JSON. The
 * holder is an inner class and reads the adapter's context and list directly.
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
import com.jaldevik.livelinkapp.dealer.Screen.CustomerSecurityAlertActivity;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerSecurityAlert;

import java.util.ArrayList;

import app.common.ImageUtils;
import app.common.AppUtils;

public class DealerSecurityCustomerAdapter extends RecyclerView.Adapter<DealerSecurityCustomerAdapter.MyViewHolder> {
    /**
     * Used for image loading, the telephony service, toasts and starting the dialer or the alert
     * screen.
     */
    private Context context;
    /**
     * The caller's list is kept as passed and read by position at both bind and tap time. It must
     * not be null, since getItemCount calls size on it directly.
     */
    private ArrayList<DealerSecurityAlert> alertList;

    public DealerSecurityCustomerAdapter(ArrayList<DealerSecurityAlert> alertList, Context context) {
        this.alertList = alertList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dealer_v2_security_customer_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DealerSecurityAlert dealerSecurityAlert = alertList.get(position);
        // When customer info is null the row keeps whatever its layout holds and no phone tag is
        // set, so a tap on the contact icon shows the no-contact toast.
        if (null != dealerSecurityAlert.getCustomerInfo()) {
            String customerImage = dealerSecurityAlert.getCustomerInfo().getThumbnail();
            // With no thumbnail the round image is hidden and initials from the display name take
            // its place. With a thumbnail, the image is loaded into the round image view.
            if (ImageUtils.isThumbnailEmpty(customerImage)) {
                holder.customerImage.setVisibility(View.GONE);
                holder.initialsView.setVisibility(View.VISIBLE);
                String initials = AppUtils.getInitials(alertList.get(position).getCustomerInfo().getDisplayName());
                holder.initialsView.setText(initials);
            } else {
                ImageUtils.loadImage(context, "" + customerImage, holder.customerImage);
            }
            holder.customerName.setText(dealerSecurityAlert.getCustomerInfo().getDisplayName());
            holder.contactNumber.setText(dealerSecurityAlert.getCustomerInfo().getPhoneNumber());
            holder.address.setText(dealerSecurityAlert.getCustomerInfo().getAddress());
            // The count goes through String.valueOf because a numeric value passed straight to
            // setText would be taken as a string resource id.
            holder.numberOfMachine.setText(String.valueOf(dealerSecurityAlert.getCustomerInfo().getMachineCount()));
            // The phone number rides on the icon under this key, so onViewClicked can read it
            // without knowing the row's position. A null number leaves the tag null.
            holder.contactImage.setTag(R.id.contactImage, dealerSecurityAlert.getCustomerInfo().getPhoneNumber());

        }
    }

    /**
     * Returning the position as the view type gives every row its own type. RecyclerView reuses a
     * holder only for the same type, so a holder is rebound only at its own position number.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder for one row. ButterKnife fills the annotated fields and attaches onViewClicked to the
     * two ids listed on it.
     */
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
            // bind finds the matching MyViewHolder_ViewBinding class and runs its constructor on
            // this holder and row.
            ButterKnife.bind(this, itemView);
        }


        @OnClick({R.id.contactImage, R.id.itemListMachine})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.contactImage:
                    // A missing tag, meaning no customer info or no phone number, gives the
                    // no-contact toast instead of a dial attempt.
                    if (view.getTag(R.id.contactImage) != null) {
                        // The phone pattern is checked against a fixed sample number
                        if (Patterns.PHONE.matcher("91-00-000-00000").matches()) {
                            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            // Devices without telephony report PHONE_TYPE_NONE and get a toast.
                            // Otherwise ACTION_DIAL opens the dialer with the number filled in but
                            // does not place the call; for example, a tag of 12345 becomes the URI
                            // tel:12345.
                            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                Toast.makeText(context, R.string.calling_not_supported, Toast.LENGTH_SHORT).show();
                            } else {
                                Intent call = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contactImage).toString(), null));
                                context.startActivity(call);
                            }
                        }
                    } else {
                        Toast.makeText(context, R.string.no_contact_available, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.itemListMachine:
                    // Like binding, this path checks customer info for null before reading it.
                    Intent intent = new Intent(context, CustomerSecurityAlertActivity.class);
                    // The position is read at tap time so it matches the list after rows move.
                    // NO_POSITION (-1) appears while the row is being removed or laid out, and the
                    // break avoids calling get(-1).
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    if (null != alertList.get(position).getCustomerInfo()) {
                        intent.putExtra("customerName", alertList.get(position).getCustomerInfo().getCustomerName());
                    }
                    // The whole alert is serialized with Gson into the objectJson extra, so the
                    // next screen receives every field and not only the name.
                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(alertList.get(position)));
                    context.startActivity(intent);
                    break;
            }
        }
    }

}
