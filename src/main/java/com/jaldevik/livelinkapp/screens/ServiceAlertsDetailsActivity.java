/*
 * Shows one machine's service alert: where the machine stands against its due and overdue points,
 * a thumbnail, and a list of past services. onCreate reads the launching intent and turns
 * whichever payload it carries (a serialized MachineServiceAlertInfo, a ServiceAlert in JSON, or
 * dealer JSON) into one ServiceAlertInfo. updateServiceAlertInfo then picks a status, fills the
 * two timeline cards through bindServiceOverdue and bindServiceDue, and builds the history
 * adapter. The toolbar title and an analytics event follow. alertHistories is shared by
 * updateServiceAlertInfo, which fills it, and initAdapter, which hands it to the adapter, so the
 * list must be complete before initAdapter runs.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.ImageUtils;
import app.common.LocaleContextWrapper;
import app.common.MarkAlertReadTask;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.MachineServiceAlertInfoAdapter;
import com.jaldevik.livelinkapp.modelV2.AlertCount;
import com.jaldevik.livelinkapp.modelV2.AlertHistory;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import com.bumptech.glide.request.RequestOptions;

import com.google.gson.Gson;
import listeners.EmptyCallback;
import analytics.AnalyticsTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * ButterKnife.bind in onCreate fills the view fields below through
 * ServiceAlertsDetailsActivity_ViewBinding, so they are null before that call.
 */
public class ServiceAlertsDetailsActivity extends LocaleBaseActivity {

