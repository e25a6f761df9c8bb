/*
 * Shows the failure screen for a QR scan, using the same layout and flow as the plain scan failure
 * screen but with a ScanQRModel. onCreateView binds the views, hides the optional sections, reads
 * error_msg from the secure preferences, logs a scan_failure event and calls showScanError.
 * showScanError parses the stored scan model and sets the message, animation and product details
 * for the code. Unlike the plain screen, any unlisted nonzero code gets a generic message, and the
 * button keeps its layout visibility. A button click stores showcamera = 1 before calling back
 * into the HostActivity.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.jfc.ScanQR.ScanQRModel;

import app.common.AppUtils;
import app.common.SecurePrefs;

import com.google.common.reflect.TypeToken;

import com.google.gson.Gson;

import host.HostActivity;

public class ScanQRFailure extends Fragment {

    @BindView(R.id.error_logo)
    LottieAnimationView error_logo;
    @BindView(R.id.errortext)
    TextView errortext;
    @BindView(R.id.errorcontentView)
    LinearLayout errorcontentView;
    @BindView(R.id.product_view)
    LinearLayout productview;
    @BindView(R.id.logo_view)
    LinearLayout logoview;
    /**
     * Overwritten in showScanError by the parsed model, which is null when nothing is stored.
     */
    ScanQRModel scanQRModel = new ScanQRModel();
    /**
     * Set only on API 26 and above; otherwise it stays null, and the date and time in the summary
     * stay empty.
     */
    String scannedOn;
    /**
     * Set only on API 26 and above; otherwise productDate receives null text.
     */
    String manufactureDate;
    @BindView(R.id.errorcontenttext)
    TextView errorcontenttext;
    @BindView(R.id.failure_View)
    CardView failure_View;
    @BindView(R.id.product_No)
    TextView product_No;
    @BindView(R.id.productMRP)
    TextView productMRP;
    @BindView(R.id.productDate)
    TextView productDate;
    private HostActivity activityCallback;
    /**
     * Code from error_msg in the secure preferences; 0 makes showScanError leave the screen
     * unchanged.
     */
    private int errorCode;
    private View rootView;
    private SecurePrefs preferenceHelper;
    private FirebaseAnalytics firebaseAnalytics;
    Unbinder unbinder;
    /**
     * Taken from onAttach, which runs before onCreateView, so showScanError can use it for string
     * lookups.
     */
    Context context;

    public ScanQRFailure() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context_) {
        super.onAttach(context_);
        context = context_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the options menu, so onCreateOptionsMenu runs.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes other contributors' menu items before the title is set; the host must be an
        // AppCompatActivity with an action bar.
        menu.clear();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_scan_failure, null);
        setHasOptionsMenu(true);
        // Must run before any bound field is touched below.
        unbinder = ButterKnife.bind(this, rootView);
        preferenceHelper = SecurePrefs.getInstance();
        errorcontentView.setVisibility(View.GONE);
        // The host must be a HostActivity; the cast throws otherwise.
        activityCallback = (HostActivity) getActivity();
        productview.setVisibility(View.GONE);
        logoview.setVisibility(View.GONE);
        failure_View.setVisibility(View.GONE);
        // Read before showScanError, which branches on it.
        errorCode = preferenceHelper.getPreferences().getInt("error_msg", 0);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "scan_failure");
        // Logged under the same event name and method as the plain scan failure screen.
        firebaseAnalytics.logEvent("scan_failure", bundle);

        showScanError();

        return rootView;
    }

    private void showScanError() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit();
        Gson jsonParser = new Gson();
        // Prefer the secure store, fall back to the default shared preferences
        String scanModel1 = SecurePrefs.getInstance().getSecureValue("scanModel");
        // A null from the secure store selects the default preferences, which fall back to an
        // empty string.
        if (scanModel1 == null) {
            scanModel1 = sharedPreferences.getString("scanModel", "");
        }
        // Gson yields null for empty input, so the 208 branch needs a stored model with data and
        // product info.
        scanQRModel = jsonParser.fromJson(scanModel1, new TypeToken<ScanQRModel>() {
        }.getType());
        if (errorCode != 0) {
            // 208 reveals the product card and the last-scan summary; each other branch only sets
            // a message and an animation.
            if (errorCode == 208) {

                productview.setVisibility(View.VISIBLE);
                logoview.setVisibility(View.VISIBLE);
                errortext.setText(context.getString(R.string.sorry_this_product) + " !");
                error_logo.setAnimation("codenotvalid.json");
                failure_View.setVisibility(View.VISIBLE);
                SecurePrefs.getInstance().getSecureValue("mobile");
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    scannedOn = AppUtils.formatDateTimeIst(scanQRModel.getData().scannedOn);
                }
                // A null product number is shown as a dash.
                if (scanQRModel.getData().getProductInfo().getProductNumber() == null) {
                    product_No.setText("-");
                } else
                    product_No.setText(scanQRModel.getData().getProductInfo().getProductNumber());
                productMRP.setText(scanQRModel.getData().getProductInfo().getProductMRP());
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manufactureDate = AppUtils.formatDateIst(scanQRModel.getData().getProductInfo().getDateManufacturing());
                }
                productDate.setText(manufactureDate);
                String scanDate = "";
                String scanTime = "";
                if (scannedOn != null) {
                    // Needs at least four whitespace-separated tokens: "A B C D" gives date "A"
                    // and time "CD", and token 1 is skipped.
                    String[] scandatetime = scannedOn.split("\\s+");
                    scanDate = scandatetime[0];
                    scanTime = scandatetime[2] + scandatetime[3];
                }
                String role = scanQRModel.getData().getUserRole();

                // Only PUBLIC_USER is localized; a null role throws at this comparison.
                if (role.equals("PUBLIC_USER")) {
                    role = context.getString(R.string.public_user);
                }
                // Here last_scan receives the role first, then the user name, then the date and
                // the time.
                String content = context.getString(R.string.last_scan,
                        role, scanQRModel.getData().userName, scanDate, scanTime);

                // FROM_HTML_MODE_LEGACY needs API 24; older devices use the one-argument fromHtml.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    errorcontenttext.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    errorcontenttext.setText(Html.fromHtml(content));
                }

                errorcontentView.setVisibility(View.VISIBLE);


            } else if (errorCode == 498) {
                errortext.setText(context.getString(R.string.token_expired));
                error_logo.setAnimation("codenotvalid.json");
            } else if (errorCode == 402) { // PAYMENTREQUIRED
                errortext.setText(context.getString(R.string.something_went_wrong));
                error_logo.setAnimation("notauthorised.json");
            } else if (errorCode == 403) {
                errortext.setText(context.getString(R.string.scan_is_not_enabled_for_your_role_for_this_product));
                error_logo.setAnimation("notauthorised.json");
            } else if (errorCode == 429) {
                errortext.setText(context.getString(R.string.too_many_requests));
                error_logo.setAnimation("notauthorised.json");
            } else {
                errortext.setText(context.getString(R.string.something_went_wrong));
                error_logo.setAnimation("notauthorised.json");
            }

        }
    }

    @OnClick(R.id.scan_qr_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_qr_button:
                // The flag is written with apply before the host callback runs, so it is already
                // in the in-memory preferences when onHomeReset is called.
                preferenceHelper.getPreferences().edit().putInt("showcamera", 1).apply();
                activityCallback.onHomeReset();
                break;
        }
    }

}
