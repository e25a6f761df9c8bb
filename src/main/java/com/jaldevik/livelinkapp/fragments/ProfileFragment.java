/*
 * Shows the signed-in user's profile, opens the edit and change-password screens, and lets the
 * user switch two server-side settings, notifications and machine updates. onCreate fetches the
 * profile when a network is available, and its callback stores the UserV2 in both user and
 * currentUser and calls showUser, which fills the bound views, sets both switches and sends an
 * analytics event. Each switch change goes through onCheckedChanged to saveNotification or
 * saveMachineUpdate. On success the new flag is written to prefs and to user and the screen is
 * redrawn; on failure the flag and the switch are flipped back. Views exist only between
 * onCreateView and onDestroyView, so code that may run outside that window null-checks them.
 */
package com.jaldevik.livelinkapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.ApiCallback;
import app.realm.RealmManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Message;
import com.jaldevik.livelinkapp.modelV3.UserV2;
import com.jaldevik.livelinkapp.screens.ChangePasswordActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.ProfileEditActivity;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import listeners.EmptyCallback;

import analytics.AnalyticsTracker;

import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.PasswordTransformation;
import app.common.SecurePrefs;

public class ProfileFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.username_image)
    ImageView usernameImage;
    @BindView(R.id.textUsername)
    TextView textUsername;
    @BindView(R.id.txtUserRole)
    TextView txtUserRole;
    @BindView(R.id.txtCountry)
    TextView txtCountry;
    @BindView(R.id.txtSmsLanguage)
    TextView txtSmsLanguage;

    @BindView(R.id.txtChangePassword)
    TextView txtChangePassword;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.notification_switch)
    Switch notificationSwitch;
    @BindView(R.id.personal_info)
    TextView personalInfo;
    @BindView(R.id.contactdetails)
    TextView contactdetails;
    @BindView(R.id.contactcontainer)
    CardView contactcontainer;
    @BindView(R.id.machine_update_switch)
    Switch machineUpdateSwitch;
    SecurePrefs prefs;
    String username;
    Unbinder binding;
    LoadingDialog progressDialog;
    /**
     * Last value confirmed by the server, or the value being saved while a request is in flight;
     * failure handlers flip it back.
     */
    boolean enableNotification=true;
    boolean enableMachineUpdate=true;
    /**
     * Snapshots taken at the start of each onCheckedChanged call, used to tell a user toggle from
     * a programmatic setChecked.
     */
    boolean notificationHandled=true;
    boolean machineUpdateHandled=true;
    private UserV2 currentUser;
    private EmptyCallback emptyCallback = new EmptyCallback() {
    };

    /***** API to load current user profile Details******/
    UserV2 user;

    private void loadProfile() {
        new ApiClient().fetchUserProfile("4.2.11", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object object) {
                // Both fields point at the same object, so the save callbacks' writes to user are
                // also seen by the edit screen and the action bar title.
                currentUser = user = (UserV2) object;
                String firstName = prefs.getPreferences().getString("first_name", "");
                String lastName = prefs.getPreferences().getString("last_name", "");
                String role = prefs.getPreferences().getString("role", "");
                showUser();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // The response may arrive after the fragment has detached, when getActivity would
                // return null.
                if (isAdded()) {
                    AppUtils.handleApiError(statusCode, error, getActivity());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (isAdded()) {
                    AppUtils.showErrorDialog(getContext(), getResources().getString(R.string.error_loading_data));
                }
            }
        });
    }

    /****Track the usage of user profile ****/
    private void trackScreenVisit(String userEmail, String role, String firstName, String lastName, String userNumber, boolean notificationOn) {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());

        // Because showUser calls this, an event is sent on every redraw: after each fetch, each
        // resume and each successful save.
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("screen_visited", "profile");
        payload.put("user_email", userEmail);
        payload.put("user_role", role);
        payload.put("user_firstname", firstName);
        payload.put("user_lastname", lastName);
        payload.put("user_number", userNumber);
        // Sent as the strings "on" or "off", not as a boolean.
        payload.put("app_notifications", notificationOn ? "on" : "off");

        analyticsTracker.trackEvent("screen_visited", payload);
    }

    private void setMaskedPassword(String password) {
        // Called from showUser, which can run from a network callback after the views have been
        // unbound.
        if (txtChangePassword != null) {
            txtChangePassword.setTransformationMethod(new PasswordTransformation());
            txtChangePassword.setText(password);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        prefs = SecurePrefs.getInstance();
        Log.d("Profile", "onCreate: " + getContext().getResources().getResourceEntryName(R.id.machine_help_options_view) + "  " + getContext().getResources().getResourceEntryName(R.id.id_7f090194) + "  " + getContext().getResources().getResourceEntryName(R.id.id_7f09018c) + "  " + getContext().getResources().getResourceEntryName(R.id.id_7f09018d));

        username = prefs.getPreferences().getString("username", "");
        progressDialog = new LoadingDialog(getActivity());
        // With no network here, user stays null, and onResume reloads only when user is set, so
        // this instance fetches nothing later.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loadProfile();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Clears items added by the host or by other fragments, so only the edit action shows.
        menu.clear();
        inflater.inflate(R.menu.menu_edit_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        binding = ButterKnife.bind(this, view);

        // Set after binding; showUser's setChecked calls also reach this listener, which is why
        // onCheckedChanged compares against the stored flags.
        notificationSwitch.setOnCheckedChangeListener(this);
        machineUpdateSwitch.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and removes the click listener; unbinding a second time throws.
        binding.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            Intent i = new Intent(getActivity(), ProfileEditActivity.class);

            Bundle extras = new Bundle();
            // currentUser is null if no profile has loaded yet.
            extras.putSerializable("user", currentUser);
            i.putExtras(extras);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws the cached user at once; the reload then replaces it with fresh server data.
        showUser();
        // Back from ProfileEditActivity: show, and hand the next edit, what the server now stores.
        if (user != null) loadProfile();
        refreshActionBarTitle();

    }

    public void showUser() {
        if (user != null) {
           // The name is shown only when both parts are non-null; a user with a first name but a
           // null last name shows "N/A".
           if(user.firstName != null &&  user.getLastName() != null){
               if (textUsername != null)
                   textUsername.setText(user.getFirstName() + " " + user.getLastName());

           }else{
               if (textUsername != null)
                   textUsername.setText("N/A");

           }
           setMaskedPassword(user.getPass());
            if (txtUserRole != null)
                txtUserRole.setText(user.getRole());
            if (txtCountry != null)
                txtCountry.setText(user.getCountry());
            if (txtSmsLanguage != null)
                txtSmsLanguage.setText(user.getSmsLanguage());
            if (txtEmail != null) {
                // The email counts as missing when it is "NA" in any case, empty or null; calling
                // the methods on the literals keeps a null email from throwing before the null
                // test.
                if ("NA".equalsIgnoreCase(user.getEmail()) || "".equals(user.getEmail()) || user.getEmail() == null) {
                    txtEmail.setText(R.string.email_not_available);
                } else {
                    txtEmail.setText(user.getEmail());
                }
            }
            if (txtPhone != null)
                txtPhone.setText(user.getNumber());

            // The flags are copied before setChecked, so the onCheckedChanged call this triggers
            // sees equal values and sends no request.
            enableNotification = user.isEnableNotification();
            enableMachineUpdate = user.isEnableMachineUpdate();

            if (notificationSwitch != null)
                notificationSwitch.setChecked(enableNotification);
            if (machineUpdateSwitch != null)
                machineUpdateSwitch.setChecked(enableMachineUpdate);

            trackScreenVisit(user.getEmail(), user.getRole(), user.getFirstName(), user.getLastName(), user.getNumber(), enableNotification);
        }
    }

    @OnClick(R.id.txtChangePasswordContainer)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Trace: enableNotification is true and the user turns the switch off, so the snapshot
        // true differs from the switch's false. Online, the flag becomes false and is saved.
        // Offline, a toast shows and setChecked(true) reverts the switch, and that nested call
        // finds true equal to true and stops.
        notificationHandled=enableNotification;
        machineUpdateHandled=enableMachineUpdate;
        switch (buttonView.getId()) {
            case R.id.machine_update_switch:
                if(machineUpdateHandled != machineUpdateSwitch.isChecked()) {
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        // Set before the request because saveMachineUpdate sends this field's
                        // value.
                        enableMachineUpdate = isChecked;
                        saveMachineUpdate();
                    } else if (isChecked != machineUpdateHandled) {
                        Toast.makeText(getActivity(), R.string.lbl_connect_to_the_internet, Toast.LENGTH_SHORT).show();
                        machineUpdateSwitch.setChecked(!isChecked);
                    }
                }
                break;
            case R.id.notification_switch:
                if(notificationHandled != notificationSwitch.isChecked()) {

                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        enableNotification = isChecked;
                        saveNotification();
                    } else if (isChecked != notificationHandled) {
                        Toast.makeText(getActivity(), R.string.lbl_connect_to_the_internet, Toast.LENGTH_SHORT).show();
                        notificationSwitch.setChecked(!isChecked);
                    }
                }
                break;
        }
    }

    private void saveMachineUpdate() {
        // Shown before the request; every callback path dismisses it.
        progressDialog.showWithMessage(getString(R.string.loading_please_wait));
        new ApiClient().updateMachineUpdateSetting(enableMachineUpdate, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object object) {
                progressDialog.dismissSafely();
                Message message = (Message) object;
                AppUtils.showErrorDialog(getActivity(), message.getMessage());
                final RealmManager rm = new RealmManager();
                Realm realm = rm.getRealm();
                realm.beginTransaction();
                // Stored under "finalEnableMachineUpdate"; apply writes the preference
                // asynchronously.
                prefs.getPreferences().edit().putBoolean("finalEnableMachineUpdate", enableMachineUpdate).apply();
                realm.commitTransaction();
                // Needed because showUser copies the flag back from user; without this the field
                // and switch would revert to the old server value.
                if (user != null) user.enableMachineUpdate = enableMachineUpdate;
                showUser();

            }
            @Override
            public void onFailure(int statusCode, ApiError error) {
                // The field held the requested value, so flipping it restores the previous one;
                // the resulting setChecked sees equal values in onCheckedChanged and sends
                // nothing.
                enableMachineUpdate = !enableMachineUpdate;
                if (machineUpdateSwitch != null) machineUpdateSwitch.setChecked(enableMachineUpdate);

                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, error, getActivity());
            }

            @Override
            public void onFailure(Throwable throwable) {
                enableMachineUpdate = !enableMachineUpdate;
                if (machineUpdateSwitch != null) machineUpdateSwitch.setChecked(enableMachineUpdate);

                progressDialog.dismissSafely();
                // Only the Throwable path checks isAdded before showing the dialog.
                if (isAdded())
                    AppUtils.showErrorDialog(getActivity(), getResources().getString(R.string.try_again_message));

            }
         });

        }

    private void saveNotification() {
        progressDialog.showWithMessage(getString(R.string.loading_please_wait));

        new ApiClient().updateNotificationSetting(enableNotification, new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object object) {
                progressDialog.dismissSafely();
                Message message = (Message) object;
                AppUtils.showErrorDialog(getActivity(), message.getMessage());
                final RealmManager rm = new RealmManager();
                Realm realm = rm.getRealm();
                realm.beginTransaction();
                // Same flow as saveMachineUpdate, under the "finalEnableNotification" key.
                prefs.getPreferences().edit().putBoolean("finalEnableNotification", enableNotification).apply();
                realm.commitTransaction();
                // Keeps showUser from resetting the switch to the value fetched before this save.
                if (user != null) user.enableNotification = enableNotification;
                showUser();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // Restores the previous value; the setChecked that follows causes no new request.
                enableNotification = !enableNotification;
                if (notificationSwitch != null) notificationSwitch.setChecked(enableNotification);
                progressDialog.dismissSafely();
                AppUtils.handleApiError(statusCode, error, getActivity());
            }

            @Override
            public void onFailure(Throwable throwable) {
                enableNotification = !enableNotification;
                if (notificationSwitch != null) notificationSwitch.setChecked(enableNotification);
                progressDialog.dismissSafely();
                if (isAdded())
                    AppUtils.showErrorDialog(getActivity(), getResources().getString(R.string.try_again_message));

            }


        });


    }

    private void refreshActionBarTitle() {
        ActionBar actionBar;

        // The title is set only for these two host activity types; any other host leaves it
        // unchanged.
        if (getActivity() instanceof DashboardActivity) {
            actionBar = ((DashboardActivity) getActivity()).getSupportActionBar();
        } else if (getActivity() instanceof DealerDashboardActivity) {
            actionBar = ((DealerDashboardActivity) getActivity()).getSupportActionBar();
        } else {
            return;
        }

        // loadProfile's success path does not call this, so a freshly loaded name reaches the
        // title on the next resume.
        if (currentUser != null && actionBar != null)
            actionBar.setTitle(currentUser.getFirstName() + " " + currentUser.getLastName());
    }
}
