/*
 * Shared helpers for the dealer tests. main logs in as a dealer, posts a push message while the
 * app appears to be in front, and follows the notification's tap into the dashboard, keeping its
 * controller in a static field. page, fragment and rows then wait for pages, fragments and lists
 * to be ready. A screen is always reached in two steps: something is clicked, then open checks the
 * started intent's target and builds the activity from that intent.
 */
package com.jaldevik.livelinkapp.dealer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.services.MyFirebaseMessagingService;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The way a dealer reaches the older dealer screens, and the looks at lists the tests share. */
public final class DealerScreens {

    private DealerScreens() {
    }

    /** The dashboard that main() last opened, to move it through its lifecycle. */
    static org.robolectric.android.controller.ActivityController<DashboardActivity> dashboard;

    /**
     * dealer1 logs in; a message comes while the app is in front and its tap opens the dashboard, whose
     * drawer's first item (home) shows the main pager with the dealer's home and menu pages.
     */
    static MainFragment main() {
        Host.start();
        Intent intent = Host.loginAs("dealer1", "Deal@123", true);
        // the login may first ask for the notification permission
        while (intent.getComponent() == null) intent = Host.awaitStarted();
        Application app = RuntimeEnvironment.getApplication();
        // Marks the app's process as foreground so that the message arrives while the app is in
        // front.
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(front));
        // Runs the service's start command with a service-due message.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(app, MyFirebaseMessagingService.class)
                .putExtra("alertKey", "ServiceDue").putExtra("gcm.notification.title", "Service due")).create().startCommand(0, 1);
        // Takes the first posted notification, so no earlier notification may exist in the test.
        Notification message = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // Reads the intent stored in the notification's pending intent instead of sending it.
        Intent tap = shadowOf(message.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), tap.getComponent().getClassName());
        // setup runs create, start and resume. The controller is kept for tests that drive the
        // lifecycle further.
        DealerScreens.dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup();
        DashboardActivity dashboard = DealerScreens.dashboard.get();
        Host.waitFor(() -> dashboard.getCurrentFragment() instanceof MainFragment);
        return (MainFragment) dashboard.getCurrentFragment();
    }

    /** The main pager's page of that type, once its view is up. */
    static <T extends Fragment> T page(MainFragment main, Class<T> type, int position) {
        // Selecting the item lets the pager create that page. It is then found among the main
        // fragment's child fragments once its view exists.
        main.getViewPager().setCurrentItem(position);
        Host.waitFor(() -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    /**
     * Returns the first child fragment of the type, or null while none is attached.
     */
    private static <T extends Fragment> T find(MainFragment main, Class<T> type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Clicks a view and opens the screen the app starts for it. */
    static <T extends Activity> T open(View clicked, Class<T> screen) {
        // Drains the main looper first so that a previous click has completed before this one.
        idle();
        clicked.performClick();
        return open(screen);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // Takes the next started intent and checks its target. Building from that same intent
        // passes its extras on to the new screen.
        Intent intent = Host.awaitStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list once it holds that many rows, laid out. */
    static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        idle();   // lets a click just made finish (ButterKnife takes the next click only after that)
        // Waits for an exact count, so a list that stays short or grows past the count never
        // matches.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Fails while the screen's loading spinner (LoadingDialog's custom_progress_dialog) is still up. */
    public static void noSpinner(Activity screen) {
        Host.settle();   // a user looks once the screen has its answers
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Walks the wrapper chain from the dialog's context down to the activity that owns it.
            Context owner = d.getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            // A dialog counts as the spinner only when it belongs to this screen, is showing, and
            // holds the image view.
            assertFalse("a loading spinner is left up", owner == screen && d.isShowing() && d.findViewById(R.id.image) != null);
        }
    }

    /** A row, scrolled to and laid out (rows may be as tall as the list). */
    static View row(RecyclerView list, int position) {
        // Delegates to MachineToolsTest.row.
        return com.jaldevik.livelinkapp.machinetools.MachineToolsTest.row(list, position);
    }

    /** Touches a row, as the lists that take touches (not clicks) need. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The touch point is the row's horizontal middle, 10 pixels below its top, in the list's
        // coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + 10;
        long t = android.os.SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point are sent to the list, then
        // the looper is drained.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A fragment of a screen, once its view is up. */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // Waits for a fragment of the type that has a view, then returns the first fragment of
        // that type.
        Host.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The search box of a screen's toolbar menu. */
    static SearchView search(Activity screen) {
        // Uses the toolbar and menu_search ids that most screens share.
        return search(screen, R.id.toolbar, R.id.menu_search);
    }

    static SearchView search(Activity screen, int toolbar, int item) {
        idle();
        // The search box is the menu item's action view. Draining the looper first lets the
        // toolbar menu be built.
        return (SearchView) ((Toolbar) screen.findViewById(toolbar)).getMenu().findItem(item).getActionView();
    }

    /** Searches the screen's box: a word that one row holds lists that row, a word nothing holds shows the toast. */
    static void searchFinds(Activity screen, int toolbar, int item, int list, String hit, String miss, int toast) {
        SearchView box = search(screen, toolbar, item);
        // The hit must narrow the list to exactly one row. The miss is checked only by the latest
        // toast, not by the list.
        box.setQuery(hit, true);
        rows(screen.getWindow().getDecorView(), list, 1);
        box.setQuery(miss, true);
        Host.waitFor(() -> screen.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
    }
}
