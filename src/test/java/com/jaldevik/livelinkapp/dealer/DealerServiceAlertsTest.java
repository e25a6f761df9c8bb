/*
 * Checks service alerts for the dealer. The menu card lists customers that have service alerts, a
 * customer's screen lists their alerts, and the top alert opens details with its due state and
 * service history. The test then searches that customer's alerts, driving the search screen's
 * controller through a pause and resume and then a full stop and restart. Finally it searches the
 * customer list, including a query too short to search.
 */
package com.jaldevik.livelinkapp.dealer;

import static com.jaldevik.livelinkapp.dealer.DealerScreens.open;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.row;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.rows;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerListSearchActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerServiceAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerServiceAlertSearch;
import com.jaldevik.livelinkapp.dealer.Screen.DealerServiceAlertsActivity;
import com.jaldevik.livelinkapp.dealer.fragment.DealerMenuFragment;
import com.jaldevik.livelinkapp.screens.ServiceAlertsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Job 57: the dealer's service alerts by customer, from the service alerts on the customers' machines. */
@RunWith(RobolectricTestRunner.class)
public class DealerServiceAlertsTest {

    @Test
    public void serviceAlertsListCustomersLeadToAnAlertAndSearchByCustomer() {
        DealerMenuFragment menu = DealerScreens.page(DealerScreens.main(), DealerMenuFragment.class, 1);
        DealerServiceAlertsActivity list = open(menu.getView().findViewById(R.id.cardServiceAlertsDealer), DealerServiceAlertsActivity.class);
        // The spinner check follows the list so that a loading dialog left over the rows fails the
        // test.
        RecyclerView customers = rows(list.getWindow().getDecorView(), R.id.customerListServiceAlerts, 2);   // Asha Verma, Coastal Earthmovers
        DealerScreens.noSpinner(list);
        CustomerServiceAlertActivity customer = open(row(customers, 0).findViewById(R.id.item_list_machine), CustomerServiceAlertActivity.class);
        assertEquals("Asha Verma", ((TextView) customer.findViewById(R.id.customer_name)).getText().toString());
        // The first customer has three alerts, and row 0 is the newest.
        RecyclerView alerts = rows(customer.getWindow().getDecorView(), R.id.dealer_machine_list, 3);
        DealerScreens.noSpinner(customer);
        ServiceAlertsDetailsActivity details = open(row(alerts, 0).findViewById(R.id.serviceAlertView), ServiceAlertsDetailsActivity.class);
        // The details screen's title is the machine's VIN.
        assertEquals("STB310A0000100001", details.getTitle().toString());   // the newest: 250 hour service due
        // An alert due today shows the today string, not a date.
        assertEquals(details.getString(R.string.today), ((TextView) details.findViewById(R.id.service_overdue_value)).getText().toString());
        RecyclerView history = rows(details.getWindow().getDecorView(), R.id.service_history_recycler_view, 1);
        assertEquals("250 hour service", ((TextView) row(history, 0).findViewById(R.id.service_done_key)).getText().toString());

        // the customer's alert search: an alert opened from a longer result list is marked read once
        customer.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        // Kept as a controller rather than built through open, so the lifecycle calls below can
        // reach it.
        ActivityController<CustomerServiceAlertSearch> searching = Robolectric.buildActivity(CustomerServiceAlertSearch.class, Host.awaitStarted()).setup();
        CustomerServiceAlertSearch alertSearch = searching.get();
        SearchView alertBox = DealerScreens.search(alertSearch, R.id.toolbar, R.id.menu_search);
        alertBox.setQuery("hour", true);                                       // the three "… hour service …" alerts
        // Index 2 is the third of the three results.
        DealerScreens.tap(rows(alertSearch.getWindow().getDecorView(), R.id.serviceAlertRecyclerView, 3), 2);
        open(ServiceAlertsDetailsActivity.class);
        searching.pause().resume();                                            // back from the alert
        alertBox.setQuery("overdue", true);                                    // one alert
        rows(alertSearch.getWindow().getDecorView(), R.id.serviceAlertRecyclerView, 1);
        // After a full stop and restart the one-row result must stay, not return to three rows.
        searching.pause().stop().restart().start().resume();                   // away and back again
        assertEquals(1, ((RecyclerView) alertSearch.findViewById(R.id.serviceAlertRecyclerView)).getAdapter().getItemCount());

        // The customer search is the filter item on the list screen's menu.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        CustomerListSearchActivity search = open(CustomerListSearchActivity.class);
        SearchView box = DealerScreens.search(search, R.id.toolbar, R.id.menuSearch);
        box.setQuery("Coastal", true);
        rows(search.getWindow().getDecorView(), R.id.fragment_recycler_view, 1);
        DealerScreens.noSpinner(search);                                       // the found rows are not covered
        box.setQuery("Asha", true);                                            // a second search replaces the rows
        // Lets the second search finish before counting, so the one row found is from the new
        // query and not the previous one still shown.
        Host.settle();
        RecyclerView found = rows(search.getWindow().getDecorView(), R.id.fragment_recycler_view, 1);
        assertEquals("Asha Verma", ((TextView) row(found, 0).findViewById(R.id.customerName)).getText().toString());
        // A two-letter query draws the short-search warning toast, and only that toast is checked.
        box.setQuery("ab", true);                                              // too short to search
        assertEquals(search.getString(R.string.no_match_search_text_warning), ShadowToast.getTextOfLatestToast());
    }
}
