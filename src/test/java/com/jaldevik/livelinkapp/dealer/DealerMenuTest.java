/*
 * Checks two dealer menu cards. Non-communicating machines shows a count out of the total, and the
 * machine locator splits machines across three counters. setUp opens the menu page before each
 * test. The local open clicks a card, checks that the started intent names the expected activity,
 * and builds that activity from the intent.
 */
package com.jaldevik.livelinkapp.dealer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMachineLocatorActivity;
import com.jaldevik.livelinkapp.dealer.Screen.NonCommunicatingMachinesActivity;
import com.jaldevik.livelinkapp.dealer.fragment.DealerMenuFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 60: the dealer menu's machine locator and non-communicating machines, from the dealer's machine records. */
@RunWith(RobolectricTestRunner.class)
public class DealerMenuTest {

    private DealerMenuFragment menu;

    @Before
    public void setUp() {
        menu = DealerScreens.page(DealerScreens.main(), DealerMenuFragment.class, 1);
    }

    /**
     * Unlike DealerScreens.open, this does not drain the main looper before the click.
     */
    private Activity open(int card, Class<? extends Activity> screen) {
        menu.getView().findViewById(card).performClick();
        Intent intent = Host.awaitStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void nonCommunicatingMachinesCountTheSilentOnes() {
        Activity screen = open(R.id.cardNonCommunicatingMachine, NonCommunicatingMachinesActivity.class);
        TextView count = screen.findViewById(R.id.countOfMachines);
        // The count text is set after loading, so the test waits for it before comparing the whole
        // sentence.
        Host.waitFor(() -> count.getText().length() > 0);
        assertEquals("2 out of 6 Machines", count.getText().toString());
    }

    @Test
    public void machineLocatorSplitsTransitCustomerAndStock() {
        Activity screen = open(R.id.cardMapLocationDealer, DealerMachineLocatorActivity.class);
        TextView transit = screen.findViewById(R.id.progress_container1_status);
        // The test waits only on the first counter, then reads the other two directly.
        Host.waitFor(() -> transit.getText().length() > 0);
        assertEquals("2", transit.getText().toString());
        assertEquals("4", ((TextView) screen.findViewById(R.id.progress_container2_status)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.progress_container3_status)).getText().toString());
    }
}
