/*
 * A single no-argument method tells the listener that a download ended, but not whether it
 * succeeded.
 */
package app.common;

/**
 * Told by the PDF and Excel report download tasks when a download has ended, on the main thread,
 * before the result toast.
 */
public interface DownloadCallback {

    void onDownloadFinished();
}
