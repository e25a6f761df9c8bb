/*
 * Shows the details of one machine-down record passed in as JSON, and lets the user dial the
 * customer or dealer number or mark the machine as up. onCreate binds the views, reads the user
 * type and parses the record into machineDown, then fills the screen. Every later handler reads
 * that same machineDown. Marking the machine up goes through a confirmation dialog. markMachineUp
 * then sends the VIN to the server and, on a success status, opens DealerMachineDownActivity and
 * closes this screen.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.MachineDownResponse;
import com.jaldevik.livelinkapp.model.RequestMachineDown;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.api.filters.MachineApiClient;
import app.api.ApiCallback;
import com.google.gson.Gson;
import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

public class DealerMachineDownListDetailsActivity extends LocaleBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dealer_machine_down_vin)
    TextView dealerMachineDownVin;
    @BindView(R.id.dealer_machine_down_customer_name)
    TextView dealerMachineDownCustomerName;
    @BindView(R.id.dealer_machine_down_contact_number)
    TextView dealerMachineDownContactNumber;
    @BindView(R.id.dealer_machine_down_request_status)
    TextView dealerMachineDownRequestStatus;
    @BindView(R.id.dealer_machine_down_reported_on)
    TextView dealerMachineDownReportedOn;
    @BindView(R.id.dealer_machine_down_request_closed_by)
    TextView dealerMachineDownRequestClosedBy;
    @BindView(R.id.dealer_machine_down_request_closed_on)
    TextView dealerMachineDownRequestClosedOn;
    @BindView(R.id.dealer_machine_down_scroll_view)
    NestedScrollView dealerMachineDownScrollView;
    @BindView(R.id.button_report_fixed)
    Button buttonReportFixed;
    @BindView(R.id.dealer_machine_down_report_case)
    TextView dealerMachineDownReportCase;
    @BindView(R.id.dealer_machine_down_vin_admin)
    TextView dealerMachineDownVinAdmin;
    @BindView(R.id.dealer_machine_down_admin_name)
    TextView dealerMachineDownAdminName;
    @BindView(R.id.dealer_machine_down_admin_contact)
    TextView dealerMachineDownAdminContact;
    @BindView(R.id.admin_details_container)
    LinearLayout adminDetailsContainer;
    @BindView(R.id.dealer_machine_down_vin_title)
    TextView dealerMachineDownVinTitle;
    @BindView(R.id.customer_details_container)
    LinearLayout customerDetailsContainer;

    /**
     * Record shown on this screen. onCreate replaces it with the parsed intent extra, and it is
     * null when that extra is absent.
     */
    private MachineDown machineDown;
    SecurePrefs sessionManager;
    private LoadingDialog progressDialog;
    /**
     * Chooses the layout variant in populateDetails: true when the stored userType equals JCB,
     * ignoring case.
     */
    private boolean isJcbUser = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_machine_down_list_details);
        // Binding must come before any view field is touched below, or those fields are still
        // null.
        ButterKnife.bind(this);
        machineDown = new MachineDown();
        sessionManager = SecurePrefs.getInstance();
        isJcbUser = SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("JCB");
        progressDialog = new LoadingDialog(this);
        dealerMachineDownScrollView.setSmoothScrollingEnabled(true);
        Gson parser = new Gson();
        // Gson returns null for a missing extra. That overwrites the empty MachineDown created
        // above and makes populateDetails leave the screen unfilled.
        machineDown = parser.fromJson(getIntent().getStringExtra("objectJson"), MachineDown.class);
        setToolBar();

        // Runs after parsing and after isJcbUser is set, because both decide what is shown.
        populateDetails();
    }

    @SuppressLint("SetTextI18n")
    public void populateDetails() {
        // Skipping the whole body on a null record leaves the layout's own default texts in place.
        if (machineDown != null) {


            // JCB users see the admin block and get the VIN in its row there. Other users get the
            // VIN in the plain VIN row, and the admin block is hidden.
            if (isJcbUser) {
                adminDetailsContainer.setVisibility(View.VISIBLE);
                dealerMachineDownVin.setVisibility(View.GONE);
                dealerMachineDownVinTitle.setVisibility(View.GONE);
                if (machineDown.getVin() != null) {
                    dealerMachineDownVinAdmin.setText(machineDown.getVin());
                } else {
                    dealerMachineDownVinAdmin.setText("NA");
                }
            } else {
                adminDetailsContainer.setVisibility(View.GONE);
                dealerMachineDownVinAdmin.setVisibility(View.GONE);
                if (machineDown.getVin() != null) {
                    dealerMachineDownVin.setText(machineDown.getVin());
                } else {
                    dealerMachineDownVin.setText("NA");
                }

            }
            //Customer
            if (machineDown.getCustomerName() != null) {
                dealerMachineDownCustomerName.setText(machineDown.getCustomerName());
            } else {
                dealerMachineDownCustomerName.setText("NA");
            }

            // Numbers are shown with a +91- prefix, so a stored 9876543210 appears as
            // +91-9876543210, while the dial handlers use the raw stored number without the
            // prefix.
            if (machineDown.getCustomerMobileNumber() != null) {
                dealerMachineDownContactNumber.setText("+91-" + machineDown.getCustomerMobileNumber());
            } else {
                dealerMachineDownContactNumber.setText("NA");
            }

            //Dealer
            if (machineDown.getDealerName() != null) {
                dealerMachineDownAdminName.setText(machineDown.getDealerName());
            } else {
                dealerMachineDownAdminName.setText("NA");
            }

            if (machineDown.getDealerMobileNumber() != null) {
                dealerMachineDownAdminContact.setText("+91-" + machineDown.getDealerMobileNumber());
            } else {
                dealerMachineDownAdminContact.setText("NA");
            }

            // Like the fields above, each missing value is shown as NA rather than left empty or
            // showing the layout's default text.
            if (machineDown.getStatus() != null) {
                dealerMachineDownRequestStatus.setText(machineDown.getStatus());
            } else {
                dealerMachineDownRequestStatus.setText("NA");
            }

            if (machineDown.getCreatedON() != null) {
                dealerMachineDownReportedOn.setText(machineDown.getCreatedON());
            } else {
                dealerMachineDownReportedOn.setText("NA");
            }

            if (machineDown.getClosedBy() != null) {
                dealerMachineDownRequestClosedBy.setText(machineDown.getClosedBy());
            } else {
                dealerMachineDownRequestClosedBy.setText("NA");
            }

            if (machineDown.getClosedOn() != null) {
                dealerMachineDownRequestClosedOn.setText(machineDown.getClosedOn());
            } else {
                dealerMachineDownRequestClosedOn.setText("NA");
            }

            // The additional details are shown through their toString, so the visible text depends
            // on that type's toString.
            if(machineDown.getAdditionalDetails() != null) {
                dealerMachineDownReportCase.setText(machineDown.getAdditionalDetails().toString());
            } else {
                dealerMachineDownReportCase.setText("NA");
            }
        }


    }

    @OnClick(R.id.dealer_machine_down_contact_number)
    public void onDealerMachineDownContactNumberClicked(View view) {
        // The id check only fails if this handler is attached to some other view; in that case a
        // call-not-supported toast is shown instead of dialling.
        if (view.getId() == R.id.dealer_machine_down_contact_number) {
            // When no customer number is stored, the tap does nothing at all, not even a toast.
            if (machineDown.getCustomerMobileNumber() != null) {
                TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                // PHONE_TYPE_NONE marks a device with no voice radio, such as a Wi-Fi-only tablet,
                // where a dial intent has nothing to use, so a toast explains this instead.
                if (tManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                    Toast.makeText(this, R.string.device_does_not_support_calling, Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still presses call, and no call permission is needed.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + machineDown.getCustomerMobileNumber()));
                    startActivity(dialIntent);
                }
            }

        } else {
            Toast.makeText(this, R.string.call_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.dealer_machine_down_admin_contact)
    public void onViewClicked(View view) {
        // Same flow as the customer handler, but for the dealer number shown in the admin block.
        if (view.getId() == R.id.dealer_machine_down_admin_contact) {
            if (machineDown.getDealerMobileNumber() != null) {


                TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                if (tManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                    Toast.makeText(this, R.string.device_does_not_support_calling, Toast.LENGTH_SHORT).show();
                } else {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + machineDown.getDealerMobileNumber()));
                    startActivity(dialIntent);
                }

            }
        } else {
            Toast.makeText(this, R.string.call_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.button_report_fixed)
    public void onButtonReportFixedClicked() {
        // Nothing is sent to the server until the user confirms in the dialog.
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Do you want this machine as up ?");
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Yes starts the request first and then closes the dialog. The request carries on
                // asynchronously, and its callback takes over the loading dialog.
                markMachineUp();
                dialogInterface.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // Showing a dialog on a finishing or destroyed activity fails because its window is gone,
        // so in that case the dialog is skipped.
        if (!isFinishing() && !isDestroyed()) {
            dialogBuilder.show();
        }
    }

    public void markMachineUp() {
        // Without a network the method returns without any message, so the confirm tap appears to
        // do nothing.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        // The loading dialog shown here is dismissed on every callback path below.
        progressDialog.showWithMessage(getString(R.string.loading_data));
        RequestMachineDown requestMachineDown = new RequestMachineDown();
        // The request carries only the VIN of the shown record; no other field of machineDown is
        // sent.
        requestMachineDown.setVin(machineDown.getVin());
        ApiCallback<MachineDownResponse> callback = new ApiCallback<MachineDownResponse>() {
            @Override
            public void onSuccess(int statusCode, MachineDownResponse response) {
                // The status match ignores case, so SUCCESS also counts. Any other status only
                // closes the loading dialog and leaves the screen as it is.
                if (response.getStatus().equalsIgnoreCase("success")) {
                    Toast.makeText(DealerMachineDownListDetailsActivity.this, "Machine Status Up Successful", Toast.LENGTH_LONG).show();
                    // On success the list screen is opened and this one finished, so pressing back
                    // does not return to the record that was just marked up.
                    Intent intent = new Intent(DealerMachineDownListDetailsActivity.this, DealerMachineDownActivity.class);
                    startActivity(intent);
                    finish();
                }
                progressDialog.dismissSafely();

            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                Toast.makeText(DealerMachineDownListDetailsActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();

                // Every failure that comes with a response shows the server message first. Only a
                // 401 is also passed to AppUtils.handleApiError.
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, error, DealerMachineDownListDetailsActivity.this);

                }
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure, such as a timeout, only hides the loading dialog and shows
                // no message.
                progressDialog.dismissSafely();
            }
        };
        new MachineApiClient().requestMachineDown(requestMachineDown, callback);
    }

    private void setToolBar() {
        // The toolbar is looked up again here rather than taken from the bound field; both point
        // at R.id.toolbar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Breakdown Details");
        // Items of the global menu are routed to onOptionsItemSelected, the same path that action
        // bar items take.
        toolbar.inflateMenu(R.menu.global);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Handle the menu item
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        // The back arrow calls onBackPressed, so it behaves like the system back button.
        toolbar.setNavigationIcon(R.drawable.back_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
