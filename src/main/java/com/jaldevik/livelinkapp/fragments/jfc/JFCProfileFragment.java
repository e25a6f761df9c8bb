/*
 * Shows and edits the signed-in user's profile. onCreate starts fetchProfile, which loads the name
 * and mobile from the server into the bound edit texts and records userId. onCreateView binds and
 * styles the views, logs an analytics event, and fills the role from the stored token's payload.
 * The Edit button toggles editState: the first tap unlocks the name field, and the next one
 * validates it and sends updateProfile with userId. Both requests show the loading dialog and
 * dismiss it on each callback path, handling 401, 409 and other errors differently.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import api.JfcApiClient;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;
import host.HostActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.MessageData;
import com.jaldevik.livelinkapp.model.jfc.user.ProfileData;
import com.jaldevik.livelinkapp.model.jfc.user.UserData;
import com.jaldevik.livelinkapp.model.jfc.user.UserEditData;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;

import org.json.JSONObject;

public class JFCProfileFragment extends Fragment {
    /**
     * Bound by ButterKnife in onCreateView; these fields are null before that call and after
     * unbinding.
     */
    @BindView(R.id.Name)
    EditText Name;

    @BindView(R.id.mobiletext)
    TextView mobiletext;

    @BindView(R.id.nametext)
    TextView nametext;

    @BindView(R.id.roletext)
    TextView roletext;

    @BindView(R.id.mobile_um)
    EditText mobile_um;

    @BindView(R.id.role)
    EditText role;

    /**
     * This field is bound to R.id.change, the same id whose taps call submit.
     */
    @BindView(R.id.change)
    Button Edit;

    @BindView(R.id.nameview)
    LinearLayout nameview;

    @BindView(R.id.mobileview)
    LinearLayout mobileview;

    @BindView(R.id.roleview)
    LinearLayout roleview;

    Unbinder unbinder;
    /**
     * Set in onAttach. It is used by onCreate, by every view setup and by the request callbacks,
     * which can run after the view is gone.
     */
    Context context;

    private HostActivity mainActivity;
    Feedback_Fragment feedbackFragment = new Feedback_Fragment();

    /**
     * Created in onCreate from context. Both requests show it and every callback path dismisses
     * it.
     */
    private LoadingDialog progressHelper;
    private SecurePrefs prefManager;
    private FirebaseAnalytics firebaseAnalytics;
    ProfileData profileData;
    UserData userData;
    int editState = 0; // 0 - NO EDIT, 1 - EDIT MODE
    /**
     * Stays 0 until fetchProfile succeeds. An edit sent before that reports updatedBy as 0.
     */
    int userId = 0;
    /**
     * roleName and lastLogin are filled only by parseTokenPayload. lastLogin stays 0 when the
     * payload has no last_login value.
     */
    String roleName= "";
    String token = "";
    int lastLogin = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate, so context is ready for the LoadingDialog created there.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        progressHelper = new LoadingDialog(context);
        // The request starts before onCreateView has bound any views, which is why its success
        // callback checks Name and mobile_um for null.
        fetchProfile();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing the menu removes items added by the host or earlier fragments, so the profile
        // screen shows no options. The cast below assumes an AppCompatActivity host with an action
        // bar.
        menu.clear();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(context.getResources().getString(R.string.profile));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, null);
        // Must come before any use of the bound fields below.
        unbinder = ButterKnife.bind(this, v);
        mainActivity = (HostActivity) getActivity();
        // Must be set before parseTokenPayload, which writes GeoUnitID through it.
        prefManager = SecurePrefs.getInstance();

        // This logs each time the view is created, so coming back to the fragment logs the event
        // again.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD,"jfc_profile");
        firebaseAnalytics.logEvent("jfc_profile",params);

        // The label is built from two resources: the role string, a space, then the colon string.
        roletext.setText(context.getResources().getString(R.string.role)+ " " + context.getResources().getString(R.string.colon));

        // Set background for name view
        nameview.setBackground(ContextCompat.getDrawable(context,R.drawable.custom_layout));
        nametext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // Set background for mobile view
        mobileview.setBackground(ContextCompat.getDrawable(context,R.drawable.custom_layout));

        // Set background for role view
        roleview.setBackground(ContextCompat.getDrawable(context,R.drawable.custom_layout));

        // Set font for various views
        nametext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        mobiletext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        Edit.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));

        // Set text color for various elements
        Name.setTextColor(ContextCompat.getColor(context, R.color.white));
        mobile_um.setTextColor(ContextCompat.getColor(context, R.color.white));
        role.setTextColor(ContextCompat.getColor(context, R.color.white));
        token = SecurePrefs.getInstance().getSecureValue("Token");

        // Add text change listeners
        Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Runs after role and prefManager are ready, since the parse writes the role text and
        // stores GeoUnitID.
        parseTokenPayload(token);

        // Disable focus by default - focus is enabled when submit is pressed to edit
        Name.setFocusableInTouchMode(false);
        // Only Name is unlocked later by submit; mobile_um and role stay non-editable.
        mobile_um.setFocusableInTouchMode(false);
        role.setFocusableInTouchMode(false);

        return v;
    }



    /**
     * Takes the second dot-separated part of the token as Base64 JSON. For "h.p.s", the payload is
     * decoded from "p". A token that does not split or decode leaves the fields unchanged.
     */
    private void parseTokenPayload(String token) {
        try {
            String[] parts = token.split("\\.");
            // The URL-safe alphabet is mapped to the standard one before decoding, so a segment
            // like "a-b_" is decoded as "a+b/".
            String header = new String(Base64.decode(parts[0].replace('-', '+').replace('_', '/'), Base64.DEFAULT));
            String payload = new String(Base64.decode(parts[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT));

            JSONObject jsonPayload = new JSONObject(payload);
            roleName = jsonPayload.getString("role_name");
             // PUBLIC_USER is shown as the localized roles string, and any other role name is
             // shown as it is.
             if(roleName.equals("PUBLIC_USER")){
                 role.setText(context.getResources().getString(R.string.roles));
             }
             else{
                 role.setText(roleName);
             }
            // isNull is true for a missing key as well as a JSON null, so either case gives 0.
            lastLogin = jsonPayload.isNull("last_login") ? 0 : jsonPayload.getInt("last_login");
            // A missing geoUnitId throws here, after role and lastLogin are already set. Those two
            // updates remain while GeoUnitID is not written.
            int geoUnitId = jsonPayload.getInt("geoUnitId");
            prefManager.getPreferences().edit().putInt("GeoUnitID", geoUnitId).apply();
        } catch (Throwable t) {
            // A malformed payload leaves the fields unchanged
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume, but only when the host is a JFCDashboardActivity.
        updateActionBarTitle();
    }

    private void updateActionBarTitle() {
        if (getActivity() instanceof JFCDashboardActivity) {
            ((JFCDashboardActivity) getActivity()).getSupportActionBar().setTitle(context.getResources().getString(R.string.profile));
        }
    }

    @OnClick(R.id.change)
    public void submit() {
        // First tap (editState 0) unlocks Name, colours it orange, relabels the button and enters
        // edit mode. A later tap with an invalid name leaves edit mode on and sends nothing.
        if (editState == 0) {
            Name.setEnabled(true);
            Name.setFocusableInTouchMode(true);
            mobile_um.setFocusableInTouchMode(false);
            Name.setTextColor(ContextCompat.getColor(context,R.color.orange));
            mobile_um.setTextColor(ContextCompat.getColor(context,R.color.white));
            Edit.setText(context.getResources().getString(R.string.edit) + " " + context.getResources().getString(R.string.profile));
            editState = 1;
        } else if(isNameValid())
        {
            // The request is asynchronous, and the UI relocks right away without waiting. If the
            // update fails, the edited text stays on screen.
            updateProfile();
            editState = 0;
            Name.setEnabled(false);
            Name.setTextColor(ContextCompat.getColor(context,R.color.white));
            mobile_um.setTextColor(ContextCompat.getColor(context,R.color.white));
            Name.setFocusableInTouchMode(false);
            mobile_um.setFocusableInTouchMode(false);
            Edit.setText(context.getResources().getString(R.string.change));
        }
    }

    /**
     * Sends only the name and updatedBy=userId. The loading dialog shown here is dismissed in each
     * of the three callbacks.
     */
    public void updateProfile(){
        progressHelper.showWithMessage(getString(R.string.please_wait));
        JfcApiClient jfc_api = new JfcApiClient();
        UserData userData = new UserData();
        userData.setName(Name.getText().toString());
        userData.setUpdatedBy(userId);
        jfc_api.editUser(userData,new JfcApiCallback(){
            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC error) {
                // A 401 goes to handleJfcApiError, and a 409 logs the user out to guest. Otherwise
                // the server's message is shown if present, or else the generic failed_to_load
                // text.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, error, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity)context,"Session expired. Please login again","fragment");
                } else if (error != null && error.getError() != null && error.getError().getMessage()!=null) {
                    AppUtils.showErrorDialog(context, error.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(context, context.getResources().getString(R.string.failed_to_load));
                }
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable e) {
                progressHelper.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.check_network));
            }

            @Override
            public void onSuccess(int statusCode, Object body) {
                // The body is assumed to be a UserEditData. An error object inside a success
                // response is still shown as a dialog, and otherwise the server's message appears
                // as a toast.
                UserEditData editData = (UserEditData) body;
                if(editData.getError()!=null){
                    AppUtils.showCustomDialog(context, editData.getError().getMessage());
                    progressHelper.dismissSafely();
                }
                else{
                    MessageData messageData = editData.messageData;
                    Toast.makeText(context, messageData.getMessage(), Toast.LENGTH_SHORT).show();
                    progressHelper.dismissSafely();
                }

            }
        });
    }


    private void fetchProfile() {
        // Error routing matches updateProfile: 401, then 409, then the server message, then the
        // generic text.
        progressHelper.showWithMessage(context.getResources().getString(R.string.please_wait));
        JfcApiClient jfc_api = new JfcApiClient();
        jfc_api.getUserProfile(new JfcApiCallback() {
            @Override
            public void onJfcFailure(int code, ApiErrorJFC errorJfc) {

                    if (code == 401) {
                        AppUtils.handleJfcApiError(code, errorJfc,getActivity());
                    } else if (code == 409) {
                        AppUtils.logoutToGuest((Activity)context,"Session expired. Please login again","fragment");
                    } else if (errorJfc != null && errorJfc.getError() != null && errorJfc.getError().getMessage()!=null) {
                        AppUtils.showErrorDialog(context,errorJfc.getError().getMessage());
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.failed_to_load));
                    }
                   progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                progressHelper.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.check_network));
            }

            @Override
            public void onSuccess(int code, Object response) {
                // A null body or null userProfile changes nothing, but the dialog is still
                // dismissed.
                profileData = (ProfileData) response;
                if(profileData!=null){

                    userData = profileData.userProfile;
                    if(userData!=null){
                        // The views may not exist yet or may already be unbound. In that case the
                        // text is skipped while userId is still recorded.
                        if(Name!=null && mobile_um!=null){
                            Name.setText(userData.name);
                            mobile_um.setText(userData.mobile);
                        }
                         userId = userData.getId();
                    }
                }
                progressHelper.dismissSafely();
            }
        });

    }

    private boolean isNameValid() {
        // The trimmed length must be at least 3. For example, " Al " trims to "Al" of length 2 and
        // is rejected with a toast, while "Ali" goes on to the isMaliciousInput check, whose true
        // result also rejects it.
        if(Name.getText().toString().trim().length() <3)
        {
            Toast.makeText(context, context.getResources().getString(R.string.valid_name)+" "+context.getResources().getString(R.string.colon),Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(AppUtils.isMaliciousInput(Name.getText().toString(),context))
            return false;
        else
            return true;
    }
}
