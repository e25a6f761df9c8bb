/*
 * Checks the dealer map flow. The menu's map card lists customers, a customer screen shows their
 * machines and a map, and a tap on that map opens a screen with one marker for each machine. The
 * customer search is then run with a hit and a miss. The map helper waits for a map fragment's
 * GoogleMap, so clicks and marker counts run against a map that is ready.
 */
package com.jaldevik.livelinkapp.dealer;

import static com.jaldevik.livelinkapp.dealer.DealerScreens.open;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.row;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.rows;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerMapActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerCustomerMapLocationActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMapActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMapSearchActivity;
import com.jaldevik.livelinkapp.dealer.fragment.DealerMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.concurrent.atomic.AtomicReference;

/** Job 59: the dealer's map of customers' machines, from the dealer's customers and their machines' places. */
@RunWith(RobolectricTestRunner.class)
public class DealerMapTest {

    /**
     * getMapAsync hands the map to a callback, so the map is stored in an AtomicReference and
     * polled until set. The cast requires the id to name a SupportMapFragment.
     */
    private static GoogleMap map(FragmentActivity screen, int id) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(id)).getMapAsync(map::set);
        Host.waitFor(() -> map.get() != null);
        return map.get();
    }

    @Test
    public void mapListsCustomersTheirMachinesTheirPlacesAndSearch() {
        DealerMenuFragment menu = DealerScreens.page(DealerScreens.main(), DealerMenuFragment.class, 1);
        DealerMapActivity list = open(menu.getView().findViewById(R.id.cardMapDealer), DealerMapActivity.class);
        // Three customers are expected, and row 0 opens the first.
        RecyclerView customers = rows(list.getWindow().getDecorView(), R.id.machine_RecyclerView, 3);
        CustomerMapActivity customer = open(row(customers, 0).findViewById(R.id.item_list_machine), CustomerMapActivity.class);
        assertEquals("Asha Verma", ((TextView) customer.findViewById(R.id.tv_customer_name)).getText().toString());
        rows(customer.getWindow().getDecorView(), R.id.machine_list, 3);
        // A click on the customer's map starts the places screen, which is then opened from its
        // intent.
        map(customer, R.id.map).performMapClick(new LatLng(18.52, 73.85));
        DealerCustomerMapLocationActivity places = open(DealerCustomerMapLocationActivity.class);
        // The three markers match the three machines listed on the customer screen.
        assertEquals(3, map(places, R.id.map_machine_list).getMarkers().size());   // one marker a machine

        // The search is started from the list screen's menu, which stays alive under the customer
        // screens.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        DealerMapSearchActivity search = open(DealerMapSearchActivity.class);
        DealerScreens.searchFinds(search, R.id.app_toolbar, R.id.menu_search_item, R.id.alert_type_list, "Coastal", "Zeta Mining", R.string.toast_warning_no_more_data);
    }
}
