/*
 * Lists customers with name, address, phone number, machine count, and either a thumbnail or the
 * name's initials. During binding, each row's phone number is stored as a tag on its call icon,
 * and a tap on the icon reads the tag back to open the dialer. A tap elsewhere on the row reports
 * its position to the AdapterRefreshListener. Click handling lives in the holder, which reaches
 * the adapter's context and listener because it is an inner class.
 */
package com.jaldevik.livelinkapp.dealer_new.adapter;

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
import com.jaldevik.livelinkapp.dealer_new.model.CustomerFullInfo;

import app.listeners.AdapterRefreshListener;

import java.util.List;
import java.util.Locale;

import app.common.ImageUtils;
import app.common.AppUtils;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {

    private List<CustomerFullInfo> customers;
    private Context context;
    /**
     * Receives row taps from onViewClicked, together with the tapped view and its adapter
     * position.
     */
    private AdapterRefreshListener clickListener;

    public CustomerAdapter(Context context, List<CustomerFullInfo> customers, AdapterRefreshListener clickListener) {
        this.context = context;
        this.customers = customers;
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerFullInfo customer = customers.get(position);
        holder.customerNameText.setText(customer.getCustomerName());
        holder.address.setText(customer.getAddress());
        holder.contactNumber.setText(customer.getPhoneNumber());
        holder.dealerNewMachineNumberOfMachine.setText(String.format(Locale.ENGLISH,"%d", customer.getMachineCount()));
        holder.dealerNewMachineInitialsView.setVisibility(View.VISIBLE);
        // The tag is keyed by the icon's own ID. A null phone number leaves a null tag, which the
        // click handler treats as having no number.
        holder.dealerNewMachineContactImage.setTag(R.id.dealer_new_machine_contact_image, customer.getPhoneNumber());

        // With no thumbnail, the image is hidden and the initials are shown; otherwise the image
        // is loaded and the initials are hidden. Both visibilities are set on every bind because
        // holders are recycled.
        if(ImageUtils.isEmpty(customer.getThumbnail())){
            holder.dealerNewMachineCustomerImage.setVisibility(View.GONE);
            holder.dealerNewMachineInitialsView.setVisibility(View.VISIBLE);
            String initials = AppUtils.getInitials(customer.getCustomerName());
            holder.dealerNewMachineInitialsView.setText(initials);
        } else{
            holder.dealerNewMachineCustomerImage.setVisibility(View.VISIBLE);
            holder.dealerNewMachineInitialsView.setVisibility(View.GONE);
            // Concatenating with an empty string passes the thumbnail to loadImage as a String.
            ImageUtils.loadImage(context, ""+customer.getThumbnail(), holder.dealerNewMachineCustomerImage);
        }

       // The initials text is set whether or not it is visible, so a recycled holder that switches
       // back to initials shows the current customer's letters.
       String initials = AppUtils.getInitials(customer.getCustomerName());
        holder.dealerNewMachineInitialsView.setText(initials);
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_info, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dealer_new_machine_initialsView)
        TextView dealerNewMachineInitialsView;
        @BindView(R.id.dealer_new_machine_customer_image)
        RoundedImageView dealerNewMachineCustomerImage;
        @BindView(R.id.customer_name_text)
        TextView customerNameText;
        @BindView(R.id.contact_number)
        TextView contactNumber;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.dealer_new_machine_number_of_machine)
        TextView dealerNewMachineNumberOfMachine;
        @BindView(R.id.dealer_new_machine_contact_image)
        ImageView dealerNewMachineContactImage;
        @BindView(R.id.item_list_dealer_new_machine)
        LinearLayout itemListDealerNewMachine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * One handler serves both bound views and branches on the clicked view's ID.
         */
        @OnClick({R.id.dealer_new_machine_contact_image, R.id.item_list_dealer_new_machine})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.dealer_new_machine_contact_image:
                    // A null tag means the bound customer had no phone number, so the else branch
                    // shows a toast instead of dialing.
                    if (view.getTag(R.id.dealer_new_machine_contact_image) != null) {
                        String phoneNumber = "91-00-000-00000";
                        // The PHONE pattern is tested against the phoneNumber literal, while the
                        // number actually dialed comes from the tag.
                        if (Patterns.PHONE.matcher(phoneNumber).matches()) {
                            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            // PHONE_TYPE_NONE means the device has no telephony radio, so a toast
                            // is shown and no dialer is opened.
                            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                Toast.makeText(context, R.string.no_contact_number_available, Toast.LENGTH_SHORT).show();
                            } else {
                                // ACTION_DIAL opens the dialer prefilled with the tel: URI built
                                // from the tag, without placing the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.dealer_new_machine_contact_image).toString(), null));
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(context, R.string.length_contact, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.item_list_dealer_new_machine:
                    // getAdapterPosition returns NO_POSITION while the holder is unbound or
                    // awaiting layout. The click is then ignored rather than reported with -1.
                    if(getAdapterPosition()!=RecyclerView.NO_POSITION){
                        clickListener.onItemClick(view, getAdapterPosition());
                    }

                    break;
            }
        }
    }

}
