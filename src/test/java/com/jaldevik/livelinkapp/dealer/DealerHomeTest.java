/*
 * Checks the dealer home page. It covers the three service status counters, the overdue and
 * all-machines tabs of customers, a customer's call button and details screen, and the home search
 * with a word that hits and one that misses. A second test moves the dashboard through a resume
 * and then a destroy while a request is still pending. It passes if delivering that late answer
 * throws nothing.
 */
package com.jaldevik.livelinkapp.dealer;

import static com.jaldevik.livelinkapp.dealer.DealerScreens.open;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.row;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerHomeDetailsActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerHomeSearchActivity;
import com.jaldevik.livelinkapp.dealer.fragment.DealerHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Job 55: the dealer's home page, from the dealer's customers and their machines' service state. */
@RunWith(RobolectricTestRunner.class)
public class DealerHomeTest {

    @Test
    public void homeSortsCustomersByServiceCallsOneOpensAnotherAndSearches() {
        // Position 0 of the main pager is the home page.
        DealerHomeFragment home = DealerScreens.page(DealerScreens.main(), DealerHomeFragment.class, 0);
        View page = home.getView();
        TextView overdue = page.findViewById(R.id.progress_status1);
        // The counters are filled once the data loads, so the test waits on the first one before
        // reading all three.
        Host.waitFor(() -> overdue.getText().length() > 0);
        assertEquals("2", overdue.getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.progress_status2)).getText().toString());
        assertEquals("6", ((TextView) page.findViewById(R.id.progress_status3)).getText().toString());
        rows(page, R.id.tab_data, 2);                   // overdue: Asha Verma, Bharat Infra
        // Switching to the all-machines tab widens the list from two customers to three.
        page.findViewById(R.id.all_machine).performClick();
        RecyclerView all = rows(page, R.id.tab_data, 3);
        // The first row's contact image starts a dial intent carrying the customer's number as a
        // tel: URI. The intent is only read here and never opened.
        row(all, 0).findViewById(R.id.contactImage).performClick();
        Intent dial = Host.awaitStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876500001", dial.getDataString());
        // Row 1 is the second customer. Its details screen lists their machines and shows the
        // count, name, number and address fields.
        CustomerHomeDetailsActivity details = open(row(all, 1).findViewById(R.id.item_list_machine), CustomerHomeDetailsActivity.class);
        rows(details.getWindow().getDecorView(), R.id.machine_list_Dealer, 2);   // Bharat Infra's two machines
        assertEquals("2", ((TextView) details.findViewById(R.id.number_of_machine)).getText().toString());
        assertEquals("Bharat Infra", ((TextView) details.findViewById(R.id.customer_name)).getText().toString());
        assertEquals("9876500011", ((TextView) details.findViewById(R.id.contact_number)).getText().toString());
        assertEquals("Nagpur, Maharashtra", ((TextView) details.findViewById(R.id.address)).getText().toString());
        // The screen is checked for a stray loading dialog only after its fields have been read.
        DealerScreens.noSpinner(details);

        // The search item belongs to the home fragment's options menu, so the selection goes to
        // the fragment.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.home_data_search));
        DealerHomeSearchActivity search = DealerScreens.open(DealerHomeSearchActivity.class);
        SearchView box = DealerScreens.search(search);
        box.setQuery("Excavator", true);
        rows(search.getWindow().getDecorView(), R.id.alertRecyclerView, 2);      // customers with an excavator
        // A miss shows in two ways: the no data toast, and an adapter emptied to zero rows. Rows
        // from the excavator search must therefore be cleared.
        box.setQuery("Bulldozer", true);                                         // no customer has one
        Host.waitFor(() -> search.getString(R.string.error_no_data_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.alertRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void homeLeftBeforeItsAnswerLandsStaysUp() {
        // No assertion follows. The test passes when the late answer, delivered on a home that was
        // already destroyed, throws nothing.
        DealerHomeFragment home = DealerScreens.page(DealerScreens.main(), DealerHomeFragment.class, 0);
        TextView overdue = home.getView().findViewById(R.id.progress_status1);
        Host.waitFor(() -> overdue.getText().length() > 0);   // the first answer has landed
        DealerScreens.dashboard.pause().resume();             // back on the home, which asks again
        DealerScreens.dashboard.pause().stop().destroy();     // and the dealer leaves before the answer
        Host.settle();                                        // the answer lands on the home left behind
    }
}