    /**
     * In updateServiceAlertInfo this card always receives the later of today and the alert's
     * target date, whatever the status; the earlier one goes to serviceDueContainer.
     */
    @BindView(R.id.service_overdue_container)
    RelativeLayout serviceOverDueContainer;
    @BindView(R.id.service_due_container)
    RelativeLayout serviceDueContainer;
    @BindView(R.id.service_overdue_key)
    TextView serviceOverdueKey;
    @BindView(R.id.service_overdue_value)
    TextView serviceOverdueValue;
    @BindView(R.id.service_overdue_date)
    TextView serviceOverdueDate;
    @BindView(R.id.service_due_key)
    TextView serviceDueKey;
    @BindView(R.id.service_due_value)
    TextView serviceDueValue;
    @BindView(R.id.service_due_date)
    TextView serviceDueDate;
    @BindView(R.id.service_overdue_time)
    TextView serviceOverdueTime;
    @BindView(R.id.service_due_time)
    TextView serviceDueTime;
    @BindView(R.id.thumbnail)
    ImageView thumbnail;
    /**
     * Made visible only when its card holds today's entry (isFutureDue false); otherwise it is
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    @BindView(R.id.service_overdue_value_today_icon)
    ImageView serviceOverDueToday;
    @BindView(R.id.service_due_value_today_icon)
    ImageView serviceDueToday;
    @BindView(R.id.service_history_recycler_view)
    RecyclerViewEmptySupport serviceHistoryRecyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyLayout;
    @BindView(R.id.service_timeline_container)
    RelativeLayout serviceTimelineContainer;
    @BindView(R.id.empty_timeline_text)
    TextView emptyTimelineText;
    @BindView(R.id.service_alert_bottom_text)
    TextView serviceAlertBottomText;
    /**
     * Hidden together with the due card when the alert has no overdue time.
     */
    @BindView(R.id.Dashed_line3)
    View Dashed_line3;
    /**
     * Backing list for the history adapter. It is never reassigned, so the adapter built in
     * initAdapter holds this same instance.
     */
    private final ArrayList<AlertHistory> alertHistories = new ArrayList<>();
    private ServiceAlert serviceAlert;
    private String vin;
    /**
     * The single form the screen is drawn from; when it is still null after onCreate's non-dealer
     * branches, the empty layout is shown instead.
     */
    private ServiceAlertInfo serviceAlertInfo;
    /**
     * Starts as the intent's service_status; updateServiceAlertInfo overwrites it with
     * computeServiceStatus's result, which is never null.
     */
    private String serviceStatus;
    /**
     * When non-null it chooses the bottom sentence: "DATE" in any letter case gives a date
     * sentence, any other value an hours sentence. When null, the bottom text is left as it was.
     */
    private String serviceReason;
    private MachineServiceAlertInfo machineServiceAlertInfo;
    AlertCount alertCount;
    private final EmptyCallback listener = new EmptyCallback() {
    };
    /**
     * English-locale pattern used to turn both the current time and the millisecond target times
     * into text that AppUtils.formatTimeAndDate reformats.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Turns off the list's own scrolling and nested scrolling, registers emptyLayout as its empty
     * view, and binds an adapter over alertHistories. updateServiceAlertInfo calls it last, after
     * the list holds its final rows.
     */
    private void initAdapter() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling vertically on its own.
                return false;
            }
        };
        ViewCompat.setNestedScrollingEnabled(serviceHistoryRecyclerView, false);
        serviceHistoryRecyclerView.setLayoutManager(layoutManager);
        serviceHistoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        serviceHistoryRecyclerView.setEmptyView(emptyLayout);
        MachineServiceAlertInfoAdapter adapter = new MachineServiceAlertInfoAdapter(this, alertHistories);
        serviceHistoryRecyclerView.setAdapter(adapter);
    }

    /**
     * Copies the fields this screen reads into a new ServiceAlertInfo, with vin becoming
     * machineVin. It returns null for null input, which the non-dealer path in onCreate turns into
     * the empty layout. The tag is not copied; resolveTitle reads it from machineServiceAlertInfo
     * instead.
     */
    private ServiceAlertInfo toServiceAlertInfo(MachineServiceAlertInfo src) {
        if (src == null) return null;

        ServiceAlertInfo dst = new ServiceAlertInfo();

        dst.setMachineVin(src.getVin());
        dst.setImage(src.getImage());
        dst.setDone(src.getDone());
        dst.setDoneAt(src.getDoneAt());
        dst.setDue(src.getDue());
        dst.setDueAt(src.getDueAt());
        dst.setOverdue(src.getOverdue());
        dst.setOverdueAt(src.getOverdueAt());

        dst.setHours(src.getHours());
        dst.setId(src.getId());
        dst.setAlertHistories(src.getAlertHistories());
        dst.setThumbnail(src.getThumbnail());
        dst.setPlatform(src.getPlatform());
        dst.setModel(src.getModel());
        return dst;
    }

    /**
     * Uses the machine's tag when a MachineServiceAlertInfo is present and the tag is non-empty;
     * otherwise it falls back to the vin.
     */
    private String resolveTitle() {
        final String tag = (machineServiceAlertInfo != null) ? machineServiceAlertInfo.getTag() : "";
        return ImageUtils.isNullOrEmpty(tag) ? vin : tag;
    }

    /**
     * Example with no status from the intent: now 1000, overdue 2000 and due 1500 give SERVICEDUE,
     * while now 1600 gives SERVICEOVERDUE because it is past due. NORMAL comes back only when now
     * equals dueMs exactly and is not past overdueMs.
     */
    private String computeServiceStatus(long nowMs, long overdueMs, long dueMs) {
        // Use the status passed in the intent, if any
        if (serviceStatus != null) return serviceStatus;

        // Otherwise derive it from the current, overdue and due times
        if (nowMs > overdueMs || nowMs > dueMs) return "SERVICEOVERDUE";
        if (nowMs < dueMs) return "SERVICEDUE";
        return "NORMAL";
    }

    /**
     * Logs one screen_visited event; total hours are sent as text, so 1234.5f becomes "1234.5".
     */
    private void trackScreenVisit(String vin, float totalHours) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("screen_visited", "service_timeline");
        eventData.put("machine_vin", vin);
        eventData.put("total_hours", String.valueOf(totalHours));

        AnalyticsTracker analytics = new AnalyticsTracker(this);
        analytics.logEvent("screen_visited", eventData);
    }

    /**
     * The platform image serves as both placeholder and error image, so a failed load of the
     * alert's image URL falls back to it. With no image URL, that platform image is loaded
     * directly. serviceAlertInfo must be non-null.
     */
    private void loadThumbnail() {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(ImageUtils.getPlatformImage(serviceAlertInfo.getPlatform()))
                .error(ImageUtils.getPlatformImage(serviceAlertInfo.getPlatform()));
        if (serviceAlertInfo.getImage() != null && !serviceAlertInfo.getImage().isEmpty()) {
            String viwImageURL = "" + serviceAlertInfo.getImage();
            Glide.with(getApplicationContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(viwImageURL)
                    .into(thumbnail);
        } else {
            Glide.with(getApplicationContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(ImageUtils.getPlatformImage(serviceAlertInfo.getPlatform()))
                    .into(thumbnail);
        }
    }

    /**
     * Formats info with AppUtils.formatTimeAndDate and splits it on runs of spaces. The first
     * token becomes the time and the second, if there is one, the date; further tokens are
     * dropped. With a single token, the date view keeps its previous text. isFutureDue true shows
     * the card and hides the today icon; false makes the card GONE and shows the icon. Null or
     * empty info leaves every view of the card untouched.
     */
    private void bindServiceDue(String info, String key, String hourValue, Drawable drawable, boolean isFutureDue) {
        if (info == null || info.isEmpty()) return;
        String[] splitData = AppUtils.formatTimeAndDate(info).split(" +");
        serviceDueTime.setText(splitData[0]);
        if (splitData.length > 1)
            serviceDueDate.setText(splitData[1]);
        serviceDueKey.setText(key);
        serviceDueValue.setText(hourValue);
        serviceDueContainer.setBackground(drawable);
        // Raises the card above its overlapping siblings in the parent's drawing order.
        serviceDueContainer.bringToFront();
        serviceDueContainer.setVisibility(isFutureDue ? View.VISIBLE:View.GONE);
        serviceDueToday.setVisibility(isFutureDue ? View.INVISIBLE:View.VISIBLE);


    }

    /**
     * Same steps as bindServiceDue, applied to the overdue card's views. updateServiceAlertInfo
     * always calls both methods, giving one of them today and the other the target date.
     */
    private void bindServiceOverdue(String info, String key, String hourValue, Drawable drawable, boolean isFutureDue) {
        if (info == null || info.isEmpty()) return;
        String[] splitData = AppUtils.formatTimeAndDate(info).split(" +");
        serviceOverdueTime.setText(splitData[0]);
        if (splitData.length > 1)
            serviceOverdueDate.setText(splitData[1]);
        serviceOverdueKey.setText(key);
        serviceOverdueValue.setText(hourValue);
        serviceOverDueContainer.setBackground(drawable);
        serviceOverDueContainer.bringToFront();
        serviceOverDueContainer.setVisibility(isFutureDue ? View.VISIBLE:View.GONE);
        serviceOverDueToday.setVisibility(isFutureDue ? View.INVISIBLE:View.VISIBLE);

    }

    /**
     * Every resource lookup in this activity goes through the context returned by
     * LocaleContextWrapper.wrap.
     */
    @Override
    protected void attachBaseContext(Context newBase) { super.attachBaseContext(LocaleContextWrapper.wrap(newBase)); }

    /**
     * Builds serviceAlertInfo from intent extras, then draws the screen. ButterKnife.bind must
     * come before any view access. setToolBar runs after the data is read, so resolveTitle sees
     * the final vin and machineServiceAlertInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_alert_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // A missing isDealer extra counts as false and takes the non-dealer path.
        if (!intent.getBooleanExtra("isDealer", false)) {
            boolean isFromLocalDB = intent.getBooleanExtra("fromLocalDb", false);
            boolean isFromMachineDetails = intent.getBooleanExtra("fromMachineDetails", false);
            vin = intent.getStringExtra("vin");
            String alertId = null;
            machineServiceAlertInfo = (MachineServiceAlertInfo) this.getIntent().getSerializableExtra("alertInfo");
            Log.d("machineServiceAlertInfo", "onCreate: " + machineServiceAlertInfo);
            alertCount = intent.getParcelableExtra("alertcount");
            // alertId starts as the id extra. The JSON branch replaces it with the parsed alert's
            // id, and any non-null value causes the alert to be marked read below.
            alertId = intent.getStringExtra("id");

            // Status and reason passed by the caller
            serviceStatus = intent.getStringExtra("service_status");
            serviceReason = intent.getStringExtra("service_reason");

            // With fromMachineDetails and a vin, this branch is taken even when no alertInfo extra
            // was sent. In that case the result is null and objectJson is never tried.
            if (isFromMachineDetails && vin != null) {
                serviceAlertInfo = toServiceAlertInfo(machineServiceAlertInfo);

            } else if (machineServiceAlertInfo != null) {
                serviceAlertInfo = toServiceAlertInfo(machineServiceAlertInfo);

            } else if (!isFromLocalDB) {
                // Gson returns null for a null or empty string, so a missing objectJson leaves
                // serviceAlert and serviceAlertInfo null.
                String json = getIntent().getStringExtra("objectJson");
                Gson jsonParser = new Gson();
                serviceAlert = jsonParser.fromJson(json, ServiceAlert.class);
                serviceAlertInfo = serviceAlert != null ? serviceAlert.getServiceAlertInfo() : null;
                // The parsed alert's id, turned into text, replaces the id extra.
                alertId = serviceAlert != null ? String.valueOf(serviceAlert.getId()) : null;
            } else if (alertId != null) {
                serviceAlertInfo = serviceAlert != null ? serviceAlert.getServiceAlertInfo() : null;
            }

            if (serviceAlertInfo != null) {
                // The vin extra takes priority. Only when it is missing is the vin taken from the
                // alert info, and failing that from the parsed ServiceAlert.
                if (vin == null && serviceAlertInfo.getMachineVin() != null) {
                    vin = serviceAlertInfo.getMachineVin();
                } else if (vin == null && serviceAlert != null && serviceAlert.getVin() != null) {
                    vin = serviceAlert.getVin();
                }
                updateServiceAlertInfo();
            } else {
                // No alert data: show the empty view and its text, and hide the whole timeline.
                emptyLayout.setVisibility(View.VISIBLE);
                emptyTimelineText.setVisibility(View.VISIBLE);
                serviceTimelineContainer.setVisibility(View.GONE);

            }
            // Runs whether or not alert data was found. The read flag is passed only when a
            // ServiceAlert was parsed from JSON.
            if (alertId != null)
                new MarkAlertReadTask(alertId, serviceAlert != null ? serviceAlert.getReadFlag() : null, this).start();

        } else {
            // Dealer launches need a valid serviceAlertInfo JSON extra, because the converted
            // object is used below without a null check. This path marks no alert as read.
            String serviceAlertInfoString = getIntent().getStringExtra("serviceAlertInfo");

            Gson parser = new Gson();
            machineServiceAlertInfo = parser.fromJson(serviceAlertInfoString, MachineServiceAlertInfo.class);
            serviceAlertInfo = toServiceAlertInfo(machineServiceAlertInfo);

            // Status and reason passed by the caller
            serviceStatus = intent.getStringExtra("service_status");
            serviceReason = intent.getStringExtra("service_reason");

            // On this path the vin always comes from the alert; no vin extra is read.
            vin = serviceAlertInfo.getMachineVin();

            updateServiceAlertInfo();
        }

        setToolBar();

        // The event is logged only when there is alert data to report hours from.
        if (serviceAlertInfo != null) {
            trackScreenVisit(vin, serviceAlertInfo.getHours());
        }

    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar_base);
        setTitle(resolveTitle());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The toolbar's navigation icon behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceAlertsDetailsActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Fills the screen from serviceAlertInfo, which must be non-null. It appends the alert's
     * history, settles the status, and places today's entry and the target date in the two cards
     * with the same rule for every status: the later point in the overdue card, the earlier one in
     * the due card. Because it appends to alertHistories, it must run only once per activity.
     */
    private void updateServiceAlertInfo() {
        loadThumbnail();
        if (serviceAlertInfo.getAlertHistories() != null) {
            alertHistories.addAll(serviceAlertInfo.getAlertHistories());
        }

        // alertHistories is final, so only the size check matters. An empty history hides the
        // timeline and the bottom text, yet a placeholder row is still added further down.
        if(alertHistories == null || alertHistories.size() == 0) {
            serviceTimelineContainer.setVisibility(View.GONE);
            emptyTimelineText.setVisibility(View.VISIBLE);
            serviceAlertBottomText.setVisibility(View.GONE);
        }

        // All three values are epoch milliseconds; the stored date strings are parsed by
        // AppUtils.parseDateTimeToMillis.
        long nowMs = Calendar.getInstance().getTimeInMillis();
        long overdueMs = AppUtils.parseDateTimeToMillis(serviceAlertInfo.getOverdueAt());
        long dueMs = AppUtils.parseDateTimeToMillis(serviceAlertInfo.getDueAt());

        String statusToUse = computeServiceStatus(nowMs, overdueMs, dueMs);
        // Stored back so that serviceStatus is set from here on.
        serviceStatus = statusToUse;
        switch (serviceStatus) {
            case "SERVICEDUE": {
                String due = String.valueOf(serviceAlertInfo.getDue());
                String dueHourString;
                // Example: due at 09:00 and now 10:00 means today is later, so it goes to the
                // overdue card and the due date to the due card; at 08:00 the two swap. A computed
                // SERVICEDUE always has now before due, so this branch needs the status from the
                // intent.
                if (nowMs > dueMs) {
                    // Built by plain concatenation: the you_are_currently_at text, then the hours
                    // value such as 1234.5, then the hours text.
                    String overdueHourString = getResources().getString(R.string.you_are_currently_at) + serviceAlertInfo.getHours() + getResources().getString(R.string.hours);
                    bindServiceOverdue(dateFormat.format(Calendar.getInstance().getTime()), overdueHourString, getString(R.string.today), ContextCompat.getDrawable(this, R.drawable.green_rectangle_background_with_left_top_circle), false);
                    dueHourString = getString(R.string.due_hourString, due);
                    bindServiceDue(serviceAlertInfo.getDueAt(), getString(R.string.next_service_due), dueHourString, ContextCompat.getDrawable(this, R.drawable.orange_rectangle_background_with_left_bottom_circle), true);
                } else {
                    dueHourString = getString(R.string.due_hourString, due);
                    bindServiceOverdue(serviceAlertInfo.getDueAt(), getString(R.string.next_service_due), dueHourString, ContextCompat.getDrawable(this, R.drawable.orange_rectangle_background_with_left_bottom_circle), true);
                    String overdueHourString = getResources().getString(R.string.you_are_currently_at) + serviceAlertInfo.getHours() + getResources().getString(R.string.hours);
                    bindServiceDue(dateFormat.format(Calendar.getInstance().getTime()), overdueHourString, getString(R.string.today), ContextCompat.getDrawable(this, R.drawable.green_rectangle_background_with_left_top_circle), false);
                }

                // The bottom text is set only when the intent passed a reason; otherwise it keeps
                // whatever text it already has.
                if(serviceReason != null) {
                    serviceAlertBottomText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_calender_card_icon_selector, 0, 0, 0);

                    if (serviceReason.equalsIgnoreCase("DATE")) {
                        // The date text is left out when the formatted date contains both of these Gujarati letters
                        if(!(dateFormat.format(dueMs).contains("\u0aa1") && dateFormat.format(dueMs).contains("\u0aaa"))) {
                            serviceAlertBottomText.setText(getString(R.string.service_emaild_when_due, AppUtils.formatTimeAndDate(dateFormat.format(dueMs))));
                        }
                    } else {
                        // Any reason other than DATE reuses the due-hours text shown on the card.
                        serviceAlertBottomText.setText(getString(R.string.service_emaild_when_machine_has_only_X_hoursString_left, dueHourString.toString()));
                    }
                }

                break;
            }
            case "SERVICEOVERDUE": {
                String overdue = String.valueOf(serviceAlertInfo.getOverdue());
                String dueHourString;
                // A computed SERVICEOVERDUE that is caused only by passing dueMs, while now is
                // still before overdueMs, takes the else branch, putting overdueAt in the overdue
                // card and today in the due card.
                if (nowMs > overdueMs) {
                    String overdueHourString = getResources().getString(R.string.you_are_currently_at) + serviceAlertInfo.getHours() + getResources().getString(R.string.hours);
                    bindServiceOverdue(dateFormat.format(Calendar.getInstance().getTime()), overdueHourString, getString(R.string.today), ContextCompat.getDrawable(this, R.drawable.green_rectangle_background_with_left_top_circle), false);
                    dueHourString = getString(R.string.overdue_hours, overdue);
                    bindServiceDue(serviceAlertInfo.getOverdueAt(), getString(R.string.services_overdue_since), dueHourString, ContextCompat.getDrawable(this, R.drawable.red_rectangle_background_with_left_bottom_circle), true);
                } else {
                    dueHourString = getString(R.string.overdue_hours, overdue);
                    bindServiceOverdue(serviceAlertInfo.getOverdueAt(), getString(R.string.services_overdue_since), dueHourString, ContextCompat.getDrawable(this, R.drawable.red_rectangle_background_with_left_bottom_circle), true);
                    String overdueHourString = getResources().getString(R.string.you_are_currently_at) + serviceAlertInfo.getHours() + getResources().getString(R.string.hours);
                    bindServiceDue(dateFormat.format(Calendar.getInstance().getTime()), overdueHourString, getString(R.string.today), ContextCompat.getDrawable(this, R.drawable.green_rectangle_background_with_left_top_circle), false);
                }

                if(serviceReason != null) {
                    serviceAlertBottomText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.red_cal_selector, 0, 0, 0);

                    if (serviceReason.equalsIgnoreCase("DATE")) {
                        // The date text is left out when the formatted date contains both of these Gujarati letters
                        if(!(dateFormat.format(overdueMs).contains("\u0aa1") && dateFormat.format(overdueMs).contains("\u0aaa"))) {
                            serviceAlertBottomText.setText(getString(R.string.service_overdue_email_since_date, AppUtils.formatTimeAndDate(dateFormat.format(overdueMs))));
                        }
                    } else {
                        // Same as the due case: the overdue-hours text from the card is placed in
                        // the sentence.
                        serviceAlertBottomText.setText(getString(R.string.service_overdue_email_while_machine_exceeded_hours, dueHourString.toString()));
                    }
                }

                break;
            }
            // An unknown status string from the intent also lands here. The placement rule is the
            // same with grey styling, and the bottom text is always hidden.
            case "NORMAL":
            default: {
                String due = String.valueOf(serviceAlertInfo.getDue());

                if (nowMs > dueMs) {
                    String overdueHourString = getResources().getString(R.string.you_are_currently_at) + serviceAlertInfo.getHours() + getResources().getString(R.string.hours);
                    bindServiceOverdue(dateFormat.format(Calendar.getInstance().getTime()), overdueHourString, getString(R.string.today), ContextCompat.getDrawable(this, R.drawable.green_rectangle_background_with_left_top_circle), false);
                    String dueHourString = getString(R.string.due_hourString, due);
                    bindServiceDue(serviceAlertInfo.getDueAt(), getString(R.string.next_service_due), dueHourString, ContextCompat.getDrawable(this, R.drawable.grey_rectangle_background_with_left_bottom_circle), true);

                } else {
                    String dueHourString = getString(R.string.due_hourString, due);
                    bindServiceOverdue(serviceAlertInfo.getDueAt(), getString(R.string.next_service_due), dueHourString, ContextCompat.getDrawable(this, R.drawable.grey_rectangle_background_with_left_bottom_circle), true);
                    String overdueHourString = getResources().getString(R.string.you_are_currently_at) + serviceAlertInfo.getHours() + getResources().getString(R.string.hours);

                    bindServiceDue(dateFormat.format(Calendar.getInstance().getTime()), overdueHourString, getString(R.string.today), ContextCompat.getDrawable(this, R.drawable.green_rectangle_background_with_left_top_circle), false);

                }

                serviceAlertBottomText.setVisibility(View.GONE);
            }
        }

        // An empty history gets one row. It carries doneAt labelled with the new_machine text when
        // doneAt is set; otherwise it is a blank AlertHistory.
        if (alertHistories.isEmpty()) {
            AlertHistory alertHistory = new AlertHistory();
            if (serviceAlertInfo.getDoneAt() != null) {
                alertHistory.setServiceDate(serviceAlertInfo.getDoneAt());
                alertHistory.setServiceName(getResources().getString(R.string.new_machine));
            }
            alertHistories.add(alertHistory);
        }
        // Without an overdue time, the due card, its key and Dashed_line3 are hidden even though
        // they were bound above.
        if(serviceAlertInfo.getOverdueAt() == null){
            serviceDueKey.setVisibility(View.GONE);
            serviceDueContainer.setVisibility(View.GONE);
            Dashed_line3.setVisibility(View.GONE);
        }
        // The adapter is created last, after any placeholder row, so it starts with the final
        // list.
        initAdapter();
    }
}
