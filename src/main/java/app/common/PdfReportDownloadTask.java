/*
 * Downloads a PDF from a URL on a background thread into a subfolder of the public Downloads
 * directory. It reports start, percentage progress and completion to a DownloadListener, and the
 * final result to a DownloadCallback. onPreExecute fires onDownloadStart, doInBackground streams
 * the file, and onPostExecute notifies the callback and shows a toast with the outcome.
 */
package app.common;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import listeners.DownloadListener;

public class PdfReportDownloadTask extends AsyncTask<String, String, String> {
    DownloadListener progressCallback;
    private DownloadCallback callback;
    private final String reportPrefix;
    private final String reportSuffix;

    private final Context context;
    private final int reportId;

    public PdfReportDownloadTask(DownloadCallback callback, String reportPrefix, String reportSuffix, Context context, int report_id,
                                 DownloadListener progressCallback) { // constructor

        this.callback = callback;
        this.context = context;
        this.reportId = report_id;
        this.reportPrefix = reportPrefix;
        this.reportSuffix = reportSuffix;
        this.progressCallback = progressCallback;
    }

    @Override
    protected String doInBackground(String... params) {
        int count;

        try {
            URL url = new URL(params[0]);
            // This connection supplies only the content length; the body itself is read from
            // url.openStream() below.
            URLConnection connection = url.openConnection();
            connection.connect();

            int lenghtOfFile = connection.getContentLength();

            InputStream input = new BufferedInputStream(url.openStream(), 8192);

            // For example, prefix "Fleet" and suffix "1200" give Fleet_Report_1200.pdf inside the
            // folder.
            String fileName = "/" + reportPrefix + "_Report_" + reportSuffix + ".pdf";
            File fileSpacePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File LiveLinkFolder = new File(fileSpacePath.getAbsolutePath() + "/Livelink");
            if (!LiveLinkFolder.exists()) {
                LiveLinkFolder.mkdirs();
            }
            File outputFile = new File(LiveLinkFolder, fileName);
            // FileOutputStream truncates any existing file with the same name.
            OutputStream output = new FileOutputStream(outputFile); // create file on storage

            byte data[] = new byte[1024];

            long total = 0;
            // Progress is a whole percentage of the declared length: with a 200000-byte file,
            // 50000 bytes read gives 25.
            while ((count = input.read(data)) != -1) {
                total += count;
                int progres = (int) ((total * 100) / lenghtOfFile);
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                // onDownloadProgress is called on the background thread, unlike onDownloadStart
                // and the toast.
                progressCallback.onDownloadProgress(progres);
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            progressCallback.onDownloadComplete();

        } catch (Exception e) {
            // Failures are logged and returned, and onDownloadComplete is skipped.
            Log.e("Error: ", String.valueOf(e.getMessage()));
            return e.toString();
        }

        // Null on success, so onPostExecute takes the success branch.
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {

    }


    @Override
    protected void onPostExecute(String unused) {
        // The callback runs before the toast on both success and failure.
        callback.onDownloadFinished();
        if (unused != null)
            Toast.makeText(context, "Download error: "+unused, Toast.LENGTH_LONG).show();
        else
            Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressCallback.onDownloadStart();
    }
}
