/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications whose tap and button
 * actions open one of the app's screens or send a broadcast to an action receiver. There are two
 * entry points: handleIntent reads the raw extras Bundle of the delivered intent, and
 * onMessageReceived passes the message's data map to showNotification. Both pick a branch from the
 * alertKey value and from whether the app process is currently foreground, as reported by
 * isAppInForeground. Each branch builds its PendingIntents, creates the channel it posts to
 * (AlertChannel or BreakfastAlertChannel) on Android O and later, and only then calls notify. The
 * static notificationId counter is shared by every branch and is copied into NOTIFICATION_ID
 * extras.
 */
package com.jaldevik.livelinkapp.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.permission.RequestCodes;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.BreakfastAlertActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.SplashScreenActivity;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Counter shared by all calls in the process because it is static; it starts at 0 and resets
     * whenever the process is recreated. Within this class it is raised by one only on the
     * MachineUpdate paths and the background Alert path. Its value travels only as the
     * NOTIFICATION_ID extra on intents; the id actually passed to notify() comes from
     * RequestCodes.nextCode(). One step past 2,147,483,647 wraps it to -2,147,483,648.
     */
    public static int notificationId;

    /**
     * Reads the delivered intent's extras Bundle directly and builds the notification itself. It
     * branches on alertKey: CustomerSalesFeedback in any letter case, then MachineUpdate, then
     * everything else split by foreground state, where Alert gets its own background path.
     * super.handleIntent is never called, so the base class's own processing of this intent does
     * not run from here.
     */
    @Override
    public void handleIntent(Intent intent) {

        Log.d("HandleIntent", "");
        // The extras are dereferenced without a null check, so the intent must carry a Bundle;
        // logging its toString() prints every key that the branches below read.
        Bundle bundle = intent.getExtras();
        Log.d("HandleIntent", bundle.toString());


        // Intents without an alertKey extra skip every branch and post nothing. When the key is
        // present, its value is cast to String and then dereferenced, so a null or non-String
        // value fails before any notification is built.
        if (bundle.containsKey("alertKey")) {
            String alertKey = (String) bundle.get("alertKey");
            String alertDesc = (String) bundle.get("alertDesc");
            String alertType = (String) bundle.get("alertType");

            isAppInForeground(this);

            // Only this test ignores letter case: customersalesfeedback matches here, while
            // MachineUpdate and Alert below need the exact spelling, so machineupdate would land
            // in the generic branch and open the dashboard.
            if (alertKey.equalsIgnoreCase("CustomerSalesFeedback")) {
                for (String key : bundle.keySet()) {
                    bundle.get(key);
                }

                // Each field starts as an empty string and is replaced only when its key exists. A
                // key that is present but mapped to null leaves null, and a non-String value
                // throws ClassCastException at the cast. The title comes from the notification
                // part of the payload, the description from the data key alertDesc.
                String messageTitle = "";
                if (bundle.containsKey("gcm.notification.title")) {
                    messageTitle = (String) bundle.get("gcm.notification.title");
                }

                String messageDescription = "";
                if (bundle.containsKey("alertDesc")) {
                    messageDescription = (String) bundle.get("alertDesc");
                }

                String alertTypeValue = "";
                if (bundle.containsKey("alertType")) {
                    alertTypeValue = (String) bundle.get("alertType");
                }

                // Epoch milliseconds cut to their low 32 bits, so the value can be negative and
                // repeats every 2^32 ms, about 49.7 days; two messages handled in the same
                // millisecond get the same code. In this branch it is the request code of the
                // pre-R content PendingIntents only.
                final int RESULT_CODE = (int) System.currentTimeMillis();
                PendingIntent contentIntent1;
                // The tap target depends on app state: a foreground app goes straight to
                // DashboardActivity, and a background one goes through SplashScreenActivity with
                // an extra VIEW_ACTION marker. Both carry alertKey CustomerFeedBack, a different
                // string from the incoming CustomerSalesFeedback, so the receiving screen sees
                // only the new value.
                if (isAppInForeground(this)) {
                    // From API 30 on, the PendingIntent is made immutable; Android 12 and later
                    // reject one that declares neither FLAG_IMMUTABLE nor FLAG_MUTABLE. Below API
                    // 30, FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
                    // that matches by request code and Intent.filterEquals. FLAG_IMMUTABLE alone
                    // leaves such a match with the extras it was first created with.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        contentIntent1 = PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(MyFirebaseMessagingService.this, DashboardActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("alertKey", "CustomerFeedBack"), PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        // Below API 30 the request code is RESULT_CODE rather than a RequestCodes
                        // value, so two feedback messages in one millisecond resolve to one
                        // PendingIntent; the extras here are fixed strings, so both would deliver
                        // the same values.
                        contentIntent1 = PendingIntent.getActivity(this, RESULT_CODE,
                                new Intent(MyFirebaseMessagingService.this, DashboardActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("alertKey", "CustomerFeedBack"), PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        contentIntent1 = PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("alertKey", "CustomerFeedBack")
                                        .putExtra("VIEW_ACTION", "VIEW_ACTION"), PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent1 = PendingIntent.getActivity(this, RESULT_CODE,
                                new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("alertKey", "CustomerFeedBack")
                                        .putExtra("VIEW_ACTION", "VIEW_ACTION"), PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent viewAlertIntent = new Intent(MyFirebaseMessagingService.this, FeedBackActionButtonClickReceiver.class)
                            .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 100,
                            viewAlertIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    Intent viewAlertIntent = new Intent(MyFirebaseMessagingService.this, FeedBackActionButtonClickReceiver.class)
                            .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 100,
                            viewAlertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // The Cancel broadcast uses the fixed request code 101. Intents that differ only
                // in extras count as equal for PendingIntent matching, so every feedback Cancel
                // button resolves to one shared PendingIntent. Below API 30 each new message
                // rewrites its NOTIFICATION_ID; from API 30 an existing one keeps the value it was
                // first created with. The receiver class is part of the match, so code 101 with
                // another receiver class is a separate PendingIntent.
                PendingIntent cancelIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent callIntent = new Intent(MyFirebaseMessagingService.this, FeedBackActionButtonClickReceiver.class)
                            .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                    cancelIntent = PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 101,
                            callIntent, PendingIntent.FLAG_IMMUTABLE);

                } else {
                    Intent callIntent = new Intent(MyFirebaseMessagingService.this, FeedBackActionButtonClickReceiver.class)
                            .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                    cancelIntent = PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 101,
                            callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                // BigTextStyle shows the full description when the notification is expanded, while
                // the collapsed view shows only the single-line content text. The expanded and
                // collapsed titles are the same messageTitle.
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(messageTitle);
                bigText.bigText(messageDescription);

                // On Android O and later the channel's sound is used and this builder sound is
                // ignored; it takes effect only on older versions.
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // PRIORITY_HIGH matters only before Android O; from O on, the channel importance
                // set below decides how intrusive the notification is. The Submit action and a tap
                // on the body fire the same PendingIntent. setAutoCancel removes the notification
                // only on a body tap, so tapping an action button does not dismiss it by itself.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, "BreakfastAlertChannel")
                                .setSmallIcon(R.drawable.icon_notification)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setContentTitle(messageTitle)
                                .setContentText(messageDescription)
                                .setColor(getResources().getColor(R.color.white))
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setStyle(bigText)
                                .setContentIntent(contentIntent1)
                                .addAction(R.drawable.icon_notification, "Submit", contentIntent1)
                                .addAction(R.drawable.icon_notification, "Cancel", cancelIntent);

                // On Android O and later a channel must exist before notify(), or the notification
                // is not shown, which is why this runs before posting. Calling
                // createNotificationChannel again with an existing id is allowed but does not
                // change the importance, lights or vibration already stored for that channel.
                // Edits to these values therefore reach only devices where the channel is created
                // for the first time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as
                    // heads-up banners on Android O and later.
                    int importance = NotificationManager.IMPORTANCE_HIGH;

                    NotificationChannel channel = new NotificationChannel("BreakfastAlertChannel", "BreakfastAlertChannel",
                            importance);
                    channel.setDescription("This is a channel for Breakfast Alert");
                    channel.enableLights(true);
                    channel.setLightColor(Color.RED);
                    channel.enableVibration(true);
                    // The pattern alternates wait and vibrate times in milliseconds, starting with
                    // a 100 ms wait: vibrate 200, pause 300, vibrate 400, pause 500, vibrate 400,
                    // pause 300, vibrate 200, pause 400, 2800 ms in total.
                    channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    mNotificationManager.createNotificationChannel(channel);
                }

                // notify() replaces a shown notification with the same id for this package and a
                // null tag, so the id from RequestCodes.nextCode() decides whether this message
                // stacks beside earlier ones or overwrites one.
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (isAppInForeground(this)) {
                    notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
                } else {
                    notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
                }

            } else if (alertKey.contentEquals("MachineUpdate")) {

                for (String key : bundle.keySet()) {
                    bundle.get(key);
                }

                String messageTitle = "";
                if (bundle.containsKey("gcm.notification.title")) {
                    messageTitle = (String) bundle.get("gcm.notification.title");
                }

                String messageDescription = "";
                if (bundle.containsKey("alertDesc")) {
                    messageDescription = (String) bundle.get("alertDesc");
                }

                String alertTypeValue = "";
                if (bundle.containsKey("alertType")) {
                    alertTypeValue = (String) bundle.get("alertType");
                }


                // Raised before any intent is built, so the NOTIFICATION_ID extras below carry the
                // new value: the first MachineUpdate after process start turns 0 into 1.
                notificationId = notificationId + 1;

                final int RESULT_CODE = (int) System.currentTimeMillis();
                PendingIntent contentIntent;
                // Foreground taps open BreakfastAlertActivity with NEW_TASK and CLEAR_TASK, so it
                // becomes the root of a fresh task and any activities already in that task are
                // finished. Background taps open the splash screen under RESULT_CODE, carrying
                // alertKey, notification_type BreakfastNotification and VIEW_ACTION, with no
                // launch flags of their own.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    if (isAppInForeground(this)) {
                        contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(MyFirebaseMessagingService.this, BreakfastAlertActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .putExtra("notification_type", "BreakfastNotification").putExtra("alertKey", alertKey),
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent = PendingIntent.getActivity(this, RESULT_CODE,
                                new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class).putExtra("alertKey", alertKey)
                                        .putExtra("notification_type", "BreakfastNotification")
                                        .putExtra("VIEW_ACTION", "VIEW_ACTION"),
                                PendingIntent.FLAG_IMMUTABLE);
                    }
                } else {
                    if (isAppInForeground(this)) {
                        contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(MyFirebaseMessagingService.this, BreakfastAlertActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .putExtra("notification_type", "BreakfastNotification").putExtra("alertKey", alertKey),
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        contentIntent = PendingIntent.getActivity(this, RESULT_CODE,
                                new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class).putExtra("alertKey", alertKey)
                                        .putExtra("notification_type", "BreakfastNotification")
                                        .putExtra("VIEW_ACTION", "VIEW_ACTION"),
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PendingIntent.getActivity(this, RequestCodes.nextCode(),
                            new Intent(), PendingIntent.FLAG_IMMUTABLE);
                } else {
                    PendingIntent.getActivity(this, RequestCodes.nextCode(),
                            new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                }

                if (isAppInForeground(this)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(MyFirebaseMessagingService.this, DashboardActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(MyFirebaseMessagingService.this, DashboardActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("alertKey", "DashboardUpdate")
                                        .putExtra("STOP_ACTION", "STOP_ACTION"),
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("alertKey", "DashboardUpdate")
                                        .putExtra("STOP_ACTION", "STOP_ACTION"),
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent viewAlertIntent = new Intent(getApplicationContext(), ActionButtonClickReceiver.class)
                            .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(this, RequestCodes.nextCode(), viewAlertIntent,
                            PendingIntent.FLAG_IMMUTABLE);
                } else {
                    Intent viewAlertIntent = new Intent(getApplicationContext(), ActionButtonClickReceiver.class)
                            .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(this, RequestCodes.nextCode(), viewAlertIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // Same fixed-code Cancel pattern as the feedback branch, but aimed at
                // ActionButtonClickReceiver, so it is a separate PendingIntent from the feedback
                // one even though both use code 101. Within this receiver class, every
                // MachineUpdate Cancel button shares one PendingIntent.
                PendingIntent cancelIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent callIntent = new Intent(this, ActionButtonClickReceiver.class)
                            .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                    cancelIntent = PendingIntent.getBroadcast(this, 101,
                            callIntent, PendingIntent.FLAG_IMMUTABLE);

                } else {
                    Intent callIntent = new Intent(this, ActionButtonClickReceiver.class)
                            .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                    cancelIntent = PendingIntent.getBroadcast(this, 101,
                            callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(messageTitle);
                bigText.bigText(messageDescription);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // The large icon bitmap is decoded from the same drawable as the small icon for
                // each message. View Detail and the body tap share contentIntent, so both open the
                // screen chosen above.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, "BreakfastAlertChannel")
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setSmallIcon(R.drawable.icon_notification)
                                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_notification))
                                .setContentTitle(messageTitle)
                                .setContentText(messageDescription)
                                .setColor(getResources().getColor(R.color.white))
                                .setAutoCancel(true)
                                .setContentIntent(contentIntent)
                                .setSound(defaultSoundUri)
                                .setStyle(bigText)
                                .addAction(R.drawable.icon_notification, "View Detail",
                                        contentIntent)
                                .addAction(R.drawable.icon_notification, "Cancel",
                                        cancelIntent);

                // This branch and the feedback branch post to the same BreakfastAlertChannel id,
                // so whatever the user sets for that channel in system settings applies to both
                // kinds of message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    int importance = NotificationManager.IMPORTANCE_HIGH;

                    NotificationChannel channel = new NotificationChannel("BreakfastAlertChannel", "BreakfastAlertChannel",
                            importance);
                    channel.setDescription("This is a channel for Breakfast Alert");
                    channel.enableLights(true);
                    channel.setLightColor(Color.RED);
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    mNotificationManager.createNotificationChannel(channel);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The id comes from RequestCodes.nextCode(), not from the notificationId raised
                // earlier in this branch.
                notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
            } else {
                // Reached for any alertKey other than the two above. While the app is in the
                // foreground every such key is handled here, including Alert; the background cases
                // split further down into Alert and everything else.
                if (isAppInForeground(this)) {

                    for (String key : bundle.keySet()) {
                        bundle.get(key);
                    }

                    String messageTitle = "";
                    if (bundle.containsKey("gcm.notification.title")) {
                        messageTitle = (String) bundle.get("gcm.notification.title");
                    }

                    String messageDescription = "";
                    if (bundle.containsKey("alertDesc")) {
                        messageDescription = (String) bundle.get("alertDesc");
                    }

                    String alertTypeValue = "";
                    if (bundle.containsKey("alertType")) {
                        alertTypeValue = (String) bundle.get("alertType");
                    }

                    // The vin extra is read only in the generic branches. It is passed on as
                    // machineVin to the alert screen or as vin to the splash screen, depending on
                    // the path, and is empty when the payload had none.
                    String vinValue = "";
                    if (bundle.containsKey("vin")) {
                        vinValue = (String) bundle.get("vin");
                    }

                    // The tap target is chosen by alertKey. Each target intent gets ACTION_MAIN
                    // with CATEGORY_LAUNCHER, the same action and category a launcher uses, plus
                    // SINGLE_TOP and CLEAR_TOP. If the target is already in the task, the
                    // activities above it are closed and the existing instance receives the intent
                    // through onNewIntent instead of being recreated.
                    Intent alertIntent;
                    PendingIntent contentIntent;
                    if (alertKey.contentEquals("MachineUpdate")) {
                        alertIntent = new Intent(this, BreakfastAlertActivity.class);
                        alertIntent.putExtra("alertKey", alertKey);
                        alertIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        alertIntent.setAction(Intent.ACTION_MAIN);
                        alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent,
                                    PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    } else if (alertKey.contentEquals("CustomerFeedBack")) {
                        // CustomerFeedBack here is a different string from CustomerSalesFeedback,
                        // which never reaches this branch because the first test in handleIntent
                        // catches it in any letter case.
                        alertIntent = new Intent(this, DashboardActivity.class);
                        alertIntent.putExtra("alertKey", alertKey);
                        alertIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        alertIntent.setAction(Intent.ACTION_MAIN);
                        alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent,
                                    PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    } else if (alertKey.contentEquals("Alert")) {

                        // Only Alert goes to AlertActivity; it gets navFromActivity 1 and the vin
                        // value under machineVin, which is empty when the payload had no vin.
                        alertIntent = new Intent(this, AlertActivity.class);
                        alertIntent.putExtra("navFromActivity", 1);
                        alertIntent.putExtra("alertKey", alertKey);
                        alertIntent.putExtra("machineVin", vinValue);

                        alertIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        alertIntent.setAction(Intent.ACTION_MAIN);
                        alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent, PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    } else {
                        // Any other key opens DashboardActivity carrying the raw alertKey, so that
                        // screen sees whatever string the payload sent.
                        alertIntent = new Intent(this, DashboardActivity.class);
                        alertIntent.putExtra("alertKey", alertKey);
                        alertIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        alertIntent.setAction(Intent.ACTION_MAIN);
                        alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent,
                                    PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), alertIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    }

                    // Cancel broadcasts go to AlertActionButtonClickReceiver with the fixed code
                    // 101. This branch does not raise notificationId, so NOTIFICATION_ID carries
                    // whatever value the last MachineUpdate or background Alert left, or 0 if none
                    // has arrived since the process started.
                    PendingIntent cancelIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent callIntent = new Intent(this, AlertActionButtonClickReceiver.class)
                                .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                        cancelIntent = PendingIntent.getBroadcast(this, 101,
                                callIntent, PendingIntent.FLAG_IMMUTABLE);

                    } else {
                        Intent callIntent = new Intent(this, AlertActionButtonClickReceiver.class)
                                .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                        cancelIntent = PendingIntent.getBroadcast(this, 101,
                                callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                    bigText.setBigContentTitle(messageTitle);
                    bigText.bigText(messageDescription);

                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    NotificationCompat.Builder notificationBuilder;
                    // The two builders differ only in the first action label: CustomerFeedBack
                    // gets Submit, every other key View Detail. Both show the time the message was
                    // handled, through setWhen and setShowWhen.
                    if (alertKey.contentEquals("CustomerFeedBack")) {
                        notificationBuilder =
                                new NotificationCompat.Builder(this, "AlertChannel")
                                        .setPriority(Notification.PRIORITY_HIGH)
                                        .setContentTitle(messageTitle)
                                        .setColor(getResources().getColor(R.color.white))
                                        .setSmallIcon(R.drawable.icon_notification)
                                        .setContentText(messageDescription)
                                        .setAutoCancel(true)
                                        .setSound(defaultSoundUri)
                                        .setContentIntent(contentIntent)
                                        .addAction(R.drawable.icon_notification, "Submit", contentIntent)
                                        .addAction(R.drawable.icon_notification, "Cancel", cancelIntent)
                                        .setStyle(bigText)
                                        .setWhen(System.currentTimeMillis())
                                        .setShowWhen(true);
                    } else {
                        notificationBuilder =
                                new NotificationCompat.Builder(this, "AlertChannel")
                                        .setPriority(Notification.PRIORITY_HIGH)
                                        .setContentTitle(messageTitle)
                                        .setColor(getResources().getColor(R.color.white))
                                        .setSmallIcon(R.drawable.icon_notification)
                                        .setContentText(messageDescription)
                                        .setAutoCancel(true)
                                        .setSound(defaultSoundUri)
                                        .setContentIntent(contentIntent)
                                        .addAction(R.drawable.icon_notification, "View Detail", contentIntent)
                                        .addAction(R.drawable.icon_notification, "Cancel", cancelIntent)
                                        .setStyle(bigText)
                                        .setWhen(System.currentTimeMillis())
                                        .setShowWhen(true);
                    }

                    notificationBuilder.setSmallIcon(R.drawable.icon_notification);

                    // AlertChannel is created the same way as BreakfastAlertChannel, but with its
                    // own id and description, so the user can control the two channels separately.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager mNotificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        int importance = NotificationManager.IMPORTANCE_HIGH;

                        NotificationChannel channel = new NotificationChannel("AlertChannel", "AlertChannel",
                                importance);
                        channel.setDescription("This is a channel for Alert");
                        channel.enableLights(true);
                        channel.setLightColor(Color.RED);
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotificationManager.createNotificationChannel(channel);
                    }

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // As in the other branches, the posted id comes from RequestCodes.nextCode(),
                    // independent of notificationId.
                    notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
                } else if (alertKey.contentEquals("Alert")) {

                    for (String key : bundle.keySet()) {
                        bundle.get(key);
                    }

                    // Background Alert path: the same field extraction as the foreground branch,
                    // with vin defaulting to empty, plus a notificationId increment, a tap target
                    // that depends on a fresh foreground check, and a post to
                    // BreakfastAlertChannel rather than AlertChannel.
                    String messageTitle = "";
                    if (bundle.containsKey("gcm.notification.title")) {
                        messageTitle = (String) bundle.get("gcm.notification.title");
                    }

                    String messageDescription = "";
                    if (bundle.containsKey("alertDesc")) {
                        messageDescription = (String) bundle.get("alertDesc");
                    }

                    String alertTypeValue = "";
                    if (bundle.containsKey("alertType")) {
                        alertTypeValue = (String) bundle.get("alertType");
                    }

                    String vinValue = "";
                    if (bundle.containsKey("vin")) {
                        vinValue = (String) bundle.get("vin");
                    }

                    // Raised before the receiver intents are built, so their NOTIFICATION_ID
                    // extras hold the new count, for example 1 for the first Alert when no
                    // MachineUpdate came before it.
                    notificationId = notificationId + 1;

                    final int RESULT_CODE = (int) System.currentTimeMillis();
                    PendingIntent contentIntent;
                    // isAppInForeground is asked again here even though the enclosing test just
                    // found the app in the background. It normally returns false now, but if the
                    // app came forward in between, the tap opens AlertActivity directly instead of
                    // the splash screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                        if (isAppInForeground(this)) {
                            // Direct route: AlertActivity as the root of a fresh task, with
                            // navFromActivity 1, machineVin and alertKey.
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                    new Intent(MyFirebaseMessagingService.this, AlertActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .putExtra("navFromActivity", 1).putExtra("machineVin", vinValue)
                                            .putExtra("alertKey", alertKey),
                                    PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            // The splash screen gets navFromActivity, the machine under "vin"
                            // (the name it reads) plus alertKey and VIEW_ACTION, so it can forward after
                            // startup. The task is cleared on both foreground and background
                            // paths.
                            contentIntent = PendingIntent.getActivity(this, RESULT_CODE,
                                    new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .putExtra("alertKey", alertKey)
                                            .putExtra("navFromActivity", 1).putExtra("vin", vinValue)
                                            .putExtra("VIEW_ACTION", "VIEW_ACTION"),
                                    PendingIntent.FLAG_IMMUTABLE);
                        }
                    } else {
                        // Pre-R twin of the block above: same targets and extras, but with
                        // FLAG_UPDATE_CURRENT. The splash route uses RESULT_CODE, so two Alerts in
                        // one millisecond share one PendingIntent and the later vin replaces the
                        // earlier one.
                        if (isAppInForeground(this)) {
                            contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                    new Intent(MyFirebaseMessagingService.this, AlertActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .putExtra("navFromActivity", 1).putExtra("machineVin", vinValue)
                                            .putExtra("alertKey", alertKey),
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        } else {
                            contentIntent = PendingIntent.getActivity(this, RESULT_CODE,
                                    new Intent(MyFirebaseMessagingService.this, SplashScreenActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .putExtra("alertKey", alertKey)
                                            .putExtra("navFromActivity", 1).putExtra("vin", vinValue)
                                            .putExtra("VIEW_ACTION", "VIEW_ACTION"),
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(), PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    if (isAppInForeground(this)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                    new Intent(MyFirebaseMessagingService.this, DashboardActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                    new Intent(MyFirebaseMessagingService.this, DashboardActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                    new Intent(this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .putExtra("alertKey", "DashboardUpdate")
                                            .putExtra("STOP_ACTION", "STOP_ACTION"),
                                    PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            PendingIntent.getActivity(this, RequestCodes.nextCode(),
                                    new Intent(this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .putExtra("alertKey", "DashboardUpdate")
                                            .putExtra("STOP_ACTION", "STOP_ACTION"),
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent viewAlertIntent = new Intent(getApplicationContext(), AlertActionButtonClickReceiver.class)
                                .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                        PendingIntent.getBroadcast(this, 0, viewAlertIntent,
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        Intent viewAlertIntent = new Intent(getApplicationContext(), AlertActionButtonClickReceiver.class)
                                .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                        PendingIntent.getBroadcast(this, 0, viewAlertIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    // The same Cancel target as in the foreground generic branch,
                    // AlertActionButtonClickReceiver with code 101, so Cancel buttons from both
                    // branches resolve to one shared PendingIntent.
                    PendingIntent cancelIntent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent callIntent = new Intent(this, AlertActionButtonClickReceiver.class)
                                .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                        cancelIntent = PendingIntent.getBroadcast(this, 101,
                                callIntent, PendingIntent.FLAG_IMMUTABLE);

                    } else {
                        Intent callIntent = new Intent(this, AlertActionButtonClickReceiver.class)
                                .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                        cancelIntent = PendingIntent.getBroadcast(this, 101,
                                callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                    bigText.setBigContentTitle(messageTitle);
                    bigText.bigText(messageDescription);

                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    // A background Alert posts on BreakfastAlertChannel with a large icon, while
                    // the same key in the foreground posts on AlertChannel, so which channel
                    // settings apply depends on app state when the message arrived.
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this, "BreakfastAlertChannel")
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    .setSmallIcon(R.drawable.icon_notification)
                                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_notification))
                                    .setContentTitle(messageTitle)
                                    .setContentText(messageDescription)
                                    .setColor(getResources().getColor(R.color.white))
                                    .setAutoCancel(true)
                                    .setContentIntent(contentIntent)
                                    .setSound(defaultSoundUri)
                                    .setStyle(bigText)
                                    .addAction(R.drawable.icon_notification, "View Detail", contentIntent)
                                    .addAction(R.drawable.icon_notification, "Cancel", cancelIntent);

                    // Created before notify() for the same reason as in the feedback branch;
                    // recreating the existing channel leaves its stored settings as they are.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager mNotificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        int importance = NotificationManager.IMPORTANCE_HIGH;

                        NotificationChannel channel = new NotificationChannel("BreakfastAlertChannel", "BreakfastAlertChannel",
                                importance);
                        channel.setDescription("This is a channel for Breakfast Alert");
                        channel.enableLights(true);
                        channel.setLightColor(Color.RED);
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotificationManager.createNotificationChannel(channel);
                    }

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
                } else {

                    for (String key : bundle.keySet()) {
                        bundle.get(key);
                    }

                    // Background path for keys other than Alert: the notification has only a body
                    // tap, no action buttons, and always opens the splash screen.
                    String messageTitle = "";
                    if (bundle.containsKey("gcm.notification.title")) {
                        messageTitle = (String) bundle.get("gcm.notification.title");
                    }

                    String messageDescription = "";
                    if (bundle.containsKey("alertDesc")) {
                        messageDescription = (String) bundle.get("alertDesc");
                    }

                    String alertTypeValue = "";
                    if (bundle.containsKey("alertType")) {
                        alertTypeValue = (String) bundle.get("alertType");
                    }

                    String vinValue = "";
                    if (bundle.containsKey("vin")) {
                        vinValue = (String) bundle.get("vin");
                    }

                    // The splash screen receives alertKey and vin, where vin is empty when the
                    // payload lacked it. Unlike the other splash routes in this method, no
                    // VIEW_ACTION extra is added.
                    Intent splashIntent = new Intent(this, SplashScreenActivity.class);
                    splashIntent.putExtra("alertKey", alertKey);
                    splashIntent.putExtra("vin", vinValue);
                    intent.putExtra("navFromActivity", 1);

                    PendingIntent pendingIntent;

                    splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The request code comes from RequestCodes.nextCode(); from API 30 on the
                    // PendingIntent is immutable, and below that FLAG_UPDATE_CURRENT applies.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        pendingIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), splashIntent,
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), splashIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }


                    NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                    bigText.setBigContentTitle(messageTitle);
                    bigText.bigText(messageDescription);

                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    // AlertChannel again, with a timestamp and no action buttons, so the only way
                    // to act on it is tapping the body, which also dismisses it through
                    // setAutoCancel.
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this, "AlertChannel")
                                    .setContentTitle(messageTitle)
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    .setColor(getResources().getColor(R.color.white))
                                    .setSmallIcon(R.drawable.icon_notification)
                                    .setContentText(messageDescription)
                                    .setAutoCancel(true)
                                    .setSound(defaultSoundUri)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(bigText)
                                    .setWhen(System.currentTimeMillis())
                                    .setShowWhen(true);

                    notificationBuilder.setSmallIcon(R.drawable.icon_notification);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager mNotificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        int importance = NotificationManager.IMPORTANCE_HIGH;

                        // AlertChannel is set up identically in every place that posts to it, so
                        // whichever path runs first on a device fixes its settings.
                        NotificationChannel channel = new NotificationChannel("AlertChannel", "AlertChannel",
                                importance);
                        channel.setDescription("This is a channel for Alert");
                        channel.enableLights(true);
                        channel.setLightColor(Color.RED);
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotificationManager.createNotificationChannel(channel);
                    }

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
                }

            }


        }
    }

    /**
     * Receives the message with its data payload as a string map and hands it to showNotification.
     * The title is also taken from the data map, under the key title, rather than from the
     * notification fields.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();
        showNotification(data);
    }

    /**
     * Builds notifications from a data map rather than a Bundle, using the keys title, alertKey
     * and alertDesc. CustomerSalesFeedback in any letter case posts nothing. MachineUpdate posts
     * on BreakfastAlertChannel and then continues into the shared AlertChannel post. Every other
     * key posts only on AlertChannel, opening the dashboard in the foreground and the splash
     * screen otherwise.
     */
    private void showNotification(Map<String, String> data) {
        String title = data.get("title");
        String message = data.get("alertType");
        String key = data.get("alertKey");
        String description = data.get("alertDesc");

        // alertKey must be in the map: a missing key gives null, and the equalsIgnoreCase call
        // throws before anything is posted.
        if (!key.equalsIgnoreCase("CustomerSalesFeedback")) {
            PendingIntent contentIntent;

            // contentIntent is declared once for all three branches, and whichever branch assigns
            // it also supplies the body tap of the shared AlertChannel notification after the if
            // chain. For MachineUpdate, the same PendingIntent therefore backs both notifications.
            if (key.contentEquals("MachineUpdate")) {

                // Raised before the intents are built, so NOTIFICATION_ID on the activity intent
                // and on the receiver intents carries the new value.
                notificationId = notificationId + 1;

                // A foreground app opens BreakfastAlertActivity in a new task, and a background
                // one opens the splash screen. Both carry the fixed alertKey MachineUpdate and
                // NOTIFICATION_ID, and both take their request code from RequestCodes.nextCode().
                if (isAppInForeground(this)) {
                    Intent intentNotification = new Intent(this, BreakfastAlertActivity.class);
                    intentNotification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentNotification.putExtra("alertKey", "MachineUpdate");
                    intentNotification.putExtra("NOTIFICATION_ID", notificationId);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intentNotification,
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intentNotification,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }


                } else {
                    Intent intentConstruct = new Intent(this, SplashScreenActivity.class);
                    intentConstruct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentConstruct.putExtra("alertKey", "MachineUpdate");
                    intentConstruct.putExtra("NOTIFICATION_ID", notificationId);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intentConstruct,
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intentConstruct,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent viewAlertIntent = new Intent(MyFirebaseMessagingService.this, ActionButtonClickReceiver.class)
                            .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 100,
                            viewAlertIntent, PendingIntent.FLAG_IMMUTABLE);
                    Intent callIntent = new Intent(MyFirebaseMessagingService.this, ActionButtonClickReceiver.class)
                            .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 101,
                            callIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    Intent viewAlertIntent = new Intent(MyFirebaseMessagingService.this, ActionButtonClickReceiver.class)
                            .putExtra("keyintentview", 100).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 100,
                            viewAlertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    Intent callIntent = new Intent(MyFirebaseMessagingService.this, ActionButtonClickReceiver.class)
                            .putExtra("keyintentstop", 101).putExtra("NOTIFICATION_ID", notificationId);
                    PendingIntent.getBroadcast(MyFirebaseMessagingService.this, 101,
                            callIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }


                // The title comes from the data key title, not from the notification field that
                // handleIntent reads.
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(title);
                bigText.bigText(description);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // Unlike the MachineUpdate path in handleIntent, this notification has no action
                // buttons and no large icon, only the body tap.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, "BreakfastAlertChannel")
                                .setSmallIcon(R.drawable.icon_notification)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setContentTitle(title)
                                .setContentText(description)
                                .setColor(getResources().getColor(R.color.white))
                                .setAutoCancel(true)
                                .setContentIntent(contentIntent)
                                .setSound(defaultSoundUri)
                                .setStyle(bigText);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    int importance = NotificationManager.IMPORTANCE_HIGH;

                    NotificationChannel channel = new NotificationChannel("BreakfastAlertChannel", "BreakfastAlertChannel",
                            importance);
                    channel.setDescription("This is a channel for Breakfast Alert");
                    channel.enableLights(true);
                    channel.setLightColor(Color.RED);
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    mNotificationManager.createNotificationChannel(channel);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Posted under an id from RequestCodes.nextCode(); the AlertChannel notification
                // built after the if chain gets a further nextCode() value, so unless that
                // repeats, the two appear side by side.
                notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());

            } else if (isAppInForeground(this)) {
                // Foreground keys other than MachineUpdate open DashboardActivity carrying the raw
                // key, with the launcher action and category and SINGLE_TOP plus CLEAR_TOP, so an
                // existing dashboard instance is reused.
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("alertKey", key);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            } else {
                // Background keys other than MachineUpdate go through the splash screen in a new
                // task, carrying only alertKey.
                Intent intentConstruct = new Intent(this, SplashScreenActivity.class);
                intentConstruct.putExtra("alertKey", key);
                intentConstruct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intentConstruct, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getActivity(this, RequestCodes.nextCode(), intentConstruct, PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }

            // Every non-feedback message also gets a notification on the alert channel.
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.setBigContentTitle(title);
            bigText.bigText(description);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Shared tail for every key that passed the first test. The body tap is the
            // contentIntent assigned in whichever branch ran, and there are no action buttons.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "AlertChannel")
                            .setContentTitle(title)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setColor(getResources().getColor(R.color.white))
                            .setSmallIcon(R.drawable.icon_notification)
                            .setContentText(description)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(contentIntent)
                            .setStyle(bigText)
                            .setWhen(System.currentTimeMillis())
                            .setShowWhen(true);

            notificationBuilder.setSmallIcon(R.drawable.icon_notification);

            // AlertChannel is created before posting, as in every other path that posts to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel channel = new NotificationChannel("AlertChannel", "AlertChannel",
                        importance);
                channel.setDescription("This is a channel for Alert");
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(channel);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The id comes from RequestCodes.nextCode(), so this post is independent of any
            // notification shown earlier unless that value repeats.
            notificationManager.notify(RequestCodes.nextCode(), notificationBuilder.build());
        }
    }

    /**
     * This returns true only when a process named exactly com.jaldevik.livelinkapp reports
     * IMPORTANCE_FOREGROUND. A visible but unfocused app (IMPORTANCE_VISIBLE) counts as
     * background, and so does a null process list. The check runs afresh at every call, so two
     * calls while handling one message can disagree if the app changes state in between.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        // The name must match exactly, so a secondary process whose name adds a suffix such as
        // :remote never counts as foreground; the loop returns on the first match.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals("com.jaldevik.livelinkapp")) {
                return true;
            }
        }
        return false;
    }
}
