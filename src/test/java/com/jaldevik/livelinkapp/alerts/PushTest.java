/*
 * Checks that each kind of push message posts exactly one notification, and that its tap and its
 * action buttons lead where the app sends them. Each test first sets whether the app counts as in
 * front with inFront, then delivers a message with push. It reads the PendingIntents on the posted
 * notification back as plain intents with target, and replays button presses with press. The
 * notification manager is the application's shared one. Because push insists on a single posted
 * notification, a test that pushes twice must cancel in between.
 */
package com.jaldevik.livelinkapp.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.BreakfastAlertActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.EnterPINActivity;
import com.jaldevik.livelinkapp.screens.SplashScreenActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;
import com.jaldevik.livelinkapp.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Job 44: a push message of each kind posts its notification; its tap and buttons lead where the code sends them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application; its system services hold the state that every helper reads and
     * changes.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Notifications posted during one test build up here until something cancels them.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Replaces the running-process list that the app consults to tell foreground from background.
     * true gives one foreground process under the app's package name; false gives an empty list,
     * so nothing counts as in front.
     */
    private void inFront(boolean front) {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo("com.jaldevik.livelinkapp", 1, null);
        // Only a process marked foreground makes the app count as in front; the bare constructor
        // does not set this.
        p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(front ? Collections.singletonList(p) : Collections.emptyList());
    }

    /** Delivers a message with these data keys and returns the notification it posted. */
    private Notification push(String alertKey, String title, String vin) {
        // These extras stand for the message's data. The key picks the kind, the title fills the
        // notification, and alertDesc is derived from the title (e.g. "Service due" gives "Service
        // due details"). vin is null for kinds that concern no machine.
        Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("alertKey", alertKey)
                .putExtra("gcm.notification.title", title).putExtra("alertDesc", title + " details").putExtra("vin", vin);
        // create, then startCommand with flags 0 and start id 1, runs the service once with this
        // intent, as one delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // A leftover notification from an earlier push in the same test makes this fail, hence the
        // cancelAll between pushes.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Intent target(android.app.PendingIntent p) {
        // Robolectric keeps the intent a PendingIntent wraps, so a tap's destination can be
        // checked without sending it.
        return shadowOf(p).getSavedIntent();
    }

    /** What the button's broadcast does when it reaches its receiver. */
    private void press(Notification.Action button) throws Exception {
        // The broadcast names its receiver class explicitly. That class is loaded by reflection
        // and a new instance gets onReceive with the application context, so the receiver needs a
        // public no-argument constructor.
        Intent intent = target(button.actionIntent);
        ((BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                .onReceive(app, intent);
    }

    /** Its tap starts the app through the splash and, past the PIN, ends in the alerts of that machine. */
    @Test
    public void alertInTheBackgroundLeadsToTheMachinesAlertsAndCancelClearsIt() throws Exception {
        Host.start();
        Host.loginAs("customer1", "Cust@123", false);
        // Background: an empty process list, which sends the tap through the splash screen.
        inFront(false);
        Notification n = push("Alert", "Engine coolant temperature high", "STB310A0000100001");
        assertEquals("BreakfastAlertChannel", n.getChannelId());   // the code posts background alerts there
        // Replays the tap by starting the splash screen with the saved content intent.
        Robolectric.buildActivity(SplashScreenActivity.class, target(n.contentIntent)).setup();
        Intent menu = Host.awaitStarted();
        assertEquals(JCFGuestMenu.class.getName(), menu.getComponent().getClassName());
        // From the guest menu the login button leads to PIN entry.
        Robolectric.buildActivity(JCFGuestMenu.class, menu).setup().get().findViewById(R.id.activity_login_btn).performClick();
        Activity pin = Robolectric.buildActivity(EnterPINActivity.class, Host.awaitStarted()).setup().get();
        int[] boxes = {R.id.enter_pin_edittext1, R.id.enter_pin_edittext2, R.id.enter_pin_edittext3, R.id.enter_pin_edittext4};
        // Types 1, 2, 3, 4 into the four boxes; nothing is pressed afterwards, so filling the last
        // box alone must lead on to the alerts.
        for (int i = 0; i < 4; i++) ((EditText) pin.findViewById(boxes[i])).setText(String.valueOf(i + 1));
        Intent alerts = Host.awaitStarted();
        assertEquals(AlertActivity.class.getName(), alerts.getComponent().getClassName());
        // The VIN from the message's data survives splash, guest menu and PIN as the machineVin
        // extra.
        assertEquals("STB310A0000100001", alerts.getStringExtra("machineVin"));
        assertEquals(2, n.actions.length);
        // The second of the two actions is the one that clears the notification.
        press(n.actions[1]);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void machineUpdateInFrontOpensTheReportAndCancelClearsIt() throws Exception {
        // In front the channel stays the same, but the tap opens the report directly instead of
        // going through the splash.
        inFront(true);
        Notification n = push("MachineUpdate", "Yesterday's machine update", null);
        assertEquals("BreakfastAlertChannel", n.getChannelId());
        assertEquals(BreakfastAlertActivity.class.getName(), target(n.contentIntent).getComponent().getClassName());
        // The first button carries the same destination as a tap on the notification itself.
        assertEquals("View Detail", n.actions[0].title.toString());
        assertEquals(BreakfastAlertActivity.class.getName(), target(n.actions[0].actionIntent).getComponent().getClassName());
        press(n.actions[1]);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void salesFeedbackAndOtherMessagesOpenTheDashboardThroughTheSplash() {
        inFront(false);
        // The app is in the background, so this tap goes through the splash too.
        Intent tap = target(push("CustomerSalesFeedback", "Rate your purchase", null).contentIntent);
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        // The key arrives as CustomerSalesFeedback and reaches the splash as CustomerFeedBack.
        assertEquals("CustomerFeedBack", tap.getStringExtra("alertKey"));
        // Clears the first notification so the second push again finds exactly one.
        manager.cancelAll();
        inFront(true);
        // ServiceDue has no route of its own above, so with the app in front it falls to the
        // dashboard directly.
        tap = target(push("ServiceDue", "Service due", null).contentIntent);
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
    }
}
