/*
 * Sends one fire-and-forget details request for an unread alert. start checks the read flag, the
 * id and the network first, and returns without a request if any check fails. The callback only
 * logs the outcome, and this class never repeats a failed call.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import com.jaldevik.livelinkapp.model.ApiError;

import app.api.ApiCallback;
import app.remote.AlertApiClient;
import common.NetworkUtils;

/**
 * Marks a service alert as read once its details screen has shown it: an alert that is not read
 * yet is fetched by id from the service alert details endpoint, which records the read on the
 * server, so the lists show it as read on their next load. Nothing is shown to the user; an alert
 * already read, a missing id or no network sends nothing.
 */
public class MarkAlertReadTask {

    private static final String TAG = "MarkAlertReadTask";
    /** Field selector sent with the details request. */
    private static final String READ_KEY = "readFlag";

    private final String alertId;
    private final Boolean readFlag;
    private final Context context;

    public MarkAlertReadTask(String alertId, Boolean readFlag, Context context) {
        this.alertId = alertId;
        this.readFlag = readFlag;
        // The application context is kept so the pending request does not hold on to the screen
        // that created the task.
        this.context = context.getApplicationContext();
    }

    public void start() {
        // Boolean.TRUE.equals treats a null flag as unread, so an alert of unknown state still
        // gets the request.
        if (Boolean.TRUE.equals(readFlag) || alertId == null || alertId.isEmpty()
                || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        new AlertApiClient().getServiceAlertDetails(alertId, READ_KEY, new ApiCallback() {
            @Override
            public void onSuccess(int status, Object data) {
                Log.d(TAG, "alert " + alertId + " marked read (" + status + ")");
            }

            @Override
            public void onFailure(int status, ApiError apiError) {
                Log.w(TAG, "alert " + alertId + " not marked read: " + status);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.w(TAG, "alert " + alertId + " not marked read: " + t);
            }
        });
    }
}
