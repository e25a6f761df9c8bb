/*
 * Handles notification action taps for customer feedback. Each intent first clears all of the
 * app's notifications. A keyintentview of 100 then opens the dashboard when the app process is in
 * the foreground, or the splash screen with alertKey=CustomerFeedBack otherwise. After either
 * launch it broadcasts an intent with the action "15". A keyintentstop of 101 clears the
 * notifications again.
 */
package com.jaldevik.livelinkapp.services;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.SplashScreenActivity;

import java.util.List;

public class FeedBackActionButtonClickReceiver extends BroadcastReceiver {
    PendingIntent pendingIntent = null;
    private int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public void onReceive(Context context, Intent intent) {
        int NotificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Intent intentview = null;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        if (intent.getIntExtra("keyintentview", -1) == 100) {
            if (isAppInForeground(context)) {
                // The activity is started from the application context, which has no task of its
                // own, so FLAG_ACTIVITY_NEW_TASK is required.
                intentview = new Intent(context.getApplicationContext(), DashboardActivity.class);
                // Combined with NEW_TASK, CLEAR_TASK removes the activities already in the
                // dashboard's task, so pressing back on the dashboard does not return to an
                // earlier screen.
                intentview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.getApplicationContext().startActivity(intentview);
                // Sent after startActivity on both paths, with the action string "15".
                context.sendBroadcast(new Intent(String.valueOf(15)));
            } else {
                intentview = new Intent(context, SplashScreenActivity.class);
                intentview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extras pass on which alert was tapped, CustomerFeedBack here. Unlike the
                // machine-update receivers, no EXCLUDE_FROM_RECENTS flag is set.
                intentview.putExtra("alertKey", "CustomerFeedBack");
                intentview.putExtra("VIEW_ACTION", "VIEW_ACTION");
                context.getApplicationContext().startActivity(intentview);
                context.sendBroadcast(new Intent(String.valueOf(15)));
            }
        }
        if (intent.getIntExtra("keyintentstop", -1) == 101) {
            if (isAppInForeground(context)) {
                manager.cancelAll();
            } else {
                manager.cancelAll();
            }
        }


    }

    /**
     * Returns true only for a foreground process named exactly "com.jaldevik.livelinkapp". A null list
     * returns false.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos == null)
            return false;
        // A match needs both foreground importance and the exact process name, so a foreground
        // process with any other name does not count.
        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals("com.jaldevik.livelinkapp")) {
                return true;
            }
        }
        return false;
    }

}
