/*
 * Shows a paged list of notifications from the server, grouped by date, with swipe-to-refresh,
 * loading on scroll, per-item delete and a clear-all action. onCreate binds the views, reads the
 * page size from SecurePrefs and starts the first load. A scroll listener then asks for the next
 * page whenever the scroll view reaches its bottom. loadNotifications turns each day group from
 * the server into one DATE_VIEW header row followed by that day's NOTIFICATION_VIEW rows. It
 * appends them to a single list and hands that list to the adapter. The paging fields pageNumber,
 * loadMoreEnabled and refreshing are shared by the scroll, refresh, reload and delete paths.
 * buildDateLabel and buildAlertDate pass their results back through the dateLabel and timeLabel
 * fields.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.filters.FilterApi;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.NotificationsAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.NotificationDeleteResponse;
import com.jaldevik.livelinkapp.model.NotificationListData;
import com.jaldevik.livelinkapp.model.NotificationListData.Notifications;
import com.jaldevik.livelinkapp.model.NotificationListModel;
import com.jaldevik.livelinkapp.model.ServiceCallStatusResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.common.AppUtils;
import app.common.LocaleContextWrapper;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

public class NotificationsActivity extends LocaleBaseActivity implements NotificationsAdapter.OnNotificationActionListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.homeScrollView)
    NestedScrollView homeScrollView;

    @BindView(R.id.NoDataText)
    LinearLayout NoDataText;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    NotificationsAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView notificationRecyclerView;
    /**
     * Flat list of header rows and notification rows given to the adapter. It is replaced with a
     * new list only when a response arrives while pageNumber is 0; later pages append to it.
     */
    List<NotificationListData.Notifications> notifications;
    /**
     * Raw date strings that already have a DATE_VIEW header row in notifications, so a date split
     * across two pages gets only one header. It is reset together with notifications on page zero.
     */
    List dates;
    /**
     * Output slots written by buildDateLabel and buildAlertDate. Every call overwrites them, so a
     * caller must copy them into a row before calling either builder again.
     */
    String dateLabel, timeLabel;
    private LoadingDialog loadingDialog;
    private NotificationListModel listModel;
    /**
     * Set true when a request is sent and cleared only after a success that returned at least one
     * day group.
     */
    private boolean loading;

    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    private SimpleDateFormat alertTimeFormat = new SimpleDateFormat("h:mma", Locale.ENGLISH);

    /**
     * 0 keeps the clear-all menu action visible. It becomes 1 after a response with no day groups,
     * and onPrepareOptionsMenu then hides the action.
     */
    int errorState = 0;

    /**
     * 1 while a swipe refresh is running, so loadNotifications skips the loading dialog because
     * the refresh spinner already shows progress. Success and failure both set it back to 0.
     */
    public int refreshing = 0;
    /**
     * Size sent with every notifications request. It defaults to 100 and is replaced in onCreate
     * by the stored "notificationPageSize" preference.
     */
    private int pageSize = 100;

    /**
     * Reset to 0 by reload and refresh. The request itself is driven by pageNumber.
     */
    private int offset = 0;
    private int lastCount = 0;
    /**
     * Zero-based page index, passed to the API as its offset argument. The value 0 also tells the
     * response callback to start a new list instead of appending.
     */
    private int pageNumber = 0;
    private boolean autoLoad = true;
    /**
     * Gate for the scroll listener. It is cleared once a page brings fewer rows than the requested
     * limit, and refresh and reload set it again.
     */
    private boolean loadMoreEnabled = true;
    private int requestLimit = 10;
    private int defaultLimit = 10;

    /**
     * Overrides a hook of the base class with no action.
     */
    @Override
    public void onBound() {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context is wrapped by LocaleContextWrapper before the base class attaches
        // it, so every resource lookup in this activity goes through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // Views must be bound before the swipe layout and toolbar are configured below, and before
        // the first load uses them.
        ButterKnife.bind(this);
        // Created before loadNotifications runs, because that method shows this dialog on its
        // first call.
        loadingDialog = new LoadingDialog(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                android.R.color.holo_orange_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_orange_dark);
        onBoundToolbar(getResources().getString(R.string.notification_txt));
        // Falls back to 100 when no page size is stored.
        pageSize = SecurePrefs.getInstance().getPreferences().getInt("notificationPageSize", 100);

        notificationRecyclerView = findViewById(R.id.recyclerview);
        listModel = new NotificationListModel();
        // The first page is requested before the adapter exists. The adapter is only used inside
        // the response callback, so initAdapter must be in place before that callback fires.
        loadNotifications(pageNumber, pageSize);
        initAdapter();
        homeScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {

                View view = homeScrollView.getChildAt(homeScrollView
                        .getChildCount() - 1);

                // diff is the pixel gap between the bottom of the scroll view's last child and the
                // bottom of the visible area. For example, a child bottom of 2400 with a view
                // height of 1800 and scrollY of 600 gives 0, which means the list is scrolled
                // fully to the end.
                int diff = (view.getBottom() - (homeScrollView
                        .getHeight() + homeScrollView
                        .getScrollY()));

                // The next page is requested only on an exact zero gap, and only while the last
                // page came back full. pageNumber is advanced before the call because
                // loadNotifications reads it again in its callback.
                if (diff == 0 && loadMoreEnabled) {
                    pageNumber = pageNumber + 1;
                    loadNotifications(pageNumber, pageSize);
                    // RecyclerView data array has exhausted to the Bottom,
                    // So Load more data from server and append in same array
                    // which is loaded to adapter.
                }


            }
        });
    }

    /**
     * Sends a clear request for dateView and, on success, shows the server's message, empties the
     * local list and swaps the list for the empty-state view. The adapter is not given new data
     * here; hiding the recycler is what makes the rows disappear.
     */
    private void clearNotifications(final String dateView, int position) {
        loadingDialog.showWithMessage(getString(R.string.loading));
        new ApiClient().clearNotifications(dateView, new ApiCallback() {
            @Override
            public void onSuccess(int httpStatus, Object response) {
                loadingDialog.dismissSafely();
                // The cast assumes ApiClient delivers a ServiceCallStatusResponse for this call;
                // any other type throws ClassCastException here.
                ServiceCallStatusResponse callStatusResponse = (ServiceCallStatusResponse) response;
                Toast.makeText(NotificationsActivity.this, callStatusResponse.getMessage(), Toast.LENGTH_SHORT).show();

                // notifications is null until the first successful load, hence the check.
                if (notifications != null) notifications.clear();
                notificationRecyclerView.setVisibility(View.GONE);
                NoDataText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingDialog.dismissSafely();
                AppUtils.showErrorDialog(NotificationsActivity.this, getResources().getString(R.string.no_network_error));

            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                loadingDialog.dismissSafely();
                AppUtils.handleApiError(i, apiError, NotificationsActivity.this);


            }
        });

    }

    /**
     * Sends a delete request for one notification. On success it reloads from page zero instead of
     * removing a single row, so day headers and paging state are rebuilt from the server's current
     * data.
     */
    private void deleteNotification(final String type, final Integer id, final int position) {
        loadingDialog.showWithMessage(getString(R.string.loading));
        new ApiClient().deleteNotification(type, id, new ApiCallback() {
            @Override
            public void onSuccess(int httpStatus, Object response) {
                loadingDialog.dismissSafely();
                // Reloading starts before the toast. The server's message is still shown while the
                // new first page is being fetched.
                reloadNotifications();
                NotificationDeleteResponse callStatusResponse = (NotificationDeleteResponse) response;
                Toast.makeText(NotificationsActivity.this, callStatusResponse.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Throwable throwable) {
                loadingDialog.dismissSafely();
                // Failures without an HTTP status, such as a dropped connection, show the generic
                // network error. HTTP errors go to AppUtils.handleApiError below.
                AppUtils.showErrorDialog(NotificationsActivity.this, getResources().getString(R.string.no_network_error));

            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                loadingDialog.dismissSafely();
                AppUtils.handleApiError(i, apiError, NotificationsActivity.this);


            }
        });

    }

    /**
     * offset receives the page index, and the request sends the pageSize field as its size. limit
     * is only used afterwards to decide whether another page may exist, so callers pass pageSize
     * for both.
     */
    private void loadNotifications(Integer offset, final Integer limit) {

        // When offline, it returns before any state changes. A scroll-triggered call has already
        // advanced pageNumber by then.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.offline_message, Toast.LENGTH_SHORT).show();
            return;
        }

        // The modal dialog is shown only for normal loads; during a swipe refresh the spinner
        // shows progress instead.
        if (refreshing == 0) {
            loadingDialog.showWithMessage(getString(R.string.loading));
        }

        loading = true;
        new FilterApi().getNotifications(offset, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(int httpStatus, Object result) {
                // pageNumber is read when the response arrives, not when the request was sent, and
                // 0 means start a new list and a new set of seen dates.
                if (pageNumber == 0) {
                    notifications = new ArrayList<>();
                    dates = new ArrayList<>();
                }
                // Replaces the stored model with this page's model. Reload and refresh clear this
                // model's day list before the next request.
                listModel = (NotificationListModel) result;

                if (listModel.getNotificationListData().size() != 0) {

                    int count = 0;
                    for (int i = 0; i < listModel.getNotificationListData().size(); i++) {
                        // Day groups with no date, or with no notifications, produce neither a
                        // header nor any rows.
                        if (listModel.getNotificationListData().get(i).getDate() == null ||
                                listModel.getNotificationListData().get(i).getNotifications() == null || listModel.getNotificationListData().get(i).getNotifications().size() == 0) {

                        } else {
                            Notifications wrapper;
                            // A header is added only for a date not seen yet. If page 1 begins
                            // with the same date that ended page 0, its rows append directly under
                            // the existing header.
                            if (!dates.contains(listModel.getNotificationListData().get(i).getDate())) {

                                wrapper = new Notifications();
                                wrapper.setViewType("DATE_VIEW");
                                wrapper.setDate(listModel.getNotificationListData().get(i).getDate());
                                // An empty dtStart skips time parsing, so only dateLabel is set:
                                // Today, Yesterday, or the date as dd/MM/yyyy.
                                buildDateLabel("", listModel.getNotificationListData().get(i).getDate());
                                wrapper.setCreatedAt(dateLabel);

                                notifications.add(wrapper);

                                dates.add(listModel.getNotificationListData().get(i).getDate());
                            }


                            for (int j = 0; j < listModel.getNotificationListData().get(i).getNotifications().size(); j++) {

                                // The type string chooses which fields are copied and which
                                // alerttype tag the row gets: breakfastHeader, salesforceHeader,
                                // alertList, or otherlist for any other type.
                                if (listModel.getNotificationListData().get(i).getNotifications().get(j).getType().equals("Breakfast")) {
                                    wrapper = new Notifications();
                                    wrapper.setViewType("NOTIFICATION_VIEW");
                                    wrapper.setAlerttype("breakfastHeader");
                                    // Sets timeLabel from the time part of createdAt. In the end
                                    // createdAt holds the raw server string, because the
                                    // setCreatedAt call a few lines down replaces the label
                                    // written just before it.
                                    buildDateLabel(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt(),
                                            listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setDate(listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setCreatedAt(dateLabel);
                                    wrapper.setTime(timeLabel);
                                    wrapper.setCreatedAt(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt());
                                    wrapper.setType(listModel.getNotificationListData().get(i).getNotifications().get(j).getType());
                                    wrapper.setId(listModel.getNotificationListData().get(i).getNotifications().get(j).getId());
                                    wrapper.setBreakfastDescription(listModel.getNotificationListData().get(i).getNotifications().get(j).getBreakfastDescription());
                                    wrapper.setBreakfastHeader(listModel.getNotificationListData().get(i).getNotifications().get(j).getBreakfastHeader());
                                    notifications.add(wrapper);

                                } else if (listModel.getNotificationListData().get(i).getNotifications().get(j).getType().equals("Salesforce")) {
                                    wrapper = new Notifications();
                                    wrapper.setViewType("NOTIFICATION_VIEW");
                                    wrapper.setAlerttype("salesforceHeader");
                                    buildDateLabel(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt(),
                                            listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setDate(listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setCreatedAt(dateLabel);
                                    wrapper.setTime(timeLabel);
                                    wrapper.setCreatedAt(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt());
                                    wrapper.setType(listModel.getNotificationListData().get(i).getNotifications().get(j).getType());
                                    wrapper.setId(listModel.getNotificationListData().get(i).getNotifications().get(j).getId());
                                    // Salesforce rows carry their own id from salesforcetId in
                                    // alertListId, next to the generic notification id.
                                    wrapper.setAlertListId(listModel.getNotificationListData().get(i).getNotifications().get(j).salesforcetId);
                                    wrapper.setSalesforceDescription(listModel.getNotificationListData().get(i).getNotifications().get(j).salesforceDescription);
                                    wrapper.setSalesforceHeader(listModel.getNotificationListData().get(i).getNotifications().get(j).getSalesforceHeader());

                                    notifications.add(wrapper);

                                } else if (listModel.getNotificationListData().get(i).getNotifications().get(j).getType().equals("Alert")) {
                                    wrapper = new Notifications();
                                    wrapper.setViewType("NOTIFICATION_VIEW");
                                    buildDateLabel(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt(),
                                            listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setCreatedAt(dateLabel);
                                    wrapper.setDate(listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setTime(timeLabel);
                                    wrapper.setCreatedAt(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt());
                                    wrapper.setVin(listModel.getNotificationListData().get(i).getNotifications().get(j).getVin());
                                    wrapper.setAlerttype("alertList");
                                    wrapper.setType(listModel.getNotificationListData().get(i).getNotifications().get(j).getType());
                                    wrapper.setId(listModel.getNotificationListData().get(i).getNotifications().get(j).getId());
                                    wrapper.setAlertDesc(listModel.getNotificationListData().get(i).getNotifications().get(j).getAlertDesc());
                                    wrapper.setAlertTitle(listModel.getNotificationListData().get(i).getNotifications().get(j).getAlertTitle());
                                    // Called after buildDateLabel, so timeLabel and dateLabel now
                                    // come from the alert time and are copied at once. Here the
                                    // date is always dd/MM/yyyy, never Today or Yesterday.
                                    buildAlertDate(listModel.getNotificationListData().get(i).getNotifications().get(j).getAlertTime(),
                                            listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setAlertTime(timeLabel);
                                    wrapper.setGenarateDate(dateLabel);

                                    notifications.add(wrapper);

                                } else {
                                    wrapper = new Notifications();
                                    wrapper.setViewType("NOTIFICATION_VIEW");
                                    buildDateLabel(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt(),
                                            listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setCreatedAt(dateLabel);
                                    wrapper.setDate(listModel.getNotificationListData().get(i).getNotifications().get(j).getDate());
                                    wrapper.setTime(timeLabel);
                                    wrapper.setCreatedAt(listModel.getNotificationListData().get(i).getNotifications().get(j).getCreatedAt());
                                    wrapper.setVin(listModel.getNotificationListData().get(i).getNotifications().get(j).getVin());
                                    wrapper.setAlerttype("otherlist");
                                    wrapper.setType(listModel.getNotificationListData().get(i).getNotifications().get(j).getType());
                                    wrapper.setId(listModel.getNotificationListData().get(i).getNotifications().get(j).getId());
                                    wrapper.setNotificationHeader(listModel.getNotificationListData().get(i).getNotifications().get(j).getNotificationHeader());
                                    wrapper.setNotificationDescription(listModel.getNotificationListData().get(i).getNotifications().get(j).getNotificationDescription());


                                    notifications.add(wrapper);


                                }
                                // Counts notification rows only; header rows are not counted.
                                count++;
                            }
                            Log.d("notificationListModel", "onSuccess: " + notifications);

                        }
                    }
                    Log.d("count", "onSuccess: " + count);
                    // A page with fewer rows than requested is treated as the last one. For
                    // example, with limit 100 a page of 37 rows disables loading on scroll.
                    if (count < limit) {
                        loadMoreEnabled = false;
                    }

                    // The whole accumulated list is passed to the adapter on every page, not just
                    // the new rows.
                    adapter.updateData(notifications, loadingDialog);
                    notificationRecyclerView.setVisibility(View.VISIBLE);
                    NoDataText.setVisibility(View.GONE);
                    loading = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                    // clearAllOnServer("ALL") is called after the first page only; later pages do
                    // not call it again.
                    if (pageNumber == 0) {
                        clearAllOnServer("ALL");
                    }
                    refreshing = 0;
                } else {
                    // This branch is reached only when the day list is empty, so the first
                    // condition always holds and loading more is switched off.
                    if (listModel.getNotificationListData().size() == 0 || listModel.getNotificationListData().size() < limit) {
                        loadMoreEnabled = false;
                    }
                    loadingDialog.dismissSafely();
                    errorState = 1;

                    // On an empty first page the menu is rebuilt so the clear action is hidden,
                    // the adapter gets the empty list made above, and the empty-state view is
                    // shown.
                    if (listModel.getNotificationListData().size() == 0 && pageNumber == 0) {
                        invalidateOptionsMenu();
                        adapter.updateData(notifications, loadingDialog);
                        NoDataText.setVisibility(View.VISIBLE);
                    }
                    mSwipeRefreshLayout.setRefreshing(false);

                }


            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure, loadMoreEnabled and pageNumber are left as they were, and only the
                // progress indicators and the refresh flag are reset.
                AppUtils.showErrorDialog(NotificationsActivity.this, getResources().getString(R.string.firestore_error));
                loadingDialog.dismissSafely();
                mSwipeRefreshLayout.setRefreshing(false);
                refreshing = 0;

            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                AppUtils.handleApiError(i, apiError, NotificationsActivity.this);
                loadingDialog.dismissSafely();
                mSwipeRefreshLayout.setRefreshing(false);
                refreshing = 0;

            }
        });

    }

    /**
     * Sends a request without waiting for its result: a success is ignored, and failures show the
     * same error handling as the other calls.
     */
    private void clearAllOnServer(String tab) {

        new ApiClient().clearAllOnServer(tab, new ApiCallback() {
            @Override
            public void onSuccess(int httpStatus, Object response) {

            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUtils.showErrorDialog(NotificationsActivity.this, getResources().getString(R.string.no_network_error));

            }

            @Override
            public void onFailure(int i, ApiError apiError) {
                AppUtils.handleApiError(i, apiError, NotificationsActivity.this);

            }
        });

    }

    /**
     * Sets up the toolbar as the action bar with the notification menu and a back arrow. The title
     * always comes from the notification_txt string resource.
     */
    private void onBoundToolbar(String title) {

        toolbar.setElevation(0);
        toolbar.inflateMenu(R.menu.notification_menu);
        toolbar.setTitle(getResources().getString(R.string.notification_txt));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Toolbar menu clicks are routed to onOptionsItemSelected, so the clear action
                // behaves the same whichever path delivers the click.
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);

        // Add back button to the action bar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * dtStart must be null-free and either empty or of the form date, whitespace, time, as
     * yyyy-MM-dd HH:mm. A non-empty value with no whitespace makes index [1] throw. For example, a
     * time part of 14:30 sets timeLabel to 2:30 PM. dateLabel is set to Today or Yesterday from
     * string resources, or to date as dd/MM/yyyy.
     */
    private String buildDateLabel(String dtStart, String date) {
        String localTimeComposed = "";
        if (!"".equals(dtStart)) {
            String removedTTimefromCalendarDates = dtStart.split("\\s+")[1];
            String removedTDateTimefromCalendarDates = dtStart.split("\\s+")[0];

            DateFormat df1 = new SimpleDateFormat("HH:mm");
            DateFormat df2 = new SimpleDateFormat("h:mm a");
            DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat df4 = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // The AM/PM text comes from the default locale, because these formatters are built
                // without one. An unparseable time leaves timeLabel with its previous value.
                timeLabel = df2.format(df1.parse(removedTTimefromCalendarDates));
                localTimeComposed = df4.format(df3.parse(removedTDateTimefromCalendarDates));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Today and yesterday are formatted as yyyy-MM-dd from the device clock and default time
        // zone, so they can be compared with date as plain strings.
        Date currentTime = new Date();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(currentTime);
        DateFormat df5 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterDate = df5.format(cal.getTime());
        // The comparison is exact string equality, so date must use the same zero-padded
        // yyyy-MM-dd form to match Today or Yesterday.
        if (date.equals(currentDate)) {
            dateLabel = getResources().getString(R.string.today);
        } else if (date.equals(yesterDate)) {
            dateLabel = getResources().getString(R.string.yesterday);
        } else {
            DateFormat df6 = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat df7 = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // If date cannot be parsed, dateLabel keeps the reformatted date part of dtStart,
                // or an empty string when dtStart was empty.
                localTimeComposed = df7.format(df6.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateLabel = localTimeComposed;
        }
        return dateLabel;
    }

    /**
     * Uses the same dtStart rules as buildDateLabel for timeLabel. dateLabel is always date
     * reformatted from yyyy-MM-dd to dd/MM/yyyy, whatever day it is.
     */
    private String buildAlertDate(String dtStart, String date) {
        String localTimeComposed = "";
        if (!"".equals(dtStart)) {
            String removedTTimefromCalendarDates = dtStart.split("\\s+")[1];
            String removedTDateTimefromCalendarDates = dtStart.split("\\s+")[0];

            DateFormat df1 = new SimpleDateFormat("HH:mm");
            DateFormat df2 = new SimpleDateFormat("h:mm a");
            DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat df4 = new SimpleDateFormat("dd/MM/yyyy");
            try {
                timeLabel = df2.format(df1.parse(removedTTimefromCalendarDates));
                localTimeComposed = df4.format(df3.parse(removedTDateTimefromCalendarDates));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Date currentTime = new Date();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(currentTime);
        DateFormat df5 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterDate = df5.format(cal.getTime());
        DateFormat df6 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat df7 = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // If date cannot be parsed, dateLabel falls back to the reformatted date part of
            // dtStart, or an empty string.
            localTimeComposed = df7.format(df6.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateLabel = localTimeComposed;
        return dateLabel;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true shows the inflated menu; onPrepareOptionsMenu then decides whether the
        // clear action is visible.
        getMenuInflater().inflate(R.menu.notification_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle the click on the clear-all action
        switch (item.getItemId()) {
            // The clear action only opens a confirmation dialog; nothing is cleared until Yes is
            // pressed.
            case R.id.action_clear:
                confirmClearAll();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs whenever the menu is prepared, including after invalidateOptionsMenu, so the clear
        // action follows errorState.
        if (errorState == 0) {
            menu.findItem(R.id.action_clear).setVisible(true);
        } else {
            menu.findItem(R.id.action_clear).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        notificationRecyclerView.setLayoutManager(layoutManager);
        // This second layout manager replaces the one set just above, leaving a vertical,
        // non-reversed list.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notificationRecyclerView.setLayoutManager(layoutManager2);
        notificationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the NestedScrollView does the scrolling, which is why loading
        // on scroll watches homeScrollView rather than the recycler.
        notificationRecyclerView.setNestedScrollingEnabled(false);
        // The activity is both context and action listener, so close taps come back through
        // onCloseClicked.
        adapter = new NotificationsAdapter(this, this);
        notificationRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onCloseClicked(String type, Integer id, Integer position) {
        // A close tap never deletes directly; it always asks for confirmation first.
        confirmDelete(type, id, position);
    }

    public void confirmDelete(String type, Integer id, Integer position) {
        // The dialog cannot be cancelled by tapping outside it, so the user must choose NO or Yes,
        // and only Yes sends the delete request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.darkDialog);
        builder.setTitle(getResources().getString(R.string.delete_alert_title))
                .setMessage("Are you sure, you want to delete notification? ")

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteNotification(type, id, position);
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
        // The negative button is looked up after show() because AlertDialog creates its buttons
        // only when shown; getButton returns null before that.
        Button nbutton = alert11.getButton(AlertDialog.BUTTON_NEGATIVE);
        nbutton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

    }

    public void confirmClearAll() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.darkDialog);
        builder.setTitle(getResources().getString(R.string.delete_alert_title))
                .setMessage("Are you sure, you want to Clear All Notification?")

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Clears every notification with the "ALL" scope; the position argument is
                        // a placeholder 0.
                        clearNotifications("ALL", 0);
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
        // The button is recoloured after show() for the same reason as in confirmDelete.
        Button nbutton = alert11.getButton(AlertDialog.BUTTON_NEGATIVE);
        nbutton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Resets paging to page zero and re-enables loading on scroll before fetching. refreshing is
     * not set, so the loading dialog appears; when offline, only a toast is shown.
     */
    private void reloadNotifications() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            pageNumber = 0;
            offset = 0;
            loadMoreEnabled = true;
            // The model's day list is cleared before the new request. The response callback then
            // replaces listModel anyway.
            if (listModel != null && listModel.getNotificationListData() != null && !listModel.getNotificationListData().isEmpty()) {
                listModel.getNotificationListData().clear();
            }
            loadNotifications(pageNumber, pageSize);
        }else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        getIntent();
        requestLimit = 100;
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Set before loadNotifications so it suppresses the modal dialog while the refresh
            // spinner is showing.
            refreshing = 1;
            pageNumber = 0;
            offset = 0;
            loadMoreEnabled = true;
            if (listModel != null && listModel.getNotificationListData() != null && !listModel.getNotificationListData().isEmpty()) {
                listModel.getNotificationListData().clear();
            }
            loadNotifications(pageNumber, pageSize);
        } else {
            // When offline, the spinner started at the top is stopped here, because no request
            // callback will do it.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

}
