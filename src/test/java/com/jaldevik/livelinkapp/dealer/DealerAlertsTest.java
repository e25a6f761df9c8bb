/*
 * Drives the dealer's alert screens from the menu page. The alert activity's health, security and
 * utilization tabs each list customers, and a customer row opens that customer's alerts; a health
 * alert row then opens the alert details. The test then searches the customer's alerts and the
 * dealer's customers. Every step uses the DealerScreens helpers: one call clicks, open checks that
 * the started intent names the expected activity and builds it from that intent, and rows waits
 * for an exact row count. Screens must therefore be opened in the order the app starts them.
 */
package com.jaldevik.livelinkapp.dealer;

import static com.jaldevik.livelinkapp.dealer.DealerScreens.fragment;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.open;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.row;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.rows;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerHealthAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerListAlertSearchActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerSecurityAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerUtilizationAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertSearch;
import com.jaldevik.livelinkapp.dealer.fragment.DealerHealthFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerMenuFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerSecurityFragment;
import com.jaldevik.livelinkapp.dealer.fragment.DealerUtilizationFragment;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** Job 56: the dealer's alerts by customer, from the alerts on the dealer's customers' machines. */
@RunWith(RobolectricTestRunner.class)
public class DealerAlertsTest {

    @Test
    public void alertTabsListCustomersLeadToAnAlertAndSearchByAlertAndCustomer() {
        // Position 1 of the main pager is the menu page, and its health alerts card starts the
        // alert activity.
        DealerMenuFragment menu = DealerScreens.page(DealerScreens.main(), DealerMenuFragment.class, 1);
        DealerAlertActivity alerts = open(menu.getView().findViewById(R.id.cardHealthAlertsDealer), DealerAlertActivity.class);
        // Each tab is a fragment of the alert activity. The expected counts of two, one and one
        // customers must match exactly, since rows waits for that adapter count and nothing else.
        RecyclerView health = rows(fragment(alerts, DealerHealthFragment.class).getView(), R.id.customer_recyclerView, 2);
        RecyclerView security = rows(fragment(alerts, DealerSecurityFragment.class).getView(), R.id.customerRecyclerView, 1);
        RecyclerView utilization = rows(fragment(alerts, DealerUtilizationFragment.class).getView(), R.id.customerRecyclerView, 1);
        CustomerSecurityAlertActivity secure = open(row(security, 0).findViewById(R.id.itemListMachine), CustomerSecurityAlertActivity.class);
        rows(secure.getWindow().getDecorView(), R.id.customerSecurityAlertList, 1);                      // Asha Verma's SE101
        // The spinner check runs only after the list has its rows, so a dialog left over loaded
        // rows is caught.
        DealerScreens.noSpinner(secure);
        CustomerUtilizationAlertActivity used = open(row(utilization, 0).findViewById(R.id.item_list_machine), CustomerUtilizationAlertActivity.class);
        rows(used.getWindow().getDecorView(), R.id.customer_utilization_alert_list, 1);                  // U101
        DealerScreens.noSpinner(used);
        // The health tab is followed last so that its customer list and alert details can be
        // traced through.
        CustomerHealthAlertActivity customer = open(row(health, 0).findViewById(R.id.item_list_machine), CustomerHealthAlertActivity.class);
        RecyclerView list = rows(customer.getWindow().getDecorView(), R.id.customerHealthAlertList, 2);   // Asha Verma's two
        // The alert list takes touches, not clicks, so its first row is opened with a synthetic
        // touch.
        DealerScreens.tap(list, 0);
        AlertDetailsActivity details = open(AlertDetailsActivity.class);
        TextView id = details.findViewById(R.id.alert_id_value);
        // The details fill the id in after the activity starts, so the test waits for non-empty
        // text before comparing.
        Host.waitFor(() -> id.getText().length() > 0);
        assertEquals("H101", id.getText().toString());

        // search the customer's alerts, then the customers
        customer.onOptionsItemSelected(new RoboMenuItem(R.id.action_alert_search));
        // The search screen is built from the intent the menu item started and kept as a
        // controller, not through open, so the lifecycle calls below can reach it.
        ActivityController<DealerAlertSearch> searching = Robolectric.buildActivity(DealerAlertSearch.class, Host.awaitStarted()).setup();
        DealerAlertSearch alertSearch = searching.get();
        // The hit word must match one alert. The miss must end in the no records toast.
        DealerScreens.searchFinds(alertSearch, R.id.alerttoolbar, R.id.action_Search, R.id.alertRecyclerView, "coolant", "Tyre pressure", R.string.no_records_found);
        // an alert opened from a longer result list is marked read once, not again after a shorter search
        SearchView box = DealerScreens.search(alertSearch, R.id.alerttoolbar, R.id.action_Search);
        box.setQuery("000", true);                                                                   // both alerts (their VINs)
        // Index 1 is the second of the two results.
        DealerScreens.tap(rows(alertSearch.getWindow().getDecorView(), R.id.alertRecyclerView, 2), 1);
        open(AlertDetailsActivity.class);
        // Returning from the details runs onPause and onResume. The shorter query that follows
        // must then narrow the list to one row.
        searching.pause().resume();                                                                  // back from the alert
        box.setQuery("coolant", true);
        rows(alertSearch.getWindow().getDecorView(), R.id.alertRecyclerView, 1);
        // A full stop and restart must keep the one-row result rather than bring back the longer
        // list.
        searching.pause().stop().restart().start().resume();                                         // away and back again
        assertEquals(1, ((RecyclerView) alertSearch.findViewById(R.id.alertRecyclerView)).getAdapter().getItemCount());
        // The customer search comes from the alert activity's own menu, not from the customer
        // screen.
        alerts.onOptionsItemSelected(new RoboMenuItem(R.id.equipment_search));
        CustomerListAlertSearchActivity search = open(CustomerListAlertSearchActivity.class);
        // The query is submitted, and exactly one customer row must match it.
        DealerScreens.search(search, R.id.toolbarAlertScreen, R.id.action_search_alert).setQuery("Bharat", true);
        rows(search.getWindow().getDecorView(), R.id.alertRecyclerView, 1);
    }
}
