/*
 * Loads and shows a machine report PDF for the vehicle identifier passed in the launching intent,
 * and lets the user save a copy while notifications track progress. onCreate reads the intent
 * extras and the stored language, shows the loading dialog and calls fetchPdf. On success,
 * fetchPdf stores the returned file path and hands it to DownloadPdfTask, which streams the bytes
 * off the main thread into the PDFView. onCreate also prepares the "Download completed"
 * notification, which opens the file in Downloads/Livelink named from vin and dateStamp. The
 * toolbar download item goes through the storage permission check to startDownload, and the
 * DownloadListener callbacks update notification id 1 and finally post id 124.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.PdfResponse;

import app.api.filters.MachineApiClient;
import app.api.ApiCallback;
import listeners.DownloadListener;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.PdfReportDownloadTask;
import app.common.SecurePrefs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class PdfViewActivity extends AppCompatActivity implements DownloadListener, ActivityCompat.OnRequestPermissionsResultCallback {
    private static String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    SecurePrefs appPreferences;
    String sourceScreen;
    private int pollCount = 0;
    private Handler handler = new Handler();
    private String vin;
    private PDFView pdfView;
    private LoadingDialog progressDialog;
    /**
     * Filled by PdfViewActivity_ViewBinding when ButterKnife.bind runs in onCreate; it is made
     * visible whenever the report request or the stream load fails.
     */
    @BindView(R.id.No_data)
    TextView no_data;
    private String pdfUrl;
    private String viewerUrl;
    private long lastTimestamp = 0;
    /**
     * Current time by default, replaced by the "ToDate" extra when present; it forms part of the
     * saved file name and is also passed to PdfReportDownloadTask.
     */
    String dateStamp = "";
    /**
     * Keeps "NO" unless the intent carries a "Notification" extra.
     */
    private String notificationExtra = "NO";
    private PdfResponse pdfResponse;
    private NotificationManager notificationManager;
    private int notificationId;
    private NotificationCompat.Builder downloadingNotification;
    private NotificationCompat.Builder downloadedNotification;
    private NotificationChannel downloadChannel;
    private String language;


    /**
     * Requests the report for vin in "pdf" format and the stored language; the result arrives
     * through one of the three callbacks below. Both failure paths close the loading dialog
     * themselves, while on success it stays up until DownloadPdfTask.onPostExecute dismisses it.
     */
    private void fetchPdf() {
        MachineApiClient machineApiClient = new MachineApiClient();
        machineApiClient.getPdfReport(vin, "pdf", language, new ApiCallback<PdfResponse>() {
            @Override
            public void onFailure(int i, ApiError error) {
                Toast.makeText(PdfViewActivity.this.getApplicationContext(), " PDF Fail 2 : message:  " + error.getMessage() + " error : " + error.getError() + " Status: " + error.getStatus() + "status code:  " + i, Toast.LENGTH_SHORT).show();
                // After the diagnostic toast, the status code and error go to the shared handler;
                // then the dialog closes and the empty-state text is shown.
                AppUtils.handleApiError(i, error, PdfViewActivity.this);
                progressDialog.dismissSafely();
                no_data.setVisibility(View.VISIBLE);
            }


            @Override
            public void onFailure(Throwable th) {

                Toast.makeText(PdfViewActivity.this.getApplicationContext(), "PDF Fail 3 :", Toast.LENGTH_SHORT).show();

                // A null pdfResponse means no earlier request succeeded in this activity, so the
                // error is shown and the screen finishes; otherwise only the empty-state text
                // appears.
                if (pdfResponse == null) {

                    AppUtils.showErrorAndFinish(PdfViewActivity.this, "Please try again !");
                }
                no_data.setVisibility(View.VISIBLE);
                progressDialog.dismissSafely();
            }

            @Override
            public void onSuccess(int i, PdfResponse pdfResponse2) {
                // Kept in the field so that onFailure(Throwable) can tell whether a report was
                // already received.
                pdfResponse = pdfResponse2;
                pdfUrl = pdfResponse.pdfReportData.filePath;
                viewerUrl = "https://docs.google.com/gview?embedded=true&url=" + pdfUrl;

                // pdfView must be assigned before DownloadPdfTask.onPostExecute calls fromStream
                // on it; findPdfView does not use its argument.
                findPdfView(pdfUrl);

                // The catch covers only errors raised while starting the task; network errors are
                // absorbed inside doInBackground and come back as a null stream.
                try {
                    new DownloadPdfTask().execute(pdfUrl);
                } catch (Exception e) {
                    Toast.makeText(PdfViewActivity.this.getApplicationContext(), "PDF Fail Failed to load Url :" + e.toString(), Toast.LENGTH_SHORT).show();
                }

                // A null path has already been handed to the task above; this check adds a toast
                // and the empty-state text.
                if (pdfUrl == null) {
                    Toast.makeText(PdfViewActivity.this.getApplicationContext(), "PDF Fail 1 :", Toast.LENGTH_SHORT).show();
                    no_data.setVisibility(View.VISIBLE);
                }

            }


        });
    }


    private void findPdfView(String url) {
        pdfView = findViewById(R.id.pdf_view);
    }


    /**
     * Opens an HTTP connection to the first URL and returns a buffered stream over the body, but
     * only for a 200 response; any other code or an IOException yields null. The stream is left
     * open for PDFView to read when load runs.
     */
    class DownloadPdfTask extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... urls) {
            InputStream inputStream = null;
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int responseCode = connection.getResponseCode();
                // For example, a 404 or 500 response leaves inputStream null, and onPostExecute
                // then shows the empty-state text.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(connection.getInputStream());
                }
            } catch (IOException e) {
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream result) {

            // The dialog closes for both outcomes, which ends the "Loading" state begun in
            // onCreate on the success path.
            progressDialog.dismissSafely();

            if (result == null) {
                no_data.setVisibility(View.VISIBLE);
                return;
            }
            pdfView.fromStream(result).load();
        }
    }

    /**
     * Shows the dialog and the downloading notification, then hands pdfUrl to
     * PdfReportDownloadTask together with vin, dateStamp, the dialog and this activity as its
     * DownloadListener.
     */
    private void startDownload() {
        progressDialog.showWithMessage("Downloading");

        showDownloadingNotification();

        new PdfReportDownloadTask(progressDialog, vin, dateStamp, getApplicationContext(), 1,this).execute(pdfUrl);

    }

    private void showStatus(String status) {
    }


    /**
     * Called up to three times in onCreate as vin changes, and each call re-applies the title, the
     * listeners and the action bar. Toolbar menu clicks are routed to onOptionsItemSelected, so
     * the download item behaves the same through either path.
     */
    private void setupToolbar(String title) {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return onOptionsItemSelected(menuItem);
            }
        });
        setSupportActionBar(toolbar);


        toolbar.setNavigationIcon(R.drawable.ic_back_clicked);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        findViewById(R.id.no_network).setVisibility(View.GONE);
        // nextInt(8999) gives 0 to 8998, so the id falls in the range 1000 to 9998.
        notificationId = new Random().nextInt(8999)+1000;
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        appPreferences = SecurePrefs.getInstance();
        // Empty when no language has been saved; the value is passed unchanged to getPdfReport.
        language = appPreferences.getPreferences().getString("DefaultLanguage", "");
        vin = getIntent().getStringExtra("vin");
        findViewById(R.id.no_network).setVisibility(View.GONE);
        // The underscore and hyphen pattern keeps colons and spaces out of the file name built
        // below.
        dateStamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
        vin = getIntent().getStringExtra("vin");
        sourceScreen = getIntent().getStringExtra("IsFrom");
        setupToolbar("Report-" + vin);
        if (getIntent().hasExtra("Notification")) {
            notificationExtra = getIntent().getStringExtra("Notification");
        }

        // A "vindata" extra overrides "vin", and the toolbar title is rebuilt to match it.
        if (getIntent().hasExtra("vindata")) {
            vin = getIntent().getStringExtra("vindata");
            setupToolbar("Report-" + vin);
        }
        // Replaces the creation timestamp, so the file name and the notification target use the
        // supplied value instead.
        if (getIntent().hasExtra("ToDate")) {
            dateStamp = getIntent().getStringExtra("ToDate");
            setupToolbar("Report-" + vin);
        }

        progressDialog.showWithMessage("Loading");
        try {
            // Returns as soon as the request is issued; the lines below run right away, without
            // waiting for the report.
            fetchPdf();

        }catch (Exception e){
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }


        /*-----pdf open after download------*/
        String fileName = "/" + vin + "_Report_" + dateStamp + ".pdf";
        // Builds Downloads/Livelink/<vin>_Report_<dateStamp>.pdf; File(parent, child) joins the
        // leading-slash name under the parent folder.
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File destinationFolder = new File(downloadsDir.getAbsolutePath() + "/Livelink");
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs(); // create the folder if it doesn't exist
        }

        File file = new File(destinationFolder, fileName);
        String fileLocation = file.toString();
        File file_value = new File(fileLocation);
        MimeTypeMap map = MimeTypeMap.getSingleton();
        // Takes the text after the first dot in the name, so for vin "ABC" the name
        // "ABC_Report_<stamp>.pdf" gives "pdf", which maps to "application/pdf".
        String type = map.getMimeTypeFromExtension(file_value.getName().substring(file_value.getName().indexOf(".") + 1));

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        // FileProvider throws IllegalArgumentException if this file is not under a path configured
        // for the given authority.
        Uri data = FileProvider.getUriForFile(PdfViewActivity.this,
                "com.jaldevik.livelinkapp.provider",
                new File(fileLocation));

        intent.setDataAndType(data, type);


        int int_UniqueNumber = 0;
        PendingIntent pendingIntent;
        // API 30 and above use FLAG_IMMUTABLE; older versions use FLAG_UPDATE_CURRENT. Both use
        // request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(PdfViewActivity.this, int_UniqueNumber, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(PdfViewActivity.this, int_UniqueNumber, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The builder is kept in a field so that onDownloadCompleted can build and post it under
        // id 124 once the save finishes.
        downloadedNotification = new NotificationCompat.Builder(this, "JCB_DOWNLOADED_NOTIFICATION_CHANNEL")
                .setSmallIcon(R.drawable.logo_stand)
                .setContentTitle("Download completed")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_stand))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOngoing(false);
        Notification noti = downloadedNotification.build();
        noti.flags |= Notification.FLAG_AUTO_CANCEL;


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SecurePrefs.getInstance();
        String userType = SecurePrefs.getInstance().getSecureValue("userType");
        getMenuInflater().inflate(R.menu.plot_machine_menu, menu);
        menu.findItem(R.id.item_download).setVisible(true);


        return true;
    }


    /**
     * Request code 786 is matched in onRequestPermissionsResult; if the permission is already
     * granted, the download starts at once.
     */
    public void checkPermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(PdfViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    PdfViewActivity.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 786);
        } else {
            startDownload();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_download) {
            checkPermissionAndDownload();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("grantResults", "onRequestPermissionsResult: " + grantResults);
        if (requestCode == 786) {
            // An empty result array means the permission dialog was dismissed without an answer,
            // so nothing starts.
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            }
        }

    }


    /**
     * Builds an indeterminate progress notification and, on API 26 and above, registers a silent
     * high-importance channel before posting. It is posted under id 1, which the progress and
     * start callbacks reuse and completion cancels.
     */
    void showDownloadingNotification() {
        downloadingNotification = new NotificationCompat.Builder(this, "JCB_DOWNLOADING_NOTIFICATION_CHANNEL")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_stand))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentTitle("Downloading");
        // The final true makes the bar indeterminate, so the value 50 is not drawn.
        downloadingNotification.setProgress(100, 50, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            downloadChannel = new NotificationChannel("JCB_DOWNLOADING_NOTIFICATION_CHANNEL", "Pdf Download", NotificationManager.IMPORTANCE_HIGH);
            downloadChannel.setSound(null, null);
            downloadingNotification.setChannelId("JCB_DOWNLOADING_NOTIFICATION_CHANNEL");
            notificationManager.createNotificationChannel(downloadChannel);
        }
        notificationManager.notify(1,downloadingNotification.build());
    }


    @Override
    public void onDownloadProgress(int progress) {
        // The bar stays indeterminate, so progress only refreshes the same notification under id
        // 1.
        downloadingNotification.setProgress(100, progress, true);
        showStatus("Downloading");
        notificationManager.notify(1,downloadingNotification.build());
    }

    @Override
    public void onDownloadStarted() {
        // The builder is still null if the listener fires before showDownloadingNotification has
        // run.
        if(downloadingNotification == null){
            showDownloadingNotification();
        }else {
            downloadingNotification.setProgress(100, 0, true);
            showStatus("Download Started");
            int id = new Random().nextInt(8999);
            notificationManager.notify(1,downloadingNotification.build());

        }
    }

    @Override
    public void onDownloadCompleted() {
        // Removes the progress notification, then posts the completed one, whose tap opens the
        // saved file through the intent built in onCreate.
        notificationManager.cancel(1);
        showStatus("Download Completed");
        notificationManager.notify(124,downloadedNotification.build());
    }


}
