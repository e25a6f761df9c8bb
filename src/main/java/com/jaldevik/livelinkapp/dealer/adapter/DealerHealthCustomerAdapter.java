/*
 * Lists customers that have health alerts, one row per DealerHealthAlert. Each row shows the
 * customer's picture or initials, name, phone, address and machine count. Binding copies the
 * customer info into the holder's views and stores the phone number as a tag on the contact image.
 * A click on that image opens the dialer with the tagged number. A click on the row's machine list
 * opens CustomerHealthAlertActivity with the customer name and the whole row as JSON.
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
import com.jaldevik.livelinkapp.dealer.Screen.CustomerHealthAlertActivity;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerHealthAlert;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class DealerHealthCustomerAdapter extends RecyclerView.Adapter<DealerHealthCustomerAdapter.MyViewHolder> {

    /**
     * Assigned by reference from the constructor; its size gives the row count, and clicks index
     * into it by adapter position.
     */
    private ArrayList<DealerHealthAlert> alertList;
    private Context context;


    public DealerHealthCustomerAdapter(ArrayList<DealerHealthAlert> alertList, Context context) {
        this.alertList = alertList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DealerHealthCustomerAdapter.MyViewHolder holder, int position) {
        DealerHealthAlert dealerHealthAlert = alertList.get(position);

        // A row whose customer info is null gets none of its views set here.
        if (dealerHealthAlert.getCustomerInfo() != null) {
            String cusImage = dealerHealthAlert.getCustomerInfo().getThumbnail();

            // With no thumbnail the picture view is hidden, and the initials of the display name
            // are shown in its place.
            if(ImageUtils.isEmpty(cusImage)){
                holder.customerImage.setVisibility(View.GONE);
                holder.initialsView.setVisibility(View.VISIBLE);
                String initials = AppUtils.getInitials(alertList.get(position).getCustomerInfo().getDisplayName());
                holder.initialsView.setText(initials);
            }else {
                ImageUtils.loadImage(context, "" + cusImage, holder.customerImage);
            }

            holder.customerName.setText(dealerHealthAlert.getCustomerInfo().getDisplayName());
            holder.contactNumber.setText(dealerHealthAlert.getCustomerInfo().getPhoneNumber());
            holder.address.setText(dealerHealthAlert.getCustomerInfo().getAddress());
            // The count goes through String.valueOf so that it is shown as text.
            holder.numberOfMachine.setText(String.valueOf(dealerHealthAlert.getCustomerInfo().getMachineCount()));
            // The number is stored as a tag keyed by the contact_image id. onViewClicked reads it
            // back from the clicked view and treats a null tag as no number available.
            holder.contactImage.setTag(R.id.contact_image, dealerHealthAlert.getCustomerInfo().getPhoneNumber());
        }
    }

    @NonNull
    @Override
    public DealerHealthCustomerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_health_customer, parent, false);
        DealerHealthCustomerAdapter.MyViewHolder viewHolder = new DealerHealthCustomerAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customerImage)
        RoundedImageView customerImage;

        @BindView(R.id.initials_view)
        TextView initialsView;

        @BindView(R.id.customer_name)
        TextView customerName;

        @BindView(R.id.contact_number)
        TextView contactNumber;

        @BindView(R.id.contact_image)
        ImageView contactImage;

        @BindView(R.id.address)
        TextView address;

        @BindView(R.id.numberOfMachine)
        TextView numberOfMachine;

        @BindView(R.id.item_list_machine)
        LinearLayout itemListMachine;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * ButterKnife binds this one method to both the contact image and the machine-list
         * container; the view id picks the branch.
         */
        @OnClick({R.id.contact_image, R.id.item_list_machine})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.contact_image:
                    // With no tagged number the click only shows a toast.
                    if (view.getTag(R.id.contact_image) != null) {
                        String phone = "91-00-000-00000";

                        if (Patterns.PHONE.matcher(phone).matches()) {
                            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                            // Devices without a phone radio report PHONE_TYPE_NONE and get a toast
                            // instead of a dial attempt.
                            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                Toast.makeText(context, R.string.calling_not_supported, Toast.LENGTH_SHORT).show();
                            } else {
                                // ACTION_DIAL opens the dialer prefilled with the tagged number
                                // and does not place the call itself.
                                Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contact_image).toString(), null));
                                context.startActivity(intent);

                            }
                        }
                    }else {
                        Toast.makeText(context, R.string.dealer_number_not_available, Toast.LENGTH_SHORT).show();

                    }
                    break;
                case R.id.item_list_machine:
                    Intent intent;
                    intent = new Intent( context,CustomerHealthAlertActivity.class);
                    // The position is read at click time. NO_POSITION, for example while the row
                    // is being removed, ends the click without starting anything.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // The customer name and the row itself (as JSON) are passed to the next screen.
                    intent.putExtra("customerName",alertList.get(position).getCustomerInfo() != null ? alertList.get(position).getCustomerInfo().getCustomerName() : null);
                    intent.putExtra("objectJson", new com.google.gson.Gson().toJson(alertList.get(position)));
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
