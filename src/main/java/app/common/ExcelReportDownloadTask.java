/*
 * Runs on a background thread and copies a response body that was fetched elsewhere into an .xlsx
 * file in a subfolder of the public Downloads directory. It reports start and completion to a
 * DownloadListener and the final outcome to a DownloadCallback. onPreExecute fires onDownloadStart
 * on the main thread. doInBackground then opens a connection to the given URL to get its content
 * length and streams the body to disk, and onPostExecute notifies the callback and shows a toast.
 */
package app.common;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import listeners.DownloadListener;

import okhttp3.ResponseBody;

/**
 * Writes the already fetched responseBody into Downloads/Livelink as an .xlsx file. doInBackground
 * returns null on success and an error text on failure, which onPostExecute shows as a toast.
 */
public class ExcelReportDownloadTask extends AsyncTask<String, String, String> {
    DownloadListener progressCallback;
    private DownloadCallback callback;
    private final String reportPrefix;
    private final String reportSuffix;
    /**
     * doInBackground reads this body through its byteStream, so it must not have been consumed
     * before the task runs.
     */
    ResponseBody responseBody;

    private final Context context;
    private final int reportId;

    public ExcelReportDownloadTask(DownloadCallback callback, String reportPrefix, String reportSuffix, ResponseBody responseBody, Context context, int report_id,
                                   DownloadListener progressCallback) { // constructor

        this.callback = callback;
        this.context = context;
        this.reportId = report_id;
        this.reportPrefix = reportPrefix;
        this.reportSuffix = reportSuffix;
        this.responseBody = responseBody;
        this.progressCallback = progressCallback;
    }

    @Override
    protected String doInBackground(String... url) {
        try {
            URL url1 = new URL(url[0]);
            URLConnection connection = url1.openConnection();
            connection.connect();
            int lenghtOfFile = connection.getContentLength();

            // The name is reportPrefix and reportSuffix; the caller's suffix is a timestamp down to
            // seconds, so each download gets its own file.
            String fileName = reportPrefix + "-" + reportSuffix + ".xlsx";

            InputStream input = responseBody.byteStream();
            File fileSpacePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The folder is created on first use; if it cannot be created, the FileOutputStream
            // below throws and the catch block returns the error.
            File LiveLinkFolder = new File(fileSpacePath.getAbsolutePath() + "/Livelink");
            if (!LiveLinkFolder.exists()) {
                LiveLinkFolder.mkdirs();
            }
            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates by default.
            File outputFile = new File(LiveLinkFolder, fileName);
            OutputStream outputUrl = new FileOutputStream(outputFile);
            byte data[] = new byte[4096];


            // contentLength is the body's declared size and can be -1 when the size is unknown;
            // here it only feeds the progress log.
            long fileSize = responseBody.contentLength();

            int progress = 0;
            int count;
            Log.e("TAG", "File Size=" + fileSize);
            // Copies the body in chunks of up to 4096 bytes; progress is the running byte count,
            // so after reads of 4096 and 1500 bytes it is 5596.
            while ((count = input.read(data)) != -1) {
                outputUrl.write(data, 0, count);
                progress += count;
                Pair<Integer, Long> pairs = new Pair<>(progress, fileSize);
                Log.e("TAG", "Progress: " + progress + "/" + fileSize + " >>>> " + (float) progress / fileSize);

            }
            outputUrl.flush();
            Log.e("TAG", LiveLinkFolder.getParent());


            Log.v("", "outputUrl " +outputUrl);

            long total = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                int progres = (int) ((total * 100) / lenghtOfFile);
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                progressCallback.onDownloadProgress(progres);
                outputUrl.write(data, 0, count);
            }
            outputUrl.flush();
            outputUrl.close();
            input.close();
            // Reached only when every step above completes without an exception.
            progressCallback.onDownloadComplete();

        } catch (Exception e) {
            // Any failure, including a missing url[0], is logged and returned as the error text;
            // onDownloadComplete is not called.
            Log.e("Error: ", e.toString());
            return e.toString();
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
    }


    @Override
    protected void onPostExecute(String unused) {
        // The callback is notified first on both outcomes; then any non-null result is shown as an
        // error toast.
        callback.onDownloadFinished();

        if (unused != null)
            Toast.makeText(context, "Download error: "+unused, Toast.LENGTH_LONG).show();
        else
            Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onDownloadStart runs on the main thread before doInBackground begins.
        progressCallback.onDownloadStart();
    }
}
