/*
 * Fetches a dealer's machine modes from the remote API and shows up to three of them as panels,
 * each with a machine count, a circular percentage gauge, a title and a list of detail cards.
 * onCreate binds the views, creates the loading dialog and toolbar, and calls
 * getMachineLocatorData when the device is online. On success, the returned modes are appended to
 * machineModes and setData fills the panels. Setting machine modes at positions 0, 1 and 2 go to
 * the transit, customer and stock panels in that order. The loading dialog shown before the
 * request is dismissed on success and in both failure callbacks.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.remote.DealerApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerMachineLocatorListAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineMode;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineModelItem;
import com.jaldevik.livelinkapp.dealer.modelV2.ModesWrapper;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import listeners.EmptyCallback;

public class DealerMachineLocatorActivity extends LocaleBaseActivity {

    /**
     * The three lists receive the details of the first, second and third modes in setData, in that
     * order.
     */
    @BindView(R.id.ml_transit_list)
    ListView machineTransitList;

    @BindView(R.id.ml_customer_list)
    ListView machineCustomerList;

    @BindView(R.id.ml_stock_list)
    ListView machineStockList;

    /**
     * Each status text shows the machine count of the mode at the matching position, so status 1
     * shows index 0.
     */
    @BindView(R.id.progress_container1_status)
    TextView progressStatus1;
    @BindView(R.id.progress_container2_status)
    TextView progressStatus2;
    @BindView(R.id.progress_container3_status)
    TextView progressStatus3;

    /**
     * Each gauge takes the percentage of the mode at the matching position.
     */
    @BindView(R.id.progress_container1)
    CircularProgressBar progressBar1;
    @BindView(R.id.progress_container2)
    CircularProgressBar progressBar2;
    @BindView(R.id.progress_container3)
    CircularProgressBar progressBar3;

    @BindView(R.id.ml_transit_title)
    TextView headerMachineTransit;
    @BindView(R.id.ml_customer_title_list)
    TextView headerMachineCustomer;
    @BindView(R.id.ml_stock_title)
    TextView headerMachineStock;

    /**
     * Backing lists handed to the three adapters; they start empty and setData only ever appends
     * to them with addAll.
     */
    ArrayList<MachineModelItem> machineModeListTransit = new ArrayList<>();
    ArrayList<MachineModelItem> machineModeListCustomer = new ArrayList<>();
    ArrayList<MachineModelItem> machineModeListStock = new ArrayList<>();
    /**
     * Last body received from getModes; it stays null until a request succeeds.
     */
    private ModesWrapper modesWrapper;
    /**
     * These hold the modes at indexes 0, 1 and 2 of machineModes and stay null when fewer modes
     * arrive, which makes setData skip those panels.
     */
    private MachineMode machineMode1;
    private MachineMode machineMode2;
    private MachineMode machineMode3;
    /**
     * Accumulates every mode received; setData reads only its first three entries.
     */
    private ArrayList<MachineMode> machineModes = new ArrayList<>();
    private List<MachineMode> machineModesRealmList;
    private LoadingDialog progressDialog;

    /**
     * Returns without showing anything when offline; otherwise it shows the loading dialog and
     * starts the request, whose result arrives later in one of the three callbacks.
     */
    private void getMachineLocatorData() {
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        progressDialog.showWithMessage(getString(R.string.loading));
        new DealerApiClient().getModes(new ApiCallback<ModesWrapper>() {
            @Override
            public void onSuccess(int statusCode, ModesWrapper body) {
                // The body is stored in a field before the null check so that listener can read
                // the same data later.
                modesWrapper = body;
                if (machineModes != null) {
                    if (modesWrapper != null) {
                        machineModesRealmList = modesWrapper.getMode();
                        // The append must come before setData, because setData picks modes by
                        // their index in this list.
                        machineModes.addAll(machineModesRealmList);
                        setData();
                    }
                    progressDialog.dismissSafely();
                } else {
                    progressDialog.dismissSafely();
                }
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                // API errors with a status code go to AppUtils.handleApiError; the dialog is
                // closed afterwards either way.
                AppUtils.handleApiError(statusCode, error, DealerMachineLocatorActivity.this);
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures reported as a Throwable show a generic error dialog instead.
                AppUtils.showErrorDialog(DealerMachineLocatorActivity.this, getResources().getString(R.string.error_message));
                progressDialog.dismissSafely();

            }
        });
    }

    /**
     * Repeats the success handling of getMachineLocatorData from the stored modesWrapper; onError
     * leaves the loading dialog as it is.
     */
    EmptyCallback listener = new EmptyCallback() {

        @Override
        public void onSuccess() {
            if (modesWrapper != null) {
                machineModesRealmList = modesWrapper.getMode();
                machineModes.addAll(machineModesRealmList);
                setData();
            }
            progressDialog.dismissSafely();
        }

        @Override
        public void onError(Throwable t) {
        }
    };


    /**
     * Walks every entry of machineModes but keeps only indexes 0 to 2. For example, with five
     * modes the last two are ignored; with two modes machineMode3 stays null and the stock panel
     * keeps its layout defaults.
     */
    private void setData() {

        MachineMode mode = null;
        for (int i = 0; i < machineModes.size(); i++) {
            mode = machineModes.get(i);
            if (i == 0)
                machineMode1 = mode;
            else if (i == 1)
                machineMode2 = mode;
            else if (i == 2)
                machineMode3 = mode;
        }

        if (machineMode1 != null) {
            // String.valueOf turns the count into text; a bare int passed to TextView.setText
            // would be looked up as a string resource id.
            progressStatus1.setText(String.valueOf(machineMode1.getMachineCount()));
            progressBar1.setProgress(machineMode1.getPercentage());
            // All three gauges use the same colour, resolved from R.color.circle against this
            // activity.
            progressBar1.setProgressBarColor(ContextCompat.getColor(this, R.color.circle));
            headerMachineTransit.setText(machineMode1.getTitle());
            machineModeListTransit.addAll(machineMode1.getDetails());
            // The adapter is built over the field list itself, so the details appended just above
            // are what the ListView shows.
            DealerMachineLocatorListAdapter adapter = new DealerMachineLocatorListAdapter(this, R.layout.item_card_machine_location, machineModeListTransit, true);
            machineTransitList.setAdapter(adapter);
        }

        if (machineMode2 != null) {
            progressStatus2.setText(String.valueOf(machineMode2.getMachineCount()));

            progressBar2.setProgress(machineMode2.getPercentage());
            progressBar2.setProgressBarColor(ContextCompat.getColor(this, R.color.circle));

            headerMachineCustomer.setText(machineMode2.getTitle());
            machineModeListCustomer.addAll(machineMode2.getDetails());

            DealerMachineLocatorListAdapter adapter = new DealerMachineLocatorListAdapter(this, R.layout.item_card_machine_location, machineModeListCustomer, true);
            machineCustomerList.setAdapter(adapter);
        }

        if (machineMode3 != null) {
            progressStatus3.setText(String.valueOf(machineMode3.getMachineCount()));

            progressBar3.setProgress(machineMode3.getPercentage());
            progressBar3.setProgressBarColor(ContextCompat.getColor(this, R.color.circle));

            headerMachineStock.setText(machineMode3.getTitle());
            machineModeListStock.addAll(machineMode3.getDetails());

            DealerMachineLocatorListAdapter adapter = new DealerMachineLocatorListAdapter(this, R.layout.item_card_machine_location, machineModeListStock, true);
            machineStockList.setAdapter(adapter);
        }
    }

    /**
     * Sets the title, inflates the home-screen menu and adds a back arrow to the header toolbar.
     */
    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.header);
        toolbar.setTitle(R.string.nav_drawer_ML_title);
        toolbar.inflateMenu(R.menu.menu_home_screen);
        // Toolbar item clicks are routed to onOptionsItemSelected, so they share one handler with
        // action bar items.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // same handling like in activity
                return onOptionsItemSelected(menuItem);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_leftarrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow behaves like the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before anything reads resources, so strings and layouts
        // resolve in the locale chosen by LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the views
        // by id in it.
        setContentView(R.layout.activity_ml_dealer);

        // binding
        ButterKnife.bind(this);
        // The dialog must exist before getMachineLocatorData runs, since that method shows it
        // straight away.
        progressDialog = new LoadingDialog(this);

        setToolBar();

        if (NetworkUtils.isConnected(this)) {
            //call service
            getMachineLocatorData();
        } else {
            // When offline, no request is sent; the panels are filled only if modesWrapper already
            // holds a body.
            if (modesWrapper != null) {
                machineModesRealmList = modesWrapper.getMode();
                machineModes.addAll(machineModesRealmList);
                setData();
            }
        }
    }

}
