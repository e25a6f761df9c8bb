/*
 * Three abstract callbacks mark the stages, and the two default methods map the shorter names onto
 * them, so an implementer writes only the abstract three.
 */
package listeners;

/**
 * Progress of a report download (PDF or Excel), told by the download tasks from their worker
 * thread: start, percent progress, completion. A failed download never reports completion.
 */
public interface DownloadListener {

    void onDownloadStarted();

    void onDownloadProgress(int progress);

    void onDownloadCompleted();

    /** Name the download tasks call; same as onDownloadStarted. */
    default void onDownloadStart() {
        onDownloadStarted();
    }

    /** Name the download tasks call; same as onDownloadCompleted. */
    default void onDownloadComplete() {
        onDownloadCompleted();
    }
}
