package com.jaldevik.livelinkapp.p12;

import android.app.Activity;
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

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The way a dealer reaches the older dealer screens, and the looks at lists the tests share. */
final class DealerScreens {

    private DealerScreens() {
    }

    /**
     * dealer1 logs in; then the dashboard opens as a tapped notification opens it, and its drawer's
     * first item (home) shows the main pager with the dealer's home and menu pages.
     */
    static MainFragment main() {
        Host.start();
        Intent intent = Host.loginAs("dealer1", "Deal@123", true);
        // the login may first ask for the notification permission
        while (intent.getComponent() == null) intent = Host.awaitStarted();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Host.waitFor(() -> dashboard.getCurrentFragment() instanceof MainFragment);
        return (MainFragment) dashboard.getCurrentFragment();
    }

    /** The main pager's page of that type, once its view is up. */
    static <T extends Fragment> T page(MainFragment main, Class<T> type, int position) {
        main.getViewPager().setCurrentItem(position);
        Host.waitFor(() -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    private static <T extends Fragment> T find(MainFragment main, Class<T> type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Clicks a view and opens the screen the app starts for it. */
    static <T extends Activity> T open(View clicked, Class<T> screen) {
        idle();
        clicked.performClick();
        return open(screen);
    }

    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = Host.awaitStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list once it holds that many rows, laid out. */
    static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        idle();   // lets a click just made finish (ButterKnife takes the next click only after that)
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A row, scrolled to and laid out (rows may be as tall as the list). */
    static View row(RecyclerView list, int position) {
        return com.jaldevik.livelinkapp.p07.MachineToolsTest.row(list, position);
    }

    /** Touches a row, as the lists that take touches (not clicks) need. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + 10;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A fragment of a screen, once its view is up. */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        Host.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The search box of a screen's toolbar menu. */
    static SearchView search(Activity screen) {
        return search(screen, R.id.toolbar, R.id.menu_search);
    }

    static SearchView search(Activity screen, int toolbar, int item) {
        idle();
        return (SearchView) ((Toolbar) screen.findViewById(toolbar)).getMenu().findItem(item).getActionView();
    }
}
