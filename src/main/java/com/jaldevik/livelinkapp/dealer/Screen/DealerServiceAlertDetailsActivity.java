/*
 * Shows the details of one service alert passed in as JSON. The "objectJson" intent extra is
 * parsed with Gson into a ServiceAlert. When that alert has a ServiceAlertInfo, the overdue, due
 * and done counts and their date and time labels are filled in. The views come from
 * ButterKnife.bind, which must run before any of them is used.
 */
package com.jaldevik.livelinkapp.dealer.Screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import com.google.gson.Gson;

public class DealerServiceAlertDetailsActivity extends LocaleBaseActivity {

    ServiceAlert serviceAlert;
    String modelName;
    ServiceAlertInfo serviceAlertInfo;
    @BindView(R.id.serviceOverdueValue)
    TextView serviceOverdueValue;
    @BindView(R.id.serviceOverdueDate)
    TextView serviceOverdueDate;
    @BindView(R.id.serviceDueValue)
    TextView serviceDueValue;
    @BindView(R.id.serviceDueDate)
    TextView serviceDueDate;
    @BindView(R.id.serviceDoneValue)
    TextView serviceDoneValue;
    @BindView(R.id.serviceDoneDate)
    TextView serviceDoneDate;
    @BindView(R.id.serviceOverdueTime)
    TextView serviceOverdueTime;
    @BindView(R.id.serviceDueTime)
    TextView serviceDueTime;
    @BindView(R.id.serviceDoneTime)
    TextView serviceDoneTime;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_service_alert_details);
        // Binding must come before updateServiceAlertInfo, or the TextView fields are still null.
        ButterKnife.bind(this);

        getIntent().getBooleanExtra("fromLocalDb", false);

        Gson jsonParser = new Gson();
        // The intent must carry "objectJson". For a null string Gson returns null, and the next
        // line would then throw.
        serviceAlert = jsonParser.fromJson(getIntent().getStringExtra("objectJson"), ServiceAlert.class);
        serviceAlertInfo = serviceAlert.getServiceAlertInfo();

        if (serviceAlertInfo != null) {
            // With no info block, every label keeps its layout text.
            updateServiceAlertInfo();
        }
        setToolBar();

    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.app_toolbar);
        toolbar.setTitle(modelName);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void updateServiceAlertInfo() {

        // Each count is shown followed by the text_alert string.
        serviceOverdueValue.setText(serviceAlertInfo.getOverdue() + getResources().getString(R.string.text_alert));
        serviceDueValue.setText(serviceAlertInfo.getDue() + getResources().getString(R.string.text_alert));
        serviceDoneValue.setText(serviceAlertInfo.getDone() + getResources().getString(R.string.text_alert));

        if (serviceAlertInfo.getOverdueAt() != null) {
            // The formatted timestamp is split on runs of spaces. For "x  y", the first token goes
            // to the date label and the second to the time label. With no space, only the date is
            // set, and any tokens after the second are not shown.
            String split[] = AppUtils.formatTimeAndDate(serviceAlertInfo.getOverdueAt()).split(" +");
            serviceOverdueDate.setText(split[0]);
            if (split.length > 1) {
                serviceOverdueTime.setText(split[1]);
            }
        }

        if (serviceAlertInfo.getDueAt() != null) {
            String split[] = AppUtils.formatTimeAndDate(serviceAlertInfo.getDueAt()).split(" +");
            serviceDueDate.setText(split[0]);
            if (split.length > 1) {
                serviceDueTime.setText(split[1]);
            }
        }

        if (serviceAlertInfo.getDoneAt() != null) {
            String split[] = AppUtils.formatTimeAndDate(serviceAlertInfo.getDoneAt()).split(" +");
            serviceDoneDate.setText(split[0]);
            if (split.length > 1) {
                serviceDoneTime.setText(split[1]);
            }
        }
    }
}
