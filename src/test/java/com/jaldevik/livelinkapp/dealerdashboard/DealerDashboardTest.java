/*
 * Drives the dealer's post-login dashboard under Robolectric against a stub server started for
 * each test. The checks cover charts drawn from server data on each pager page, and taps, drawer
 * items and menu actions that start the expected activities with the expected extras. setUp logs
 * in and builds the dashboard from the first started intent that names a component. Tests open
 * pages with page() and find charts, lists and search views by walking the view tree. They build
 * each started activity themselves from the intent Host.awaitStarted returns, and give lists a
 * fixed layout through rows(), row() and tap() so their rows can be clicked. The machine-down test
 * changes a server record and puts it back in a finally block.
 */
package com.jaldevik.livelinkapp.dealerdashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.DealerCustomerMapLocationActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.AnalysisDetailScreen;
import com.jaldevik.livelinkapp.dealer_new.activities.CustomerMachinesScreen;
import com.jaldevik.livelinkapp.dealer_new.activities.CustomersActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerMachineDownActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerMachineDownListDetailsActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerTotalMachinesScreen;
import com.jaldevik.livelinkapp.dealer_new.fragments.AlertsDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.DealerHomeFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.LiveLinkRenewalStatusDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.MachineUtilizationDealerFragment;
import com.jaldevik.livelinkapp.fragments.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import server.StubServer;

