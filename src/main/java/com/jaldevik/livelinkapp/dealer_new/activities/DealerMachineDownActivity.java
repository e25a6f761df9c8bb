/*
 * Fetches machine breakdown records and shows them in two tabs, "Broken" and "Fixed". The list
 * reloads from the API on each resume and after each applied filter, and the same filtered data
 * can be exported as an Excel report. The filter string chosen in MultiFilterDialog is kept under
 * the "filter" key in SecurePrefs, so the filter listener, onResume and downloadReport all work
 * from one value. Two MachineDownSource callbacks, registered through the public setters, receive
 * every fetched MachineDownList. An export runs in a fixed order: storage permission, a Yes/No
 * dialog, the in-progress notification, the report request, then ExcelReportDownloadTask, whose
 * DownloadListener callbacks here update the notifications.
 */
package com.jaldevik.livelinkapp.dealer_new.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.fragments.MachineCloseListFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.MachineOpenListFragment;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDownList;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Filters;
import com.jaldevik.livelinkapp.screens.LocaleBaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.ResponseBody;

import app.adapters.FragmentTabAdapter;
import app.api.ApiCallback;
import app.api.filters.MachineApiClient;
import app.common.AppUtils;
import app.common.ExcelReportDownloadTask;
import app.common.LoadingDialog;
import app.common.MultiFilterDialog;
import common.NetworkUtils;
import app.common.SecurePrefs;
import listeners.DownloadListener;

