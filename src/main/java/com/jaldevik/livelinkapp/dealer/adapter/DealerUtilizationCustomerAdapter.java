/*
 * Shows one RecyclerView row per DealerUtilizationAlert entry, with the customer's photo or
 * initials, name, phone, address and machine count. The adapter and its holders share the caller's
 * list and context, and rows read the list by position both when bound and again on click. Tapping
 * the contact icon leads to the dialer or a toast. Tapping the machine area opens
 * CustomerUtilizationAlertActivity with the whole alert serialized to JSON.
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
import com.jaldevik.livelinkapp.dealer.Screen.CustomerUtilizationAlertActivity;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerUtilizationAlert;

import java.util.ArrayList;

import app.common.AppUtils;
import app.common.ImageUtils;

public class DealerUtilizationCustomerAdapter extends RecyclerView.Adapter<DealerUtilizationCustomerAdapter.MyViewHolder>{
    private Context context;
    /**
     * The caller's list is held by reference, not copied, so any change the caller makes must be
     * followed by a notify call on this adapter.
     */
    private ArrayList<DealerUtilizationAlert> alertList;


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public DealerUtilizationCustomerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dealer_utilization_item_row, parent, false);

        return new DealerUtilizationCustomerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DealerUtilizationCustomerAdapter.MyViewHolder holder, int position) {
        // Rows whose alert has no customer info skip every setter below.
        DealerUtilizationAlert alerts=alertList.get(position);

        if(alerts.getCustomerInfo()!=null){

            String thumbMark= alerts.getCustomerInfo().getThumbnail();
            // With no thumbnail, the image is hidden and the initials that AppUtils.getInitials
            // builds from the display name are shown in its place.
            if (ImageUtils.isNullOrEmpty(thumbMark)) {
                holder.customerImage.setVisibility(View.GONE);
                holder.initialsView.setVisibility(View.VISIBLE);
                String initials= AppUtils.getInitials(alertList.get(position).getCustomerInfo().getDisplayName());
                holder.initialsView.setText(initials);
            } else {
                ImageUtils.loadImage(context, ""+thumbMark, holder.customerImage);
            }
            holder.customerName.setText(alerts.getCustomerInfo().getDisplayName());
            holder.contactNumber.setText(alerts.getCustomerInfo().getPhoneNumber());
            holder.address.setText(alerts.getCustomerInfo().getAddress());
            // The machine count is converted to text first, because passing an int to setText
            // would be read as a string resource id.
            holder.numberOfMachine.setText(String.valueOf(alerts.getCustomerInfo().getMachineCount()));
            // The phone number is stored as a tag keyed by the view's own id, so onViewClicked can
            // read it back from the clicked view without knowing the position.
            holder.contactImage.setTag(R.id.contact_image,alerts.getCustomerInfo().getPhoneNumber());
        }
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    /**
     * The context is used for image loading, toasts, system services and starting activities from
     * row clicks. An Activity context suits this, since startActivity is called without extra
     * intent flags.
     */
    public DealerUtilizationCustomerAdapter(ArrayList<DealerUtilizationAlert> data,Context context){
        this.alertList=data;
        this.context=context;
    }
    /**
     * The class is non-static so click handling can reach the adapter's context and alert list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_image)
        RoundedImageView customerImage;
        @BindView(R.id.initials_view)
        TextView initialsView;
        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.contact_number)
        TextView contactNumber;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.number_of_machine)
        TextView numberOfMachine;
        @BindView(R.id.contact_image)
        ImageView contactImage;
        @BindView(R.id.item_list_machine)
        LinearLayout itemListMachine;

        public MyViewHolder(View view) {
            super(view);
            // Binding fills the annotated fields and hooks up onViewClicked for both clickable
            // ids.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.contact_image, R.id.item_list_machine})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.contact_image:
                    // A missing tag means the row was bound without customer info, which leads to
                    // the invalid-number toast instead of dialing.
                    if (view.getTag(R.id.contact_image) != null) {
                        boolean isValid = Patterns.PHONE.matcher("91-00-000-00000").matches();
                        if (isValid) {
                            TelephonyManager telephonyManager =
                                    ((TelephonyManager) context.getSystemService(
                                            Context.TELEPHONY_SERVICE));
                            // Devices without telephony report PHONE_TYPE_NONE and get a toast
                            // instead of a dial intent.
                            if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                                Toast.makeText(context, R.string.not_a_calling_device, Toast.LENGTH_SHORT).show();

                            } else {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed. Uri.fromParts puts the tag text in
                                // as the scheme-specific part of a tel URI.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.getTag(R.id.contact_image).toString(),
                                        null));

                                context.startActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(context, R.string.not_valid_phone_number, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.item_list_machine:
                    Intent i = new Intent(context, CustomerUtilizationAlertActivity.class);
                    // The adapter position is read at click time rather than captured at bind
                    // time, so inserts or removals since binding do not point at the wrong alert.
                    // NO_POSITION comes back while the holder is being removed or the data is
                    // changing, and the click is then ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        break;
                    }
                    if (alertList.get(pos).getCustomerInfo() != null) {
                        // The extra carries getCustomerName, while the row itself shows
                        // getDisplayName. It is left out when there is no customer info.
                        i.putExtra("customerName", alertList.get(pos).getCustomerInfo().getCustomerName());
                    }
                    // The full alert is passed as a Gson JSON string, so the next screen gets all
                    // of its fields without a shared store.
                    i.putExtra("objectJson", new com.google.gson.Gson().toJson(alertList.get(pos)));
                    context.startActivity(i);
                    break;
            }
        }
    }
}