/** Jobs 62–65 and 67: the dealer dashboard a dealer lands on after login, and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class DealerDashboardTest {

    /**
     * The stub for this test; only the machine-down test reads or changes its state directly.
     */
    private StubServer server;
    private DealerDashboardActivity dashboard;

    @Before
    public void setUp() {
        server = Host.start();
        Intent intent = Host.loginAs("dealer1", "Deal@123", true);
        // the login may first ask for the notification permission
        while (intent.getComponent() == null) intent = Host.awaitStarted();
        // Setup fails unless the first intent that names a component is the dealer dashboard, so
        // every test begins from it.
        assertEquals(DealerDashboardActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the pager and navigation
        // drawer exist before any test touches them.
        dashboard = Robolectric.buildActivity(DealerDashboardActivity.class, intent).setup().get();
    }

    /**
     * Returns the first attached fragment of the type that already has a view, skipping those
     * without one, so a page counts only once its layout is inflated. It returns null while none
     * qualifies, which is what page() polls on.
     */
    static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /** Shows the dashboard page and returns its fragment's view. */
    private View page(int position, Class<?> type) {
        ((ViewPager) dashboard.findViewById(R.id.viewPager)).setCurrentItem(position);
        // The fragment for a newly selected page may have no view yet, so this polls until
        // fragment() finds one.
        Host.waitFor(() -> fragment(dashboard, type) != null);
        return ((Fragment) fragment(dashboard, type)).getView();
    }

    /**
     * Depth-first, checking the view before its children, and returns the first Chart met, or null
     * if the subtree has none.
     */
    static Chart<?> chart(View v) {
        if (v instanceof Chart) return (Chart<?>) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Chart<?> c = chart(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** Waits for a list's rows and lays it out so its rows can be tapped. */
    static RecyclerView rows(View root, int id, int count) {
        // The wait needs exactly count items, so a list that ends up holding more never passes. An
        // unmeasured RecyclerView binds no view holders, so it gets an exact 1080 by 4000 px size
        // before rows are looked up.
        RecyclerView list = root.findViewById(id);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Scrolls first and lays out again so the holder for this position is bound even beyond
        // the first 4000 px; if none is bound, the dereference below throws NullPointerException.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(RecyclerView list, int position, int id) {
        // With View.NO_ID, or when the row itself carries the id, the whole row is clicked;
        // otherwise the row's child with that id is clicked.
        View row = row(list, position);
        (id == View.NO_ID || row.getId() == id ? row : row.findViewById(id)).performClick();
    }

    /**
     * Calls the activity's selection handler directly with the menu item instead of opening the
     * drawer, then returns the next intent Host reports as started.
     */
    private Intent drawer(int itemId) {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        return Host.awaitStarted();
    }

    @Test
    public void dashboardDrawsEachAnalysisFromTheServersMachines() {
        View home = page(0, DealerHomeFragment.class);
        PieChart platforms = home.findViewById(R.id.dealer_analysis_machine_pie_chart);
        Host.waitFor(() -> platforms.getData() != null);
        // The pie's centre text is the machine total; the legend list must reach exactly three
        // rows.
        assertEquals("6", platforms.getCenterText().toString());
        assertEquals(3, rows(home, R.id.dealer_analysis_machine_legend_recycler_view, 3).getAdapter().getItemCount());

        View alerts = page(1, AlertsDealerFragment.class);
        PieChart alertPie = alerts.findViewById(R.id.pieChart);
        Host.waitFor(() -> alertPie.getData() != null);
        // two RED and two YELLOW of the dealer's six machines
        assertEquals(2, alertPie.getData().getEntryCount());
        // A y maximum of 2 means no alert slice holds more than two machines.
        assertEquals(2f, alertPie.getData().getYMax(), 0f);

        // Visits pages 2 through 6. A page passes once any resumed fragment with a view holds a
        // chart with at least one entry; that fragment need not be the one at position i, so the
        // pager position is asserted separately.
        for (int i = 2; i < 7; i++) {
            ((ViewPager) dashboard.findViewById(R.id.viewPager)).setCurrentItem(i);
            int position = i;
            Host.waitFor(() -> {
                for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                    Chart<?> c = f.getView() == null || !f.isResumed() ? null : chart(f.getView());
                    if (c != null && c.getData() != null && c.getData().getEntryCount() > 0) return true;
                }
                return false;
            });
            assertEquals(position, ((ViewPager) dashboard.findViewById(R.id.viewPager)).getCurrentItem());
        }

        // offline, the dealer goes straight back to the renewal page, two tabs away
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        page(4, LiveLinkRenewalStatusDealerFragment.class);
        // With no active network, the pager must still be on page 4 once the renewal fragment's
        // view is found.
        assertEquals(4, ((ViewPager) dashboard.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** The screen the app opened: Bharat Infra's machines, that many of them listed. */
    private static void opensBharatInfrasMachines(int count) {
        // Shared by two tests that reach the same customer by different routes. It checks the
        // customerId extra, builds the machines screen and waits for exactly count rows: one from
        // the analysis detail, two from the map search.
        Intent machines = Host.awaitStarted();
        assertEquals(CustomerMachinesScreen.class.getName(), machines.getComponent().getClassName());
        assertEquals("CUST-1002", machines.getStringExtra("customerId"));
        Activity customer = Robolectric.buildActivity(CustomerMachinesScreen.class, machines).setup().get();
        rows(customer.getWindow().getDecorView(), R.id.recyclerViewForMachines, count);
        assertEquals("Bharat Infra", ((TextView) customer.findViewById(R.id.customer_name)).getText().toString());
    }

    @Test
    public void redAlertsLeadToTheirCustomersAndACustomersMachines() {
        View home = page(0, DealerHomeFragment.class);
        Host.waitFor(() -> ((PieChart) home.findViewById(R.id.dealer_analysis_machine_pie_chart)).getData() != null);
        home.findViewById(R.id.dealer_analysis_platform_view_all).performClick();     // the home's "view all"
        // Only the extra is checked; the activity started by "view all" is never built.
        assertEquals("ALL", Host.awaitStarted().getStringExtra("selected"));
        View alerts = page(1, AlertsDealerFragment.class);
        PieChart alertPie = alerts.findViewById(R.id.pieChart);
        Host.waitFor(() -> alertPie.getData() != null);
        alerts.findViewById(R.id.analysisAlertCriticalParentView).performClick();
        Intent detail = Host.awaitStarted();
        assertEquals(AnalysisDetailScreen.class.getName(), detail.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(AnalysisDetailScreen.class, detail).setup().get();
        View root = screen.getWindow().getDecorView();
        // the two RED machines' customers; the host's spinner reports its first pick twice, so a
        // second load may add them again
        RecyclerView customers = root.findViewById(R.id.analysisDetailMachineRecyclerView);
        // Its own wait with at least two rows replaces rows(), whose exact count could never be
        // met if a second load repeats the customers.
        Host.waitFor(() -> customers.getAdapter() != null && customers.getAdapter().getItemCount() >= 2);
        // tap() lays the list out itself, so its second row can be clicked without calling rows()
        // first.
        tap(customers, 1, R.id.item_list_dealer_new_machine);
        opensBharatInfrasMachines(1);
    }

    @Test
    public void utilizationStatusListsItsMachines() {
        View utilization = page(2, MachineUtilizationDealerFragment.class);
        Host.waitFor(() -> chart(utilization) != null && chart(utilization).getData() != null);
        utilization.findViewById(R.id.layout_lesser_used_card_view).performClick();
        Intent intent = Host.awaitStarted();
        assertEquals(DealerTotalMachinesScreen.class.getName(), intent.getComponent().getClassName());
        // The lesser-used card must pass LESSER_USED as the screen's key.
        assertEquals("LESSER_USED", intent.getStringExtra("keyParam"));
        Activity machines = Robolectric.buildActivity(DealerTotalMachinesScreen.class, intent).setup().get();
        // the two least used machines; then the toolbar's list, whose labels the screen turns into
        // keys, switches to the moderately used one
        RecyclerView list = rows(machines.getWindow().getDecorView(), R.id.recycler_view_for_machines, 2);
        // row() throws if the second holder is not bound, so this confirms both machines are laid
        // out.
        assertNotNull(row(list, 1));
        Host.settle();   // the host's spinner reports its first pick twice: that second load lands first
        ((android.widget.Spinner) machines.findViewById(R.id.toolbar_spinner)).setSelection(1);
        // Same RecyclerView instance, so the list reference above now shows the single moderately
        // used machine at position 0.
        rows(machines.getWindow().getDecorView(), R.id.recycler_view_for_machines, 1);
        assertEquals("Quarry digger", ((TextView) row(list, 0).findViewById(R.id.machine_vin)).getText().toString());
    }

    /**
     * Same depth-first walk as chart(), returning the first AppCompat SearchView found.
     */
    static androidx.appcompat.widget.SearchView searchView(View v) {
        if (v instanceof androidx.appcompat.widget.SearchView) return (androidx.appcompat.widget.SearchView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.appcompat.widget.SearchView s = searchView(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    @Test
    public void mapSearchFindsAMachineByVinAndACustomerByName() {
        Intent intent = drawer(R.id.ctSearchCustomers);
        assertEquals(DealerCustomerMapLocationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("search", intent.getStringExtra("action"));
        Activity map = Robolectric.buildActivity(DealerCustomerMapLocationActivity.class, intent).setup().get();
        View root = map.getWindow().getDecorView();
        Host.waitFor(() -> searchView(root) != null);
        // Submitting with true runs the search; two characters only raise the toast checked next.
        searchView(root).setQuery("ST", true);                             // too short to search
        assertEquals("Please enter at least 3 characters to search.", ShadowToast.getTextOfLatestToast());
        searchView(root).setQuery("STB310A0000400004", true);              // Bharat Infra's, in the dealer's fleet records
        rows(root, R.id.machineRecyclerView, 1);
        com.jaldevik.livelinkapp.dealer.DealerScreens.noSpinner(map);

        // search by customer: the filter dialog's second choice, then a suggested name
        ((androidx.appcompat.widget.Toolbar) map.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        androidx.appcompat.app.AlertDialog filter = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        filter.getListView().performItemClick(null, 1, 1);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();                 // the menu, prepared again, sets up its search box anew
        // Looked up again instead of reusing an earlier reference, since the search box is
        // recreated after the dialog.
        androidx.appcompat.widget.SearchView search = searchView(root);
        // Not submitted, so only the name suggestions load into the box's adapter.
        search.setQuery("bharat", false);
        androidx.appcompat.widget.SearchView.SearchAutoComplete box = search.findViewById(R.id.search_src_text);
        // Exactly one suggestion must match "bharat" before one is picked.
        Host.waitFor(() -> box.getAdapter() != null && box.getAdapter().getCount() == 1);
        // The click listener is given a ListView backed by the box's adapter, so it can read
        // suggestion 0 from its parent.
        ListView dropDown = new ListView(map);                              // a tap on the suggestion in the box's drop-down list
        dropDown.setAdapter(box.getAdapter());
        box.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        opensBharatInfrasMachines(2);
    }

    @Test
    public void customerListComesFromTheServer() {
        // the dealer's profile, opened from the drawer's header, is on screen when Customers is picked
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ProfileFragment);
        Intent intent = drawer(R.id.customers);
        assertEquals(CustomersActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(CustomersActivity.class, intent).setup().get();
        // Exactly three customers; the third row's name is then read.
        RecyclerView customers = rows(list.getWindow().getDecorView(), R.id.customer_list_recycler_view, 3);
        TextView name = row(customers, 2).findViewById(R.id.customer_name_text);
        assertEquals("Coastal Earthmovers", name.getText().toString());
    }

    @Test
    public void machineDownListsFilterExportAndMarkFixed() throws Exception {
        Intent intent = drawer(R.id.machineDown);
        assertEquals(DealerMachineDownActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DealerMachineDownActivity> screen = Robolectric.buildActivity(DealerMachineDownActivity.class, intent).setup();
        DealerMachineDownActivity down = screen.get();
        View root = down.getWindow().getDecorView();
        // The screen starts with two open records and one closed record.
        rows(root, R.id.max_OpenList_recycler, 2);
        rows(root, R.id.max_CloseList_recycler, 1);

        // filter by platform: "Select All" off, then only Excavator
        shadowOf(down).clickMenuItem(R.id.action_filter);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog filter = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = filter.getListView();
        // Position 0, "Select All", is toggled off first. Then the option whose text is Excavator
        // is ticked; with no such option nothing is ticked, and the one-row wait below never
        // passes.
        options.performItemClick(options, 0, 0);
        for (int i = 1; i < options.getCount(); i++)
            if ("Excavator".equals(String.valueOf(options.getItemAtPosition(i)))) options.performItemClick(options, i, i);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView open = rows(root, R.id.max_OpenList_recycler, 1);
        // The closed list is checked by visibility rather than by count.
        Host.waitFor(() -> ((RecyclerView) root.findViewById(R.id.max_CloseList_recycler)).getVisibility() == View.GONE);
        // the dealer leaves the screen and comes back: the list still shows only the filtered record
        screen.pause().stop().restart().start().resume();
        Host.settle();
        assertEquals(1, open.getAdapter().getItemCount());

        // export the filtered records to Excel
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(down).clickMenuItem(R.id.action_download);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Livelink");
        // Waits for exactly one non-empty file in Downloads/Livelink, so a leftover file there
        // would stall this wait.
        Host.waitFor(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() > 0);
        // An .xlsx workbook is a ZIP package, so the first sheet's XML is read directly. It must
        // hold the filtered machine's VIN and not the other one.
        try (ZipFile xlsx = new ZipFile(folder.listFiles()[0])) {
            String sheet = new String(xlsx.getInputStream(xlsx.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(sheet.contains("STE220A0000200002"));
            assertTrue(!sheet.contains("STB310A0000400004"));
        }

        // mark the machine fixed: the server moves it to the closed list
        JsonObject record = server.state().find("machineDowns", "vin", "STE220A0000200002");
        JsonObject before = record.deepCopy();
        try {
            tap(open, 0, R.id.cv_dealer_main);
            Intent details = Host.awaitStarted();
            assertEquals(DealerMachineDownListDetailsActivity.class.getName(), details.getComponent().getClassName());
            Activity fix = Robolectric.buildActivity(DealerMachineDownListDetailsActivity.class, details).setup().get();
            fix.findViewById(R.id.button_report_fixed).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirming the fix must return to the machine-down list.
            assertEquals(DealerMachineDownActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
            assertEquals("CLOSED", record.get("status").getAsString());
            assertNotNull(record.get("closedOn"));
        } finally {
            // The keys are copied to an array first so removing them does not change the set being
            // iterated. The saved fields are then re-added, restoring the record in place whether
            // or not the assertions passed.
            for (String k : record.keySet().toArray(new String[0])) record.remove(k);
            before.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        }
    }
}
