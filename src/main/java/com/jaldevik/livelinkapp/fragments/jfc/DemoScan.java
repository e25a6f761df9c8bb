/*
 * Shows a paginated list of scan history records filtered by a from/to date range, and opens a
 * result page when a record is tapped. onCreateView reads the brand, page size and reload flag
 * from SecurePrefs and sets a seven-day default range; when the reload flag is 0 it requests page
 * 1, and loadScanHistory sends startDateParam and endDateParam with the page and appends each
 * result to scanInfos, the list the adapter displays. Scrolling the NestedScrollView to its exact
 * bottom advances page and fetches the next one until hasMore is false, and confirming either date
 * dialog clears the rows and refetches page 1. A row tap reaches onHistoryClick, which saves the
 * row's ids and calls loadScanDetail; that method stores the response as JSON in preferences, has
 * HostActivity open a success or failure page and sets the reload flag to 1. Requests only run
 * while the "class" preference is 2, which onCreateView writes.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.JFC.DemoScanAdapter;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.jfc.Demoscan.ProductInfo;
import com.jaldevik.livelinkapp.model.jfc.Demoscan.ScanModel;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanHistoryData;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanHistoryModel;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanInfo;
import com.jaldevik.livelinkapp.model.jfc.scanhistory.ScanRequest;
import com.jaldevik.livelinkapp.model.jfc.scanhistory_param_missing.ScanHistoryNoparamModel;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import api.JfcApiClient;

import app.api.JfcApiCallback;

import app.common.AppUtils;
import app.common.LoadingDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;

import com.google.gson.Gson;

import host.HostActivity;

import listeners.ApprovalListener;

/**
 * Passes itself to DemoScanAdapter as the ApprovalListener, so a tapped history row arrives in
 * onHistoryClick with the row's type, QR code and position.
 */
