/*
 * Checks machine running hours for the dealer. It covers the customer list, one customer's
 * machines with their inline charts, one machine's utilization details with a date range picked in
 * a dialog, and the customer search. A day record is added to the host's dailyRecords table before
 * the screens open. That gives the first machine's charts a known fuel value on the last of seven
 * days. Range labels are compared with dates formatted the same way the screen shows them.
 */
package com.jaldevik.livelinkapp.dealer;

import static com.jaldevik.livelinkapp.dealer.DealerScreens.open;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.row;
import static com.jaldevik.livelinkapp.dealer.DealerScreens.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.CustomerMachineRunningHoursActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMachineRunningHoursActivity;
import com.jaldevik.livelinkapp.dealer.Screen.MRHCustomerSearchView;
import com.jaldevik.livelinkapp.dealer.fragment.DealerMenuFragment;
import com.jaldevik.livelinkapp.screens.UtilizationHoursDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Jobs 58 + 49: machine running hours by customer, from the dealer's customers and their machines, and one machine's charts for a picked range. */
@RunWith(RobolectricTestRunner.class)
public class DealerRunningHoursTest {

    /**
     * Shifts today by offset days and formats it as dd MMM yy with English month names. For
     * example, offset -2 on the 10th gives the 8th.
     */
    private static String shown(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(c.getTime());
    }

    /** Taps a chart's range label, picks from that many days ago to that many days ago, and presses Done. */
    private static void pickRange(UtilizationHoursDetails details, int label, int fromDaysAgo, int toDaysAgo) {
        // Drains pending main-thread work so that the label takes the click.
        DealerScreens.idle();
        details.findViewById(label).performClick();
        // The click is expected to show an AlertDialog holding both date pickers.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // The start date is fromDaysAgo days before today.
        c.add(Calendar.DAY_OF_MONTH, -fromDaysAgo);
        ((DatePicker) dialog.findViewById(R.id.datePickerStartDate)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Moves forward from the start by fromDaysAgo - toDaysAgo days. For 5 and 2 that is 3
        // days, ending 2 days ago.
        c.add(Calendar.DAY_OF_MONTH, fromDaysAgo - toDaysAgo);
        ((DatePicker) dialog.findViewById(R.id.datePickerEndDate)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void runningHoursListCustomersTheirMachinesAndSearch() {
        DealerMenuFragment menu = DealerScreens.page(DealerScreens.main(), DealerMenuFragment.class, 1);
        JsonObject day = new JsonObject();   // a day of our own for a machine that has none stored
        day.addProperty("vin", "STB310A0000400004");
        day.addProperty("date", "2026-12-10");
        // Each name and value pair becomes a numeric property. Values are parsed as doubles so
        // that fuel keeps 21.5.
        for (String[] f : new String[][]{{"working", "6"}, {"idle", "1"}, {"fuel", "21.5"}, {"high", "2"}, {"medium", "3"}, {"low", "1"}})
            day.addProperty(f[0], Double.parseDouble(f[1]));
        // The record is added before the list opens so that the screens load it.
        Host.start().state().table("dailyRecords").add(day);
        DealerMachineRunningHoursActivity list = open(menu.getView().findViewById(R.id.cardUtilizationDealer), DealerMachineRunningHoursActivity.class);
        RecyclerView customers = rows(list.getWindow().getDecorView(), R.id.customer_list_machine_running_hours, 3);
        // Row 1 is the second customer, with two machines.
        CustomerMachineRunningHoursActivity customer = open(row(customers, 1).findViewById(R.id.item_list_machine), CustomerMachineRunningHoursActivity.class);
        assertEquals("Bharat Infra", ((TextView) customer.findViewById(R.id.customer_name)).getText().toString());
        RecyclerView machines = rows(customer.getWindow().getDecorView(), R.id.machinelist_recycler_view, 2);
        View first = row(machines, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.graph_container).getVisibility());   // the row's charts, open
        // The row's period is seven days ending on the added record's date, matching the seven
        // chart entries checked below.
        assertEquals("04 Dec 26 - 10 Dec 26", ((TextView) first.findViewById(R.id.machine_utilization_date_period)).getText().toString());
        Chart<?> fuel = first.findViewById(R.id.fuel_utilization_chart);
        // Entry index 6 is the last of the seven days, the one carrying the added fuel value.
        assertEquals(21.5, ((DataSet<?>) fuel.getData().getDataSets().get(0)).getEntryForIndex(6).getY(), 0.01);
        assertEquals(7, ((DataSet<?>) ((Chart<?>) first.findViewById(R.id.performance_chart)).getData().getDataSets().get(0)).getEntryCount());
        // The second machine's graph container opens its details, and the intent must carry that
        // machine's VIN.
        UtilizationHoursDetails details = open(row(machines, 1).findViewById(R.id.machine_hours_horizontal_graph_view_container), UtilizationHoursDetails.class);
        assertEquals("STE220A0000500005", details.getIntent().getStringExtra("vin"));
        assertEquals("EX-220", ((TextView) details.findViewById(R.id.utilization_details_machine_platform)).getText().toString());
        assertEquals("860.5", ((TextView) details.findViewById(R.id.utilization_details_total_hours)).getText().toString());
        // Five to two days ago is four days counted inclusively, which the entry count below
        // confirms.
        pickRange(details, R.id.machine_utilization_date_range, 5, 2);           // job 49: a range for one chart
        TextView range = details.findViewById(R.id.machine_utilization_date_range);
        // The label is rewritten after Done, so the test waits for the full formatted range.
        Host.waitFor(() -> range.getText().toString().equals(shown(-5) + " - " + shown(-2)));
        // The chart is the first child of the utilization container.
        assertEquals(4, ((DataSet<?>) ((Chart<?>) ((ViewGroup) details.findViewById(R.id.linechartMachineUtilization)).getChildAt(0)).getData().getDataSets().get(0)).getEntryCount());

        // The search is started from the list screen's menu, which stays alive under the opened
        // screens.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.search_button));
        MRHCustomerSearchView search = open(MRHCustomerSearchView.class);
        DealerScreens.searchFinds(search, R.id.toolbar, R.id.menu_item_search, R.id.alertRecyclerView, "Coastal", "Zeta Mining", R.string.no_records_found);
    }
}
