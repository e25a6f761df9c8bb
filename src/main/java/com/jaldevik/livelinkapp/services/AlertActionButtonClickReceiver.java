/*
 * Handles notification action taps for machine-update alerts. Each intent first clears all of the
 * app's notifications. A keyintentview of 100 then opens BreakfastAlertActivity when the app
 * process is in the foreground, or the splash screen with MachineUpdate extras otherwise. After
 * either launch it broadcasts an intent whose action is the string "15". A keyintentstop of 101
 * clears the notifications again.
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

public class AlertActionButtonClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int NotificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        Intent intentview = null;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This removes every notification the app has posted, whichever one was tapped.
        manager.cancelAll();
        if (intent.getIntExtra("keyintentview", -1) == 100) {
            if (isAppInForeground(context)) {
                intentview=new Intent(context, BreakfastAlertActivity.class);
                intentview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentview);
                // String.valueOf(15) yields the action "15"; receivers registered for that action
                // get it after the screen has been started.
                context.sendBroadcast(new Intent(String.valueOf(15)));
            }else {
                intentview=new Intent(context, SplashScreenActivity.class);
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the splash task out of the recent-apps
                // list.
                intentview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intentview.putExtra("alertKey","MachineUpdate");;
                intentview.putExtra("VIEW_ACTION","VIEW_ACTION");
                context.startActivity(intentview);
                context.sendBroadcast(new Intent(String.valueOf(15)));
            }
        }
        if(intent.getIntExtra("keyintentstop", -1) == 101) {
            if(isAppInForeground(context)){
                manager.cancelAll();
            }else {
                manager.cancelAll();
            }
        }


    }

    /**
     * Returns true only when a process named exactly "com.jaldevik.livelinkapp" has foreground
     * importance. A null process list from ActivityManager counts as not in the foreground.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals("com.jaldevik.livelinkapp")) {
                return true;
            }
        }
        return false;
    }

}