public class DemoScan extends Fragment implements ApprovalListener {
    @BindView(R.id.rv_fm)
    RecyclerView machineRecyclerView;
    @BindView(R.id.nodatatext)
    TextView nodatatext;
    @BindView(R.id.jfc_home_scrollview)
    NestedScrollView homeScrollView;
    @BindView(R.id.startText)
    TextView startText;
    @BindView(R.id.startDateText)
    TextView startDateText;
    @BindView(R.id.endText)
    TextView endText;
    @BindView(R.id.endDateText)
    TextView endDateText;
    @BindView(R.id.datetext)
    TextView datetext;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.Nodata)
    LinearLayout Nodata;
    /**
     * Only handed to DemoScanAdapter in initAdapter, together with menuFragment.
     */
    JFCProfileFragment jfcProfileFragment = new JFCProfileFragment();
    /**
     * Read from the "detail_type" preference in onCreateView (empty when the key is missing) and
     * passed to the adapter.
     */
    String detailType = "";
    /**
     * Holds the RealmList from the most recent successful response. It is cleared when a page-1
     * response arrives and before the next page replaces it.
     */
    RealmList<ScanInfo> scanInfoList = null;
    /**
     * Accumulated rows across every loaded page. The same list object is given to the adapter, so
     * it must be refilled in place; a date change, page 1 and onCreateView with reload 0 start it
     * over.
     */
    ArrayList<ScanInfo> scanInfos = new ArrayList<>();
    MenuFragment menuFragment = new MenuFragment();
    @BindView(R.id.nodataview)
    LinearLayout nodataview;
    /**
     * Pages opened through HostActivity.onPageOpen after a scan-detail response: qrSuccessDetail
     * for a normal result, scanFailure for an error or a 208 status.
     */
    QRSuccessDetail qrSuccessDetail = new QRSuccessDetail();
    ScanFailure scanFailure = new ScanFailure();
    Unbinder unbinder;
    private View rootView;
    private HostActivity listener;
    private SecurePrefs prefs;
    private DemoScanAdapter scanAdapter;
    private FirebaseAnalytics analytics;
    private LoadingDialog progressHelper;
    private long startMillis = System.currentTimeMillis();;
    private long endMillis = System.currentTimeMillis();
    private long pickedMillis = System.currentTimeMillis();;

    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Labels use day, short English month name and two-digit year; the API gets the numeric
     * year-month-day form from paramFormat.
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    private SimpleDateFormat paramFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Set live by the picker listeners and defaulted by the confirm handlers. Null means no pick
     * yet; showEndDatePicker clears endDate each time it opens.
     */
    private Date startDate;
    private Date endDate;
    /** 1 once a start date has been confirmed; only then can the end date be picked */
    int dateSelectMode = 0;
    private int selectedYear;
    private int selectedMonth;
    private Integer selectedDay;
    private Integer selectedStartDay;
    /**
     * Paging state: page is the page last requested, hasMore stops scroll-triggered loads once the
     * total is reached, and isLoading blocks a second request while one is running.
     */
    private int page = 1;
    private boolean hasMore = true;
    private boolean isLoading = false;
    private LinearLayoutManager layoutManager;
    /**
     * Both are overwritten in onCreateView from preferences, where a missing key gives 0 rather
     * than these values.
     */
    private int brandId = 1;
    private int limit = 10;
    /**
     * Copy of the "reload" preference. 0 makes onCreateView fetch page 1; loadScanDetail writes 1
     * after opening a result page.
     */
    private int reloadFlag = 0;
    /**
     * The date filter sent with every history request, always in yyyy-MM-dd form.
     */
    String startDateParam;
    String endDateParam;
    String defaultStartParam;
    String defaultEndParam;
    /**
     * Copy of the "class" preference; loadScanHistory re-reads it on each call and returns at once
     * unless it is 2.
     */
    int classFlag = 0;
    /**
     * Set in onAttach. It is the host activity, and the failure handlers cast it to Activity.
     */
    Context context;
    String qrCode;

    /**
     * Shown when the end date label is tapped before a start date has been confirmed. It only
     * offers OK, and setCancelable(false) makes that button the way to close it.
     */
    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ThemeAlertDialog);
        builder.setTitle(getResources().getString(R.string.info))
                .setMessage(getResources().getString(R.string.alert_to_select_from_date))
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // intentionally empty
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();

        // Colour the negative button
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // getButton only returns the button once show() has built the dialog, so this colouring
        // must stay after dialog.show().
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * The end date label's click. dateSelectMode is 1 only after the start date dialog has been
     * confirmed; until then the info dialog is shown instead of the picker that edits endDate.
     */
    @OnClick(R.id.enddate)
    public void enddate() {
        if(dateSelectMode == 1){
            showStartDatePicker(endDateText);
        }else{
            showInfoDialog();
        }
    }

    /**
     * The start date label's click, always allowed. It opens the picker that edits startDate.
     */
    @OnClick(R.id.startdate)
    public void startdate() {
        showEndDatePicker(startDateText);
    }

    /**
     * Builds a fresh formatter on each call with the same pattern as paramFormat.
     */
    private String formatApiDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /**
     * Sets both labels and both API params to a seven-day range ending today, with today counted
     * as the first day and six earlier days before it. Calendar handles month and year rollover
     * when subtracting. startDate, endDate and dateSelectMode are not touched, so the pickers keep
     * their last values.
     */
    private void setDefaultDateRange() {
        // Default range: the last seven days up to today
        Calendar cal = Calendar.getInstance();
        Date today = cal.getTime();

        // Get today's date as string
        String todayStr = new SimpleDateFormat("yyyy-MM-dd").format(today);
        Date todayDate = null;
        // Formatting today and parsing it back drops the time of day, so both ends of the range
        // sit at midnight.
        try {
            todayDate = paramFormat.parse(todayStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Set end date to today
        Calendar calToDate = Calendar.getInstance();
        calToDate.setTime(todayDate);
        calToDate.add(Calendar.DAY_OF_YEAR, 0);
        Date toDate = calToDate.getTime();
        endDateText.setText(displayFormat.format(toDate)); // UI

        endDateParam = paramFormat.format(toDate); // API param

        // Set start date to today minus 6 days (last 7 days)
        calToDate.setTime(todayDate);
        calToDate.add(Calendar.DAY_OF_YEAR, -6);  // 7 days range
        Date fromDate = calToDate.getTime();
        startDateText.setText(displayFormat.format(fromDate)); // UI
        startDateParam = paramFormat.format(fromDate); // API param
    }

    /**
     * Date picker popup for the end date (the TO calendar); the chosen start date is the earliest day.
     */
    private void showStartDatePicker(TextView date) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View convertView = layoutInflater.inflate(R.layout.from_to_calender, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(convertView);
        alertDialog.setPositiveButton(R.string.reg_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm handler. A picker the user never moved leaves its field null, so the
                // defaults below fill the gaps before the labels and params are built.
                dialog.dismiss();
                endCalendar = Calendar.getInstance();

                // startDate is normally set here, because this dialog is only reached after the
                // start dialog's confirm, which always assigns it and nothing clears it.
                if (startDate == null) {
                    startDate = Calendar.getInstance().getTime();
                    String startDateStr = formatApiDate(startDate);
                    String endDateStr = formatApiDate(endDate);
                    startDateParam = startDateStr;
                }
                if (endDate == null) {
                    // The product 24 * 60 * 60 * 1000 = 86,400,000 stays within int range before
                    // it is widened to long, so this is exactly one day before now.
                    Date yesterday = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                    endDate = yesterday;
                    String startDateStr = formatApiDate(startDate);
                    String endDateStr = formatApiDate(endDate);
                    endDateParam = endDateStr;
                }

                // Offline, only a toast is shown: labels, params and the list stay as they were,
                // though startDate and endDate keep the values set above.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    startDateText.setText(" " + displayFormat.format(startDate) + " ");
                    date.setText(" " + displayFormat.format(endDate) + " "); // UI
                    endDateParam = paramFormat.format(endDate);

                    startDateParam = paramFormat.format(startDate);
                    date.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    startDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    if (startDateParam != null && endDateParam != null) {
                        reset.setTextColor(ContextCompat.getColor(context, R.color.btn_reset_color));
                        reset.setBackgroundResource(R.drawable.card_bg_active_reset);
                    }

                    // Starting over at page 1 with an empty list makes the response replace the
                    // rows instead of being appended to the old range.
                    page = 1;
                    scanInfos.clear();
                    if (classFlag == 2)
                        loadScanHistory(brandId, page, limit);
                } else {
                    Toast.makeText(context, R.string.alert_net_connectivity, Toast.LENGTH_SHORT).show();
                }
            }
        });
        alertDialog.setNegativeButton(context.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // The inflated views are configured after show(); they are the same objects the dialog
        // displays, so the changes still appear.
        alertDialog.create().show();

        TextView text = (TextView) convertView.findViewById(R.id.heading1);
        TextView text2 = (TextView) convertView.findViewById(R.id.heading);
        text2.setText(context.getString(R.string.Start) + " " + context.getString(R.string.date));
        text.setBackgroundColor(ContextCompat.getColor(context, R.color.main_buttons));

        text.setVisibility(View.GONE);
        text2.setVisibility(View.VISIBLE);

        // The shared layout holds both pickers; this dialog shows only ToDatePicker.
        DatePicker picker = (DatePicker) convertView.findViewById(R.id.fromDatePicker);
        DatePicker picker1 = (DatePicker) convertView.findViewById(R.id.ToDatePicker);

        picker.setVisibility(View.GONE);
        picker1.setVisibility(View.VISIBLE);

        picker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        picker1.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The earliest selectable end day is the chosen start date, or 3200 days back (about 8.8
        // years) when there is none; the latest is now.
        final Date now = new Date();
        Calendar lowerLimitCal = Calendar.getInstance();
        if (startDate == null) {
            lowerLimitCal.add(Calendar.DAY_OF_MONTH, -3200);
        } else {
            lowerLimitCal.setTime(startDate);
        }
        long min = lowerLimitCal.getTime().getTime();
        picker.setMinDate(min);
        picker1.setMinDate(min);
        Calendar upperLimitCal = Calendar.getInstance();
        upperLimitCal.add(Calendar.DAY_OF_MONTH, 0);
        long max = upperLimitCal.getTime().getTime();
        picker1.setMaxDate(max);
        endMillis = min;
        startMillis = min;
        // The picker opens on the current endDate, or on today when there is none.
        Calendar calendar = Calendar.getInstance();
        if (endDate != null) {
            calendar.setTime(endDate);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        // initiate the picker with the chosen end date or today
        picker1.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH), new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                endDate = calendar.getTime();
                endMillis = endDate.getTime();
                startMillis = endDate.getTime();
                selectedDay = dayOfMonth;
                if (startDateParam != null) {
                    String endParam = endDateParam;
                }
            }
        });
        if (startDate != null) {
            picker.setVisibility(View.GONE);
            picker1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Date picker popup for the start date (the FROM calendar).
     * Confirming it allows the end date to be picked.
     */
    private void showEndDatePicker(TextView date) {
        // Clearing endDate means confirming this dialog always resets the end to the current
        // moment, so choosing a start date gives a range from that day to today.
        endDate = null;
        LayoutInflater layoutInflater = getLayoutInflater();
        View convertView = layoutInflater.inflate(R.layout.from_to_calender, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(convertView);
        alertDialog.setPositiveButton(R.string.reg_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // This is set before the network check, so the end picker becomes available even
                // when the offline path below is taken.
                dateSelectMode = 1; // the end date can be picked from now on
                startCalendar = Calendar.getInstance();

                // startDate is only null here when the picker was never moved, so it defaults to
                // now.
                if (startDate == null) {
                    startDate = Calendar.getInstance().getTime();
                    String startDateStr = formatApiDate(startDate);
                    startDateParam = startDateStr;
                }
                // endDate was cleared when the dialog opened and this dialog's listener never sets
                // it, so this branch runs on every confirm.
                if (endDate == null) {
                    Date today = new Date(System.currentTimeMillis());
                    endDate = today;
                    String startDateStr = formatApiDate(startDate);
                    String endDateStr = formatApiDate(endDate);
                    endDateParam = endDateStr;
                }

                // Offline, only a toast is shown; startDate, endDate, the params written above and
                // dateSelectMode keep their new values, but the labels and list are unchanged.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    date.setText(" " + displayFormat.format(startDate) + " ");
                    endDateText.setText(" " + displayFormat.format(endDate) + " "); // UI
                    endDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    startDateParam = paramFormat.format(startDate);

                    date.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    // When both params are set, the labels are coloured, the reset button is
                    // styled as active, and page 1 of the new range is requested.
                    if (startDateParam != null && endDateParam != null) {
                        date.setText(displayFormat.format(startDate));
                        date.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        endDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                        reset.setTextColor(ContextCompat.getColor(context, R.color.btn_reset_color));
                        reset.setBackgroundResource(R.drawable.card_bg_active_reset);

                        // Reload list after both dates selected
                        page = 1;
                        scanInfos.clear();
                        if (classFlag == 2)
                            loadScanHistory(brandId, page, limit);
                    }
                } else {
                    Toast.makeText(context, R.string.alert_net_connectivity, Toast.LENGTH_SHORT).show();
                }
            }
        });
        alertDialog.setNegativeButton(context.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();

        TextView text = (TextView) convertView.findViewById(R.id.heading1);
        TextView text2 = (TextView) convertView.findViewById(R.id.heading);
        text.setText(context.getString(R.string.End) + " " + context.getString(R.string.date));
        text.setBackgroundColor(ContextCompat.getColor(context, R.color.main_buttons));
        text.setVisibility(View.VISIBLE);
        text2.setVisibility(View.GONE);

        // This dialog shows only fromDatePicker.
        DatePicker picker = (DatePicker) convertView.findViewById(R.id.fromDatePicker);
        DatePicker picker1 = (DatePicker) convertView.findViewById(R.id.ToDatePicker);
        picker.setVisibility(View.VISIBLE);
        picker1.setVisibility(View.GONE);

        picker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        picker1.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The start day can be any day from 3200 days back up to now; unlike the end picker, it is
        // not limited by the other date.
        final Date now = new Date();
        Calendar lowerLimitCal = Calendar.getInstance();
        lowerLimitCal.setTime(now);
        lowerLimitCal.add(Calendar.DAY_OF_MONTH, -3200);
        long min = lowerLimitCal.getTime().getTime();
        picker1.setMinDate(min);
        picker.setMinDate(min);
        Calendar upperLimitCal = Calendar.getInstance();
        upperLimitCal.add(Calendar.DAY_OF_MONTH, 0);
        long max = upperLimitCal.getTime().getTime();
        picker.setMaxDate(max);
        endMillis = min;
        startMillis = min;
        // The picker opens on the current startDate, or on today when there is none.
        Calendar calendar = Calendar.getInstance();
        if (startDate != null) {
            calendar.setTime(startDate);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        // initiate the picker with the chosen start date or today
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH), new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);

                selectedMonth = monthOfYear;
                selectedYear = year;
                startDate = calendar.getTime();
                endMillis = startDate.getTime();
                pickedMillis = startDate.getTime();
                selectedStartDay = dayOfMonth;

                if (startDateParam != null) {
                    String endParam = endDateParam;
                }
            }
        });
        if (endDate != null) {
            picker.setVisibility(View.VISIBLE);
            picker1.setVisibility(View.GONE);
        }
    }

    public DemoScan() {
        // Required empty public constructor
    }

    /**
     * Stores the host context before onCreateView, which needs it for colours, fonts and dialogs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears any items already in the menu and sets the action bar title; it runs because
     * onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile");
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * ButterKnife.bind must come before any bound view is touched. Writing "class" = 2 and reading
     * it back makes classFlag 2 before the first request. The default range sets both params
     * before that request is sent, and initAdapter runs after scanInfos may be replaced, so the
     * adapter gets the list that responses fill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.scanhistory, null);
        setHasOptionsMenu(true);
        progressHelper = new LoadingDialog(getContext());
        unbinder = ButterKnife.bind(this, rootView);
        listener = (HostActivity) getActivity();
        prefs = SecurePrefs.getInstance();
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("method", "scan_history");
        analytics.logEvent("scan_history", bundle);
        // Missing keys give "" for detail_type and 0 for the integers, so brandId and limit become
        // 0 rather than their field defaults.
        detailType = prefs.getPreferences().getString("detail_type", "");
        reloadFlag = prefs.getPreferences().getInt("reload", 0);
        brandId = prefs.getPreferences().getInt("brand_id", 0);
        limit = prefs.getPreferences().getInt("limit", 0);
        startDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        endDateText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // loadScanHistory re-reads this key on every call and does nothing unless it is still 2.
        prefs.getPreferences().edit().putInt("class", 2).apply();
        classFlag = prefs.getPreferences().getInt("class", 0);
        setDefaultDateRange();
        nodatatext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        startDateText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        endDateText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        endText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        startText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        datetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        reset.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        // Infinite scroll. diff reaches 0 when the bottom of the scroll view's last child meets
        // the bottom of the visible area. The page is then advanced and the next one requested
        // while hasMore is true and no page is loading.
        homeScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Worked example: a last child whose bottom is at 2400 px, a 800 px tall view and
                // scrollY 1600 give 2400 - (800 + 1600) = 0, so the next page is requested. Any
                // other scroll position leaves diff above 0.
                View view = homeScrollView.getChildAt(homeScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (homeScrollView.getHeight() + homeScrollView.getScrollY()));
                if (diff == 0) {
                    if (hasMore && !isLoading) {
                        page++;
                        if (classFlag == 2)
                            loadScanHistory(brandId, page, limit);
                    }
                }
            }
        });
        // With reload 1, which loadScanDetail sets after opening a result page, no request is made
        // and the adapter shows whatever scanInfos still holds.
        if (reloadFlag == 0) {
            scanInfos = new ArrayList<>();
            page = 1;
            if (classFlag == 2)
                loadScanHistory(brandId, page, limit);
        }
        initAdapter();
        return rootView;
    }


    /**
     * Does nothing while dateSelectMode is 0. Otherwise it styles the reset button as inactive,
     * returns to needing a start date before the end picker opens, and restores the seven-day
     * default range before requesting page 1. startDate and endDate are not cleared, so the
     * pickers reopen on the previously chosen days.
     */
    @OnClick(R.id.reset)
    public void reset_filter() {

        if (dateSelectMode == 1) {
            startDateText.setText(context.getResources().getString(R.string.select_date));
            endDateText.setText(context.getResources().getString(R.string.select_date));
            dateSelectMode =0;
        reset.setTextColor(ContextCompat.getColor(context, R.color.view_left_border));
        reset.setBackgroundResource(R.drawable.card_bg_inactive_reset);

        startDateParam = defaultStartParam;
        endDateParam = defaultEndParam;
        setDefaultDateRange();
        page = 1;
        if (classFlag == 2)
            loadScanHistory(brandId, 1, limit);
    }

    }

    /**
     * Nested scrolling is turned off so the RecyclerView lays out at full height inside the
     * NestedScrollView, whose scroll listener drives paging. The adapter receives scanInfos
     * itself, with this fragment as the row listener.
     */
    private void initAdapter() {
        listener = (HostActivity) getActivity();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        machineRecyclerView.setLayoutManager(layoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        machineRecyclerView.setNestedScrollingEnabled(false);
        scanAdapter = new DemoScanAdapter(scanInfos, getActivity(), this, jfcProfileFragment, menuFragment, detailType);
        machineRecyclerView.setAdapter(scanAdapter);
    }

    /**
     * Fetches one page for the current date params. The callbacks clear isLoading, and the page
     * number used for the page-1 check is the field, not this parameter.
     */
    public void loadScanHistory(int brandId, int page, int limit) {
        classFlag = prefs.getPreferences().getInt("class", 0);

        if(classFlag != 2){
            return;
        }
        // Set only after the class check passes, so the scroll listener cannot start a second
        // request until a callback clears it.
        isLoading = true;

        if (context != null)
            progressHelper.showWithMessage(context.getString(R.string.loading));
        JfcApiClient apiClient = new JfcApiClient();
        apiClient.getScanHistory(brandId, page, limit, startDateParam, endDateParam, new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                isLoading = false;
                ScanHistoryModel scanHistoryModel = (ScanHistoryModel) response;
                // A page-1 response drops the old rows. This clear only happens once an earlier
                // response has set scanInfoList.
                if (DemoScan.this.page == 1 && scanInfos != null && scanInfoList != null) {
                    scanInfos.clear();
                    scanInfoList.clear();
                }
                // With no rows accumulated and an empty or missing page, the no-data view is shown
                // and the method returns without changing hasMore.
                if (scanInfos.size() <= 0 && (scanHistoryModel == null ||
                        scanHistoryModel.getScanHistoryData() == null ||
                        scanHistoryModel.getScanHistoryData().getScanInfos() == null ||
                        scanHistoryModel.getScanHistoryData().getScanInfos().isEmpty())) {
                    nodataview.setVisibility(View.VISIBLE);
                    machineRecyclerView.setVisibility(View.GONE);

                    progressHelper.dismissSafely();
                    return;
                } else {
                    Nodata.setVisibility(View.GONE);
                    machineRecyclerView.setVisibility(View.VISIBLE);
                }

                // Clears the previous page's RealmList before this response's list replaces it.
                if (scanInfoList != null) {
                    scanInfoList.clear();
                }

                ScanHistoryData scanHistoryData = scanHistoryModel != null ? scanHistoryModel.getScanHistoryData() : null;
                // A response without a data block leaves the rows as they are and shows the
                // server's error message, if one is present.
                if (scanHistoryData == null || scanHistoryData.scanInfos == null) {
                    if (scanHistoryModel != null && scanHistoryModel.getError() != null) {
                        AppUtils.showErrorDialog(context, scanHistoryModel.getError().getMessage());
                    }
                    progressHelper.dismissSafely();
                    return;
                }
                // The new page is appended, so after page 3 with a limit of 10, scanInfos holds up
                // to 30 rows.
                scanInfoList = scanHistoryData.scanInfos;
                scanInfos.addAll(scanInfoList);

                scanAdapter.setScans(scanInfos);
                scanAdapter.notifyDataSetChanged();
                // An error that arrives together with data still shows the rows, then the error
                // dialog, and leaves hasMore unchanged.
                if (scanHistoryModel.getError() != null) {
                    AppUtils.showErrorDialog(context, scanHistoryModel.getError().getMessage());
                    progressHelper.dismissSafely();
                    return;
                }

                // hasMore stays true only when this page had rows and fewer rows than totalCount
                // have been collected. Example with limit 10 and total 25: after pages 1 and 2
                // there are 10 and 20 rows (below 25), so loading continues; page 3 brings the
                // count to 25, so hasMore becomes false.
                if (scanHistoryModel.getScanHistoryData().getScanInfos().size() > 0) {
                    hasMore = true;
                }
                if (!(scanHistoryModel.getScanHistoryData().getScanInfos().size() > 0 && scanInfos.size() < scanHistoryModel.getScanHistoryData().getTotalCount())) {
                    hasMore = false;
                    progressHelper.dismissSafely();
                }

                if (!scanInfos.isEmpty() && scanInfos.size() <= 0 && scanHistoryModel.getScanHistoryData().getTotalCount() == 0) {
                    nodataview.setVisibility(View.VISIBLE);
                    machineRecyclerView.setVisibility(View.GONE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    machineRecyclerView.setVisibility(View.VISIBLE);
                }
                progressHelper.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorJFC) {
                isLoading = false;
                // 401 goes to the shared API error handler, 409 logs out to guest, and other codes
                // show the server's message or a generic server error.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorJFC, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again",
                            "fragment");
                } else {
                    if (errorJFC != null && errorJFC.getError() != null && errorJFC.getError().getMessage() != null) {
                        String errorMessage = errorJFC.getError().getMessage();
                        AppUtils.showErrorDialog(context, errorMessage);
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.internal_server_error));
                    }
                }
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable e) {
                isLoading = false;
                // The brandId, page and limit used below are this method's parameters, captured by
                // the anonymous callback, not the fields.
                String message = e.getMessage();
                // These are the markers found in Gson parse errors (an expected array or object,
                // or a column position); such a failure retries the same page on the no-param
                // endpoint, and any other failure shows the server-down dialog.
                if (message != null && (message.contains("BEGIN_ARRAY") || message.contains("BEGIN_OBJECT") || message.contains("column"))) {
                    // response could not be parsed as a scan history list
                    loadScanHistoryNoParam(brandId, page, limit);
                } else {
                    // Local dialog (Context based)
                    AppUtils.showCustomDialog(context, context.getResources().getString(R.string.server_down));
                }

                progressHelper.dismissSafely();
            }
        });
    }

    /**
     * Requests the same page and date range from the no-param endpoint and only shows the message
     * nested in its response. It does not touch the list, page or hasMore.
     */
    public void loadScanHistoryNoParam(int brandId, int page, int limit) {
        if (context != null)
            progressHelper.showWithMessage(context.getString(R.string.loading));
        JfcApiClient apiClient = new JfcApiClient();
        apiClient.getScanHistoryNoParam(brandId, page, limit, startDateParam, endDateParam, new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                ScanHistoryNoparamModel scanHistoryModel = (ScanHistoryNoparamModel) response;
                // Local dialog (Context based)
                AppUtils.showCustomDialog(context, scanHistoryModel.getScanHistoryNoparamData().getScanHistoryNoParam().getError().getMessage());
                progressHelper.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorJFC) {
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorJFC, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again",
                            "fragment");
                } else {
                    if (errorJFC != null && errorJFC.getError() != null && errorJFC.getError().getMessage() != null) {
                        String errorMessage = errorJFC.getError().getMessage();
                        AppUtils.showErrorDialog(context, errorMessage);
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.internal_server_error));
                    }
                }
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable e) {
                progressHelper.dismissSafely();
                // Local dialog (Context based)
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.server_down));
            }
        });
    }


    /**
     * Fetches the result for one tapped QR code. The request object is filled from the QR code and
     * the stored city, lat, longi and state preferences, each defaulting to "0", and the call
     * sends its validqrid with the detail type.
     */
    public void loadScanDetail(String qrCode, int detailType) {
        progressHelper.showWithMessage(getString(R.string.loading));
        JfcApiClient apiClient = new JfcApiClient();
        ScanRequest scanRequest = new ScanRequest();
        scanRequest.setValidqrid(qrCode);
        scanRequest.setCity(prefs.getPreferences().getString("city", "0"));
        scanRequest.setLatitude(prefs.getPreferences().getString("lat", "0"));
        scanRequest.setLongitude(prefs.getPreferences().getString("longi", "0"));
        scanRequest.setState(prefs.getPreferences().getString("state", "0"));
        apiClient.getScan(scanRequest.validqrid, detailType, new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                ScanModel scanModel = (ScanModel) response;
                ProductInfo info = scanModel != null && scanModel.getData() != null ? scanModel.getData().productInfo : null;
                // A null response shows the server-down dialog and stops before anything is
                // stored.
                if (scanModel == null) {
                    AppUtils.showCustomDialog(context, context.getResources().getString(R.string.server_down));
                    progressHelper.dismissSafely();
                    return;
                }
                // An error response stores its status under "error_msg", then shows the message
                // for 401 or opens the failure page for any other status. It returns before
                // "reload" is set, so coming back still reloads the list.
                if (scanModel.getError() != null) {
                    prefs.getPreferences().edit().putInt("error_msg", scanModel.getStatus()).apply();
                    if (scanModel.getStatus() == 401) {
                        AppUtils.showErrorDialog(context, scanModel.getError().getMessage());
                        progressHelper.dismissSafely();
                    } else {
                        listener.onPageOpen(scanFailure, context.getString(R.string.pls_wait));
                        progressHelper.dismissSafely();
                    }
                    return;
                }
                // Status 208 stores the whole response as JSON under "scanModel" in both
                // preference stores and opens the failure page. commit() writes synchronously, so
                // the value is saved before onPageOpen is called.
                if (scanModel.getStatus() == 208) {
                    prefs.getPreferences().edit().putInt("error_msg", scanModel.getStatus()).apply();
                    SharedPreferences sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor prefEditor = sharedPref1.edit();
                    String gson = new Gson().toJson(scanModel);
                    prefEditor.putString("scanModel", gson);
                    prefEditor.commit();
                    SecurePrefs.getInstance().putSecureValue("scanModel", gson);
                    listener.onPageOpen(scanFailure, context.getString(R.string.pls_wait));
                } else {
                    // Any other status stores productInfo as JSON under "productInfo" and opens
                    // the success page. When productInfo is null, Gson writes the text null.
                    SharedPreferences sharedPref1 = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor prefEditor = sharedPref1.edit();
                    String gson = new Gson().toJson(info);
                    prefEditor.putString("productInfo", gson);
                    prefEditor.commit();
                    SecurePrefs.getInstance().putSecureValue("productInfo", gson);
                    listener.onPageOpen(qrSuccessDetail, context.getString(R.string.pls_wait));
                }
                // Only reached after a result page has opened, so onCreateView skips its fresh
                // page-1 load when this screen is shown again.
                prefs.getPreferences().edit().putInt("reload", 1).apply();
                progressHelper.dismissSafely();
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC errorJFC) {
                // Same status handling as the history request: 401 goes to the shared handler, 409
                // logs out to guest, and others show the server's message or a generic error.
                if (statusCode == 401) {
                    AppUtils.handleJfcApiError(statusCode, errorJFC, getActivity());
                } else if (statusCode == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again",
                            "fragment");
                } else {
                    if (errorJFC != null && errorJFC.getError() != null && errorJFC.getError().getMessage() != null) {
                        String errorMessage = errorJFC.getError().getMessage();
                        AppUtils.showErrorDialog(context, errorMessage);
                    } else {
                        AppUtils.showErrorDialog(context, context.getResources().getString(R.string.internal_server_error));
                    }
                }
                progressHelper.dismissSafely();
            }

            @Override
            public void onFailure(Throwable e) {
                progressHelper.dismissSafely();
                // Local dialog (Context based)
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.server_down));
            }
        });
    }

    @Override
    public void onHistoryClick(int i, String s, int position) {
        qrCode = s;
        prefs.getPreferences().edit().putInt("product_id", scanInfos.get(position).getProduct_id()).apply();
        prefs.getPreferences().edit().putInt("qrcode_id", scanInfos.get(position).getId()).apply();
        prefs.getPreferences().edit().putString("qrcode", s).apply();
        prefs.getPreferences().edit().putInt("scanDetail", 1).apply();
        loadScanDetail(s, i);
    }

}
