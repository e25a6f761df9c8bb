/*
 * Fills a settings list from a list of titles and turns a tap on a row into navigation chosen by
 * the row's position. onBindViewHolder sets each row's title, picks its icon by position and hides
 * the divider on the trailing rows. It also loads the SecurePrefs singleton into userPrefs, which
 * onClick later writes to. onClick, in the inner holder, opens a fragment through the
 * HostActivity, starts the language screen, or passes a page key and title to the SettingListener.
 * Positions 0 to 9 each have a fixed meaning, so the order of settingItems must match it.
 */
package com.jaldevik.livelinkapp.adapter.JFC;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import listener.SettingListener;
import app.common.SecurePrefs;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.screens.LanguageSettings;

import java.util.ArrayList;

import host.HostActivity;

@SuppressLint({"ResourceAsColor"})
public class settingAdapter extends RecyclerView.Adapter<settingAdapter.MyViewHolder> {

    // Host that opens the fragments for rows 0, 7, 8 and 9.
    private HostActivity fragmentNavigator;
    // machineProfileFragment, alertFragment and approvalFragment are opened by rows 0, 7 and 8.
    Fragment machineProfileFragment, alertFragment, approvalFragment, extraFragment;
    // Opened by row 9.
    MenuFragment menuFragment;
    String userType;
    // Set on every bind and read by onClick, so a tap relies on at least one row having been bound
    // first.
    SecurePrefs userPrefs;
    private Context context;
    private ArrayList<String> settingItems;
    private SettingListener pageOpener;

    public settingAdapter(ArrayList<String> settingItems, Context context, HostActivity fragmentNavigator,
                          Fragment machineProfileFragment, MenuFragment menuFragment, Fragment alertFragment, Fragment approvalFragment, SettingListener pageOpener) {

        this.settingItems = settingItems;
        this.context = context;
        this.fragmentNavigator = fragmentNavigator;
        this.machineProfileFragment = machineProfileFragment;
        this.menuFragment = menuFragment;
        this.alertFragment = alertFragment;
        this.approvalFragment = approvalFragment;
        extraFragment = extraFragment;
        this.pageOpener = pageOpener;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the adding to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.customer_setting_row_lyt, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }  // each position gets its own view type

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        userPrefs = SecurePrefs.getInstance();
        userType = SecurePrefs.getInstance().getSecureValue("userType");

        String items = settingItems.get(position);
        holder.settingtext.setText(items);
        // The divider is reset to visible on each bind because positions 7 to 9 may hide it and a
        // holder can be bound again.
        holder.textdivider.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                holder.editMachineProfile.setImageResource(R.drawable.upload_image);
                break;
            case 1:
                holder.editMachineProfile.setImageResource(R.drawable.openlink);
                break;
            case 2:
                holder.editMachineProfile.setImageResource(R.drawable.faqs);
                break;
            case 3:
                holder.editMachineProfile.setImageResource(R.drawable.about_us);
                break;
            case 4:
                holder.editMachineProfile.setImageResource(R.drawable.contactus);
                break;
            case 5:
                holder.editMachineProfile.setImageResource(R.drawable.ic_privacy_policy); //privacy policy
                break;
            case 6:
                holder.editMachineProfile.setImageResource(R.drawable.term_and_condition);
                break;
            case 7:

                // Row 7 keeps its divider only when exactly nine items are listed, so row 8
                // follows it; with eight items row 7 is last and its divider is hidden. Positions
                // past 9 keep the layout's default icon.
                if (settingItems.size() == 9) {
                    holder.editMachineProfile.setImageResource(R.drawable.notify_alert);
                } else {
                    holder.editMachineProfile.setImageResource(R.drawable.notify_alert);
                    holder.textdivider.setVisibility(View.GONE);
                }

                break;
            case 8:
                holder.editMachineProfile.setImageResource(R.drawable.notification);
                holder.textdivider.setVisibility(View.GONE);
                break;
            case 9:
                holder.editMachineProfile.setImageResource(R.drawable.mechanicdetails);
                holder.textdivider.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        if (settingItems != null && settingItems.size() > 0) {
            return settingItems.size();
        }
        return 0;

    }

    // Inner, not static, so onClick can use the adapter's fields and settingAdapter.this.
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.editMachineProfile)
        ImageView editMachineProfile;

        @BindView(R.id.setting_text)
        TextView settingtext;

        @BindView(R.id.text_divider)
        View textdivider;

        public MyViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The binding class wires this handler to both the editMachineProfile image and the
         * CustomerDetails view, so a tap on either runs the same position switch.
         */
        @OnClick()
        public void onClick(View item) {
            // getAdapterPosition gives the row's current place in the list, so the action follows
            // where the row is at tap time, not where it was when bound.
            int position = getAdapterPosition();
            String items = settingItems.get(position);
            switch (position) {
                case 0:
                    userPrefs.getPreferences().edit().putInt("profile", 3).apply();

                    fragmentNavigator.onPageOpen(machineProfileFragment, getContext(settingAdapter.this).getString(R.string.menu_machine_profile));
                    break;
                case 1:
                    userPrefs.getPreferences().edit().putString("jfc", "jfc").apply();
                    Intent intent = new Intent(getContext(settingAdapter.this), LanguageSettings.class);
                    // NEW_TASK lets an activity start from a context that is not an activity, and
                    // CLEAR_TASK with it removes the task's current activities, so the language
                    // screen starts alone in a fresh task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getContext(settingAdapter.this).startActivity(intent);
                    break;
                case 2:
                    // Rows 2 to 6 hand their own position, a page key and a translated title to
                    // the SettingListener.
                    pageOpener.onSettingSelected(position, "faq",getContext(settingAdapter.this).getString(R.string.HintFAQ));
                    break;
                case 3:
                    pageOpener.onSettingSelected(position,"aboutus",getContext(settingAdapter.this).getString(R.string.AboutUs));
                    break;
                case 4:
                    pageOpener.onSettingSelected(position,"contactus",getContext(settingAdapter.this).getString(R.string.ContactUs));
                    break;
                case 5:
                    pageOpener.onSettingSelected(position,"privacypolicy",getContext(settingAdapter.this).getString(R.string.privacypolicys));
                    break;
                case 6:
                    pageOpener.onSettingSelected(position,"termandcondition",getContext(settingAdapter.this).getString(R.string.term_and_condition));
                    break;
                case 7:
                    fragmentNavigator.onPageOpen(alertFragment, getContext(settingAdapter.this).getString(R.string.menu_alerts));
                    break;
                case 8:
                    userPrefs.getPreferences().edit().putInt("approval", 0).apply();
                    fragmentNavigator.onPageOpen(approvalFragment, getContext(settingAdapter.this).getString(R.string.hintApprovals));
                    break;
                case 9:
                    // Row 9 writes the same "jfc" marker as row 1, then opens the menu fragment.
                    userPrefs.getPreferences().edit().putString("jfc", "jfc").apply();
                    fragmentNavigator.onPageOpen(menuFragment, getContext(settingAdapter.this).getString(R.string.menu));
                    break;

            }
        }
    }

    // Static accessors that take the adapter explicitly; the holder calls
    // getContext(settingAdapter.this) to reach the adapter's context.
    static Context getContext(settingAdapter coneParent) {
        return coneParent.context;
    }

    static HostActivity getFragmentNavigator(settingAdapter coneParent) {
        return coneParent.fragmentNavigator;
    }

    static ArrayList getItems(settingAdapter coneParent) {
        return coneParent.settingItems;
    }

    static SettingListener getPageOpener (settingAdapter coneParent){return coneParent.pageOpener;}
}
