/*
 * Shows a summary of machines that are not communicating: a percentage, a count line, a circular
 * progress ring and a per-model list. onCreate fetches the summary from DealerApiClient when
 * online. The success callback stores it in nonCommunicatingMachines and calls setData, which
 * fills every widget from that one object. The loading dialog is dismissed on every outcome of the
 * request.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.remote.DealerApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.adapter.DealerMachineLocatorListAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.MachineModelItem;
import com.jaldevik.livelinkapp.dealer.modelV2.NonCommunicatingMachines;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import listeners.EmptyCallback;

public class NonCommunicatingMachinesActivity extends LocaleBaseActivity {

    @BindView(R.id.machineModelListView) ListView machineModelListView;
    @BindView(R.id.percentage) TextView percentage;
    @BindView(R.id.countOfMachines) TextView countOfMachines;
    @BindView(R.id.progressBar) CircularProgressBar progressBar;


    /**
     * Backing list for the model ListView; setData empties and refills it.
     */
    ArrayList<MachineModelItem> machineModelList = new ArrayList<>();
    private LoadingDialog progressDialog;
    /**
     * The last summary received; null until a successful response. setData reads it and needs it
     * to be non-null.
     */
    private NonCommunicatingMachines nonCommunicatingMachines;


    /**
     * Renders the stored summary if there is one and closes the loading dialog; errors are
     * ignored.
     */
    EmptyCallback listener = new EmptyCallback() {
        public void onSuccess() {
            if (nonCommunicatingMachines != null) {
                setData();
            }
            progressDialog.dismissSafely();
        }

        public void onError(Throwable error) {

        }
    };



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_communicating_machines);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        setToolBar();
        if (NetworkUtils.isNetworkAvailable(NonCommunicatingMachinesActivity.this)) {
            getNonCommunicatingMachines();
        } else {
            // Offline, no request is made, and the screen renders only if a summary is already
            // held.
            if (nonCommunicatingMachines != null) {
                setData();
            }
        }
    }

    private void getNonCommunicatingMachines() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        // Shown before the request starts; each of the three callbacks dismisses it.
        progressDialog.showWithMessage(getString(R.string.loading));
        DealerApiClient api = new DealerApiClient();
        api.getNonCommunicatingMachines(new ApiCallback() {

            @Override public void onFailure(int code, ApiError error) {
                AppUtils.handleApiError(code, error, NonCommunicatingMachinesActivity.this);
                progressDialog.dismissSafely();
            }

            @Override public void onSuccess(int code, Object object) {
                // A null result leaves the screen empty and only closes the dialog.
                nonCommunicatingMachines = (NonCommunicatingMachines) object;
                if (nonCommunicatingMachines != null) {
                    setData();
                    progressDialog.dismissSafely();
                } else {
                    progressDialog.dismissSafely();
                }
            }
            @Override public void onFailure(Throwable error) {
                AppUtils.showErrorDialog(NonCommunicatingMachinesActivity.this, getResources().getString(R.string.server_error));
                progressDialog.dismissSafely();
            }
        });
    }

    private void setData() {
        // Clearing first means repeated calls don't duplicate rows.
        machineModelList.clear();
        percentage.setText(String.valueOf(nonCommunicatingMachines.getPercentage()));
        // Builds the count text from two values; for example 3 and 40 give "3 out of 40 Machines".
        countOfMachines.setText(nonCommunicatingMachines.getNonCommunicatingMachines() + " out of "+nonCommunicatingMachines.getTotalMachines() + " Machines");
        machineModelList.addAll(nonCommunicatingMachines.getDetails());
        // The same percentage drives both the number label and the ring.
        progressBar.setProgress(nonCommunicatingMachines.getPercentage());
        progressBar.setProgressBarColor(ContextCompat.getColor(NonCommunicatingMachinesActivity.this, R.color.primary_color));
        // A new adapter is created for each render, over the same machineModelList, with false as
        // its last argument.
        DealerMachineLocatorListAdapter dealerMachineLocatorListAdapter =  new DealerMachineLocatorListAdapter(this, R.layout.dealer_machine_locator_list_adapter, machineModelList,false);
        machineModelListView.setAdapter(dealerMachineLocatorListAdapter);
    }

    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_non_communicating_machines);
        toolbar.inflateMenu(R.menu.menu_others_with_search);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
