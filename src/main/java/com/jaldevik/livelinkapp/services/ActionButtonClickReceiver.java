/*
 * Handles taps on notification action buttons. It dismisses the notification, and for a view
 * action it opens the breakfast alert screen when the app's process is in the foreground, or the
 * splash screen otherwise. The NOTIFICATION_ID extra picks the notification to cancel. A
 * keyintentview of 100 asks for the view action, and a keyintentstop of 101 asks to clear every
 * notification the app has posted. The two checks run independently, so one intent can trigger
 * both.
 */
package com.jaldevik.livelinkapp.services;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaldevik.livelinkapp.screens.BreakfastAlertActivity;
import com.jaldevik.livelinkapp.screens.SplashScreenActivity;

import java.util.List;

public class ActionButtonClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id defaults to 0, in which case notification 0 is cancelled.
        int NotificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Intent intentview = null;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NotificationId);

        if (intent.getIntExtra("keyintentview", -1) == 100) {
            manager.cancel(NotificationId);
            if (isAppInForeground(context)) {
                intentview=new Intent(context, BreakfastAlertActivity.class);
                // A receiver's context has no activity task, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intentview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentview);
            }else {
                // From the background, the splash screen is started with the extras
                // alertKey=MachineUpdate and VIEW_ACTION, and kept out of the recent-apps list.
                intentview=new Intent(context,SplashScreenActivity.class);
                intentview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intentview.putExtra("alertKey","MachineUpdate");;
                intentview.putExtra("VIEW_ACTION","VIEW_ACTION");
                context.startActivity(intentview);
            }
        }

        // The foreground and background cases both clear all notifications.
        if(intent.getIntExtra("keyintentstop", -1) == 101) {

            if(isAppInForeground(context)){
                manager.cancelAll();
            }else {
                manager.cancelAll();
            }
        }


    }

    /**
     * Returns true only when a foreground process has exactly the name "com.jaldevik.livelinkapp". A
     * null process list counts as background.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos == null)
            return false;
        // The loop returns as soon as one process qualifies, so only the first match matters.
        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals("com.jaldevik.livelinkapp")) {
                return true;
            }
        }
        return false;
    }

}