public class DealerMachineDownActivity extends LocaleBaseActivity implements
        DownloadListener, ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.customer_toolbar)
    Toolbar customerToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Receivers for each successful list load. Both must be set before loadMachineDowns gets a
     * response, because its onSuccess calls them without a null check.
     */
    MachineDownSource openListSource;
    MachineDownSource closeListSource;
    /**
     * Created along with the activity and added to the pager in setupTabs: the open-list fragment
     * becomes the first tab, "Broken", and the close-list fragment the second, "Fixed".
     */
    Fragment openListFragment = new MachineOpenListFragment();
    Fragment closeListFragment = new MachineCloseListFragment();
    TextView activeTabView;
    /**
     * Filter options, either passed in through the "filters" intent extra or fetched by
     * getFilters. While this is null, the filter menu item fetches options instead of showing
     * filterDialog.
     */
    ArrayList<Filters.Filter> filters;
    private MachineDownList machineDownList;
    private LoadingDialog loadingDialog;
    private MultiFilterDialog filterDialog;
    private int selectedPage = 0;
    private ArrayList<MachineDown> machineDowns;
    private Handler handler = new Handler();
    private String downloadFlag = "NO";
    private long lastRefreshTime = 0;
    /**
     * Saved filter that downloadReport reads from SecurePrefs and saveReportFile appends as is to
     * the report URL. It is only set once a download has been confirmed.
     */
    String filterString;
    private static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Runs when the user applies filters. It reloads both tabs with the new filter string, then
     * stores it under "filter" so later resumes and report downloads reuse it.
     */
    private MultiFilterDialog.OnFilterAppliedListener filterAppliedListener =
            new MultiFilterDialog.OnFilterAppliedListener() {
                @Override
                public void onFilterApplied(String values) {
                    Log.e("Filter String===>>>>", "Filter String===>>>>" + values.toString());
                    loadMachineDowns(values);
                    SecurePrefs.getInstance().getPreferences().edit().putString("filter", values).apply();
                }
            };
    /**
     * Notification state set up by prepareDownloadNotification in onCreate and by
     * startDownloadNotification. The download callbacks post the in-progress notification under id
     * 1 and the completed one under id 124.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder downloadingNotification;
    private NotificationCompat.Builder downloadedNotification;
    private NotificationChannel notificationChannel;
    private PendingIntent openFileIntent;
    private int notificationId;

    /**
     * Passes the response body to ExcelReportDownloadTask together with the loading dialog, the
     * report name and a timestamp. The timestamp is day, short month name and year, then an
     * underscore, then hour, minute and second joined by hyphens, so exports differ down to the
     * second. This activity is passed as the DownloadListener that receives the task's callbacks.
     */
    private void saveReportFile(ResponseBody body) {
        String timeStamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss", Locale.getDefault()).format(new Date());
        new ExcelReportDownloadTask(
                loadingDialog,
                "MachineBreakdownReport",
                timeStamp,
                body,
                getApplicationContext(),
                1,
                this).execute(getString(R.string.base_url) + "common/excelreport?filter=" + filterString);
    }

    /**
     * Changes only the text on the in-progress builder, so nothing visible changes until a later
     * notify. downloadingNotification must already exist, which the confirmation dialog arranges
     * by calling startDownloadNotification before downloadReport.
     */
    private void showStatus(String s) {
        downloadingNotification.setContentText(s);
    }

    /**
     * Fetches filter options when none came with the intent, builds filterDialog from them and
     * opens it at once. Both failure paths show an error dialog and leave filters null, so the
     * next filter tap tries the fetch again.
     */
    private void getFilters() {

        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.getFilterOptions(new ApiCallback<Filters>() {
            @Override
            public void onSuccess(int statusCode, Filters response) {
                filters = response.getFilters();
                filterDialog = new MultiFilterDialog(DealerMachineDownActivity.this, "Machines", filters, filterAppliedListener);
                filterDialog.showDialog();
                loadingDialog.dismissLoading();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.showErrorDialog(DealerMachineDownActivity.this, error.getMessage());
                loadingDialog.dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(DealerMachineDownActivity.this, getResources().getString(R.string.generic_error_message));
                loadingDialog.dismissLoading();
            }
        });
    }

    /**
     * Requests the permission when it is not granted; the answer arrives in
     * onRequestPermissionsResult under requestCode. When it is already granted, this goes straight
     * to the download confirmation dialog.
     */
    private void requestStoragePermission(String permission, Integer requestCode) {

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(getApplicationContext(), "Permission was denied", Toast.LENGTH_SHORT).show();
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            showDownloadConfirmDialog();
        }
    }


    /**
     * Builds, before any download, the completed-download notification, whose tap opens the report
     * file in Downloads/Livelink through the app's FileProvider. The file name uses only the date:
     * "MachineBreakdownReport-" plus a day-month-year stamp plus ".xlsx".
     */
    private void prepareDownloadNotification() {
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        String reportName = "MachineBreakdownReport";
        String timeStamp = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        String excelFileName = reportName + "-" + timeStamp + ".xlsx";

        File directory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);
        // Creates Downloads/Livelink if it does not exist yet; mkdirs also creates any missing
        // parent folders.
        File livelinkDirectory = new File(directory.getAbsolutePath() + "/Livelink");
        if (!livelinkDirectory.exists()) {
            livelinkDirectory.mkdirs();
        }
        String filePath = new File(livelinkDirectory, excelFileName).toString();
        File file = new File(filePath);

        // The extension is everything after the first dot of the name. For a name ending in
        // ".xlsx" with no earlier dot, the lookup key is "xlsx".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().indexOf(".") + 1));

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Wraps the file path in a content URI from the app's provider authority. The read-grant
        // flag set above lets the viewer app open it.
        intent.setDataAndType(
                FileProvider.getUriForFile(this, "com.jaldevik.livelinkapp.provider", new File(filePath)), mimeType);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openFileIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                openFileIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

        } catch (ActivityNotFoundException e) {
            Toast.makeText(DealerMachineDownActivity.this, "Application not found to open Excel File", Toast.LENGTH_SHORT).show();
        }

        // Created with the completed channel id. On Android O and later, startDownloadNotification
        // moves it to the downloading channel, which is the only channel registered in this class.
        downloadedNotification = new NotificationCompat.Builder(this, "JCB_EXCEL_DOWNLOADED_NOTIFICATION_CHANNEL")
                .setSmallIcon(R.drawable.ic_notification_status);
        downloadedNotification.setContentTitle("Download completed")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo))
                .setContentIntent(openFileIntent)
                .setAutoCancel(true)
                .setOngoing(false);
        downloadedNotification.build().flags |= Notification.FLAG_AUTO_CANCEL;

    }

    /**
     * Reads the saved filter, or an empty string if none is saved, and keeps it in filterString
     * for the report URL before requesting the report. On success the body goes to saveReportFile.
     * Every path dismisses the loading dialog that the confirmation dialog showed.
     */
    private void downloadReport() {
        SharedPreferences preferences = SecurePrefs.getInstance().getPreferences();
        filterString = preferences.getString("filter", "");

        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.downloadReport(filterString, new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(int statusCode, ResponseBody response) {
                saveReportFile(response);
                loadingDialog.dismissLoading();
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.showErrorDialog(DealerMachineDownActivity.this, error.getMessage());
                loadingDialog.dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                AppUtils.showErrorDialog(DealerMachineDownActivity.this, getResources().getString(R.string.generic_error_message));
                loadingDialog.dismissLoading();
            }
        });
    }

    /**
     * ButterKnife must bind before setupToolbar and setupTabs, which use the bound toolbar, tab
     * layout and pager. filterDialog is built only when filters came in the intent. The list
     * itself is first loaded in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dealer_machine_down_screen);

        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this);
        machineDowns = new ArrayList<>();
        machineDownList = new MachineDownList();

        filters = getIntent().getParcelableArrayListExtra("filters");
        filterDialog =
                filters != null ? new MultiFilterDialog(DealerMachineDownActivity.this, "Machine", filters, filterAppliedListener) : null;

        setupToolbar();
        setupTabs();

        Random rand = new Random();
        // nextInt(8999) yields 0 to 8998, so notificationId falls between 1000 and 9998.
        notificationId = rand.nextInt(9999 - 1000) + 1000;


        // Must run here so that notificationManager, openFileIntent and downloadedNotification
        // exist before startDownloadNotification or onDownloadCompleted use them.
        prepareDownloadNotification();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.machine_menu, menu);
        menu.findItem(R.id.action_filter).setVisible(true);
        menu.findItem(R.id.action_search).setVisible(false);
        super.onCreateOptionsMenu(menu);
        return true;

    }

    /**
     * Handles action-bar items, and through setupToolbar also toolbar items. Download and filter
     * both need a network. Download first checks write-storage permission under request code 101.
     * Filter shows the ready dialog, or fetches options first when filters is null.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_download:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);
                } else {
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.action_filter:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    if (filters != null) {
                        filterDialog.showDialog();
                    } else {
                        getFilters();
                    }
                } else {
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length == 0) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {

            switch (requestCode) {
                case 101:

                    showDownloadConfirmDialog();
                    break;
            }

            Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Storage Permission denied please enable manually", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Reloads with the saved filter on every resume, including the first one after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadMachineDowns(SecurePrefs.getInstance().getPreferences().getString("filter", ""));
    }

    /**
     * Builds the in-progress notification and posts it under id 1. Its bar is indeterminate, so
     * the value 50 passed to setProgress is not drawn as a fraction. On Android O and later it
     * first registers the downloading channel with sound off, and points the completed builder at
     * that channel and the open-file intent.
     */
    void startDownloadNotification() {

        downloadingNotification = new NotificationCompat.Builder(this, "JCB_EXCEL_DOWNLOADING_NOTIFICATION_CHANNEL")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(false).setAutoCancel(true)
                .setContentTitle("Downloading");
        downloadingNotification.setProgress(100, 50, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel =
                    new NotificationChannel(
                            "JCB_EXCEL_DOWNLOADING_NOTIFICATION_CHANNEL",
                            "Excel Download",
                            NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            downloadedNotification.setContentIntent(openFileIntent);
            downloadedNotification.setChannelId("JCB_EXCEL_DOWNLOADING_NOTIFICATION_CHANNEL");

            downloadedNotification.build().flags |= Notification.FLAG_AUTO_CANCEL;

            notificationManager.createNotificationChannel(notificationChannel);

        }
        notificationManager.notify(1, downloadingNotification.build());

    }


    /**
     * Asks the user to confirm the export, using the delete_dialog_layout view. Yes shows the
     * loading dialog, posts the in-progress notification and starts downloadReport in that order,
     * so showStatus and the progress callbacks find a builder. No closes the dialog without
     * downloading.
     */
    public void showDownloadConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DealerMachineDownActivity.this);
        LayoutInflater layoutInflater = LayoutInflater.from(DealerMachineDownActivity.this);
        View view = layoutInflater.inflate(R.layout.delete_dialog_layout, null);
        builder.setView(view);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.setCancelable(true);

                loadingDialog.showLoading("Downloading");
                startDownloadNotification();
                downloadReport();

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.setCancelable(true);
            }
        });

        builder.show();
    }

    /**
     * Called by the download task. If no in-progress builder exists yet, it builds and posts one.
     * Otherwise it resets the bar and text and reposts under the same id 1, replacing the earlier
     * notification.
     */
    @Override
    public void onDownloadStarted() {
        if (downloadingNotification == null) {
            startDownloadNotification();
        } else {
            downloadingNotification.setProgress(100, 0, true);
            showStatus("Download Started");
            Random rand = new Random();
            int id = rand.nextInt(9999 - 1000) + 1000;
            notificationManager.notify(1, downloadingNotification.build());

        }
    }

    /**
     * Removes the in-progress notification (id 1) and posts the completed one under id 124.
     * Tapping the completed notification opens the report through openFileIntent.
     */
    @Override
    public void onDownloadCompleted() {
        notificationManager.cancel(1);
        showStatus("Download Completed");

        notificationManager.notify(124, downloadedNotification.build());
    }

    /**
     * The bar stays indeterminate, so the progress value is stored but the bar keeps animating.
     * Reposting under id 1 replaces the existing notification rather than adding a new one.
     */
    @Override
    public void onDownloadProgress(int progress) {
        downloadingNotification.setProgress(100, progress, true);
        showStatus("Downloading");
        notificationManager.notify(1, downloadingNotification.build());
    }

    /**
     * Toolbar menu clicks are routed to onOptionsItemSelected, so the toolbar menu and the
     * action-bar menu share one handler. The back icon calls onBackPressed.
     */
    private void setupToolbar() {
        customerToolbar.setTitle(R.string.dealer_machine_down_title);
        customerToolbar.inflateMenu(R.menu.dealer_machine_down_menu);
        customerToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });

        setSupportActionBar(customerToolbar);
        customerToolbar.setNavigationIcon(R.drawable.ic_back);
        customerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Page order follows addFragment order. With two pages, an offscreen limit of 1 keeps the
     * other tab's fragment alive. setupWithViewPager must run before the loop because it creates
     * the tabs, which the loop then gives custom text views in the asset font; activeTabView ends
     * up holding the last tab's view.
     */
    private void setupTabs() {

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(openListFragment, "Broken");
        adapter.addFragment(closeListFragment, "Fixed");
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(pager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            activeTabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            activeTabView.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/JCBEuroRoman.TTF"));
            tabLayout.getTabAt(i).setCustomView(activeTabView);
        }
    }

    public void setOpenListSource(MachineDownSource openListSource) {
        this.openListSource = openListSource;
    }

    /**
     * Returns without doing anything when offline. Otherwise it shows the loading dialog and
     * fetches the list for filterValues. On success it stores the list and hands the same object
     * to both sources, ignoring the lists they return. Only a 401 failure goes to
     * AppUtils.handleApiError; other failures just dismiss the loading dialog.
     */
    public void loadMachineDowns(String filterValues) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }
        loadingDialog.showLoading(getString(R.string.dialog_message_loading));

        MachineApiClient machineDownApiClient = new MachineApiClient();
        machineDownApiClient.getMachineDownList(filterValues, new ApiCallback<MachineDownList>() {
            @Override
            public void onSuccess(int statusCode, MachineDownList machineDownList) {
                loadingDialog.dismissLoading();

                DealerMachineDownActivity.this.machineDownList = machineDownList;
                openListSource.getMachines(machineDownList);
                closeListSource.getMachines(machineDownList);
            }

            @Override
            public void onFailure(int statusCode, ApiError error) {
                if (statusCode == 401) {
                    AppUtils.handleApiError(statusCode, error, DealerMachineDownActivity.this);
                }
                loadingDialog.dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissLoading();
            }
        });
    }

    public void setCloseListSource(MachineDownSource closeListSource) {
        this.closeListSource = closeListSource;
    }


    /**
     * Receiver for each fetched MachineDownList. loadMachineDowns does not use the list it
     * returns.
     */
    public interface MachineDownSource {
        List<MachineDown> getMachines(MachineDownList machineDownList);
    }


}
