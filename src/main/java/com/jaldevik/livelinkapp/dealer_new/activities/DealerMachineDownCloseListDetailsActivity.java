/*
 * Shows the details of one closed breakdown record, passed in as JSON under the "objectJson"
 * intent extra. onCreate reads the user type from SecurePrefs, parses the record with Gson, sets
 * up the toolbar and then fills the labels. The user type decides between two layouts for the VIN
 * and the dealer contact. Tapping either contact number opens the phone dialer with that number.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.common.LoadingDialog;
import app.common.SecurePrefs;
import com.google.gson.Gson;

public class DealerMachineDownCloseListDetailsActivity extends LocaleBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dealer_machine_down_customer_name)
    TextView dealerMachineDownCustomerName;
    @BindView(R.id.dealer_machine_down_vin)
    TextView dealerMachineDownVin;
    @BindView(R.id.dealer_machine_down_Vin_title)
    TextView dealerMachineDownVinTitle;
    @BindView(R.id.dealerMachineDownRequestStatus)
    TextView dealerMachineDownRequestStatus;
    @BindView(R.id.dealer_machine_down_contact_number)
    TextView dealerMachineDownContactNumber;
    @BindView(R.id.dealerMachineDownReportedOn)
    TextView dealerMachineDownReportedOn;
    @BindView(R.id.dealerMachineDownRequestClosedBy)
    TextView dealerMachineDownRequestClosedBy;
    @BindView(R.id.dealerMachineDownRequestClosedOn)
    TextView dealerMachineDownRequestClosedOn;
    @BindView(R.id.adminDetailsContainer)
    LinearLayout adminDetailsContainer;
    @BindView(R.id.dealer_machine_down_admin_contact)
    TextView dealerMachineDownAdminContact;
    @BindView(R.id.dealer_machine_down_admin_name)
    TextView dealerMachineDownAdminName;
    @BindView(R.id.dealer_machine_down_vin_admin)
    TextView dealerMachineDownVinAdmin;
    @BindView(R.id.machine_down_screen)
    NestedScrollView dealerMachineDownScrollView;

    private LoadingDialog progressDialog;
    private MachineDown machineDown;
    /**
     * Decides the layout in populateDetails. True shows the dealer details block with the VIN
     * inside it; false hides that block and shows the separate VIN row instead.
     */
    private boolean isJcbUser = true;
    SecurePrefs securePrefs;

    /**
     * Uses the my_toolbar view looked up directly, not the bound toolbar field. Its menu items go
     * to onOptionsItemSelected and the back icon calls onBackPressed.
     */
    private void setToolBar() {

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);

        myToolbar.setTitle("Breakdown Details");
        myToolbar.inflateMenu(R.menu.close_list_menu);
        myToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_back);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_details);

        ButterKnife.bind(this);

        machineDown = new MachineDown();
        securePrefs = SecurePrefs.getInstance();
        // True only when the stored userType equals the literal checked here, ignoring case.
        isJcbUser = SecurePrefs.getInstance().getSecureValue("userType").equalsIgnoreCase("JCB");
        progressDialog = new LoadingDialog(this);
        dealerMachineDownScrollView.setSmoothScrollingEnabled(true);

        // Replaces the placeholder MachineDown. Gson returns null when the extra is missing, and
        // populateDetails checks for that before reading any field.
        machineDown = new Gson().fromJson(getIntent().getStringExtra("objectJson"), MachineDown.class);
        // The toolbar and labels are set up only after machineDown is parsed and isJcbUser is
        // known, because populateDetails depends on both.
        setToolBar();
        populateDetails();

    }

    /**
     * Does nothing when machineDown is null. Each label falls back to "NA" when its value is null.
     * The two phone numbers get the "+91-" prefix only in the displayed text; the dial handlers
     * use the raw numbers.
     */
    public void populateDetails() {
        if (machineDown != null) {
            if (isJcbUser) {
                adminDetailsContainer.setVisibility(View.VISIBLE);
                dealerMachineDownVin.setVisibility(View.GONE);
                dealerMachineDownVinTitle.setVisibility(View.GONE);
                if (machineDown.getVin() != null)
                    dealerMachineDownVinAdmin.setText(machineDown.getVin());
                else
                    dealerMachineDownVinAdmin.setText("NA");
            } else {
                adminDetailsContainer.setVisibility(View.GONE);
                dealerMachineDownVinAdmin.setVisibility(View.GONE);
                if (machineDown.getVin() != null)
                    dealerMachineDownVin.setText(machineDown.getVin());
                else
                    dealerMachineDownVin.setText("NA");
            }

            if (machineDown.getCustomerName() != null)
                dealerMachineDownCustomerName.setText(machineDown.getCustomerName());
            else
                dealerMachineDownCustomerName.setText("NA");

            if (machineDown.getCustomerMobileNumber() != null)
                dealerMachineDownContactNumber.setText("+91-" + machineDown.getCustomerMobileNumber());
            else
                dealerMachineDownContactNumber.setText("NA");
            if (machineDown.getDealerName() != null)
                dealerMachineDownAdminName.setText(machineDown.getDealerName());
            else
                dealerMachineDownAdminName.setText("NA");


            if (machineDown.getDealerMobileNumber() != null)
                dealerMachineDownAdminContact.setText("+91-" + machineDown.getDealerMobileNumber());
            else
                dealerMachineDownAdminContact.setText("NA");
            if (machineDown.getStatus() != null)
                dealerMachineDownRequestStatus.setText(machineDown.getStatus());
            else
                dealerMachineDownRequestStatus.setText("NA");
            if (machineDown.getCreatedON() != null)
                dealerMachineDownReportedOn.setText(machineDown.getCreatedON());
            else
                dealerMachineDownReportedOn.setText("NA");
            if (machineDown.getClosedBy() != null)
                dealerMachineDownRequestClosedBy.setText(machineDown.getClosedBy());
            else
                dealerMachineDownRequestClosedBy.setText("NA");
            if (machineDown.getClosedOn() != null)
                dealerMachineDownRequestClosedOn.setText(machineDown.getClosedOn());
            else
                dealerMachineDownRequestClosedOn.setText("NA");
        }
    }

    /**
     * Dials the dealer's number. Nothing happens when the number is null, and devices that report
     * no phone type get a toast. Otherwise ACTION_DIAL opens the dialer filled with "tel:" plus
     * the number, without placing the call.
     */
    @OnClick(R.id.dealer_machine_down_admin_contact)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.dealer_machine_down_admin_contact){
            if(machineDown.getDealerMobileNumber() != null){
                TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                    Toast.makeText(this, R.string.no_phone_support, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + machineDown.getDealerMobileNumber()));
                    startActivity(intent);
                }
            }
        }else{
            Toast.makeText(this, R.string.no_info_available, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Same flow as onViewClicked, but for the customer's mobile number.
     */
    @OnClick(R.id.dealer_machine_down_contact_number)
    public void onDealerMachineDownContactNumberClicked(View view) {
        if(view.getId() == R.id.dealer_machine_down_contact_number){
            if(machineDown.getCustomerMobileNumber() != null){
                TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                    Toast.makeText(this, R.string.no_phone_support, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + machineDown.getCustomerMobileNumber()));
                    startActivity(intent);
                }
            }
        }else{
            Toast.makeText(this, R.string.no_info_available, Toast.LENGTH_SHORT).show();

        }
    }
}
