/*
 * Robolectric tests of the fence screens reached from the loader's machine profile. They cover
 * landmark geofences edited, shown on the map and deleted; a polygon drawn on the advanced
 * geofence map and a fence reset; and timefences saved, edited again, deleted and opened afresh.
 * Each test logs in on a fresh stub server. profile opens the profile through MachineToolsTest's
 * list helpers and waits for its loaded fence data, and landmarks and timefence click one of its
 * cards and build the started screen. Private screen fields are read and set by reflection, and
 * results are checked in the server's tables.
 */
package com.jaldevik.livelinkapp.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldevik.livelinkapp.machinetools.MachineToolsTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.machinetools.MachineToolsTest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.jaldevik.livelinkapp.modelV2.Machine;
import com.jaldevik.livelinkapp.screens.AdvancedGeofenceActivity;
import com.jaldevik.livelinkapp.screens.GeoLocationActivity;
import com.jaldevik.livelinkapp.screens.LandMarkListActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;
import com.jaldevik.livelinkapp.screens.TimefencePreference;

import app.common.SecurePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;

/** Jobs 32–35: a customer's geofences (circles and polygons), their reset, and timefences. */
@RunWith(RobolectricTestRunner.class)
public class FenceTest {

    /**
     * Vehicle ids from the stub data; LOADER is the machine in the list's first row, whose fences
     * these tests change.
     */
    static final String LOADER = "STB310A0000100001", DIGGER = "STE220A0000200002";
    private StubServer server;
    /**
     * The login's dashboard intent, from which the machine list and the loader's profile are
     * reached.
     */
    private Intent dashboard;

    @Before
    public void setUp() {
        server = Host.start();
        dashboard = Host.loginAs("customer1", "Cust@123", false);
    }

    /** The loader's profile, opened by its fencing widget from the machine list's first row, once its fences are loaded. */
    private MachineProfileActivity profile() {
        // The fencing widget's intent, taken from the details of machine-list row 0.
        Intent fencing = MachineToolsTest.widget(MachineToolsTest.details(dashboard, 0), MachineToolsTest.FENCING);
        MachineProfileActivity p = Robolectric.buildActivity(MachineProfileActivity.class, fencing).setup().get();
        // The profile loads asynchronously; it counts as ready when geo_name shows the yard fence,
        // landmarks is set and timefenceState is 1.
        Host.waitFor(() -> "Pune yard".equals(((TextView) field(p, "geo_name")).getText().toString()) && field(p, "landmarks") != null
                && (Integer) field(p, "timefenceState") == 1);
        return p;
    }

    /** The landmark list the profile's geofence card opens, its two landmarks shown. */
    private LandMarkListActivity landmarks() {
        // Each call opens a new profile and clicks its geofence card.
        click(field(profile(), "GeoFencing_process"));
        LandMarkListActivity l = Robolectric.buildActivity(LandMarkListActivity.class, Host.awaitStarted()).setup().get();
        RecyclerView list = field(l, "landmarkListView");
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return l;
    }

    /**
     * Reads a private field declared on the screen's own class, not a superclass; T is inferred
     * from the caller, so a wrong type fails at the call site. A missing field is turned into an
     * AssertionError carrying the cause.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static GoogleMap map(AppCompatActivity screen) {
        // getMapAsync hands the map over in a later callback, so it goes through an
        // AtomicReference and is polled for.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        Host.waitFor(() -> map.get() != null);
        return map.get();
    }

    private JsonObject landmark(String name) {
        return server.state().find("landmarks", "landmarkName", name);
    }

    @Test
    public void job32_editedGeofenceKeepsTheChannelsNotChanged() {
        LandMarkListActivity l = landmarks();
        RecyclerView list = field(l, "landmarkListView");
        // Row 1 is selected first; its arrow then opens the editor.
        MachineToolsTest.row(list, 1).findViewById(R.id.landmark_item).performClick();
        MachineToolsTest.row(list, 1).findViewById(R.id.iv_arrow).performClick();   // edit "Pune depot": SMS and voice call on
        GeoLocationActivity g = Robolectric.buildActivity(GeoLocationActivity.class, Host.awaitStarted()).setup().get();
        EditText km = field(g, "kmText");
        // An empty radius must set an error on the field instead of going on to naming.
        km.setText("");
        click(field(g, "setRadius"));
        assertNotNull(km.getError());                       // no radius
        km.setText("2.5");
        ((android.widget.CheckBox) field(g, "day_watsap")).setChecked(true);
        // With 2.5 km and WhatsApp ticked, Set radius opens the name dialog, whose positive button
        // saves and finishes the editor.
        click(field(g, "setRadius"));
        AlertDialog name = field(g, "nameDialog");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(g::isFinishing);

        JsonObject stored = landmark("Pune depot");
        // The radius is stored as entered, in km.
        assertEquals(2.5, stored.get("radius").getAsDouble(), 0);
        JsonObject channels = stored.getAsJsonObject("notificationDetails");
        // The channels are stored as "1" or "0" strings: WhatsApp newly on, voice call and SMS
        // kept on, push still off.
        assertEquals("1", channels.get("whatsApp").getAsString());
        assertEquals("1", channels.get("voiceCall").getAsString());
        assertEquals("1", channels.get("sms").getAsString());
        assertEquals("0", channels.get("pushNotification").getAsString());
    }

    @Test
    public void job33_landmarksListedShownAndDeleted() {
        LandMarkListActivity l = landmarks();
        RecyclerView list = field(l, "landmarkListView");
        GoogleMap map = map(l);
        assertEquals(new LatLng(18.5204, 73.8567), map.getCircles().get(0).getCenter());  // the machine's own fence
        // Map circle radii are in metres, so 2000 means a 2 km fence, checked to within 1 m.
        assertEquals(2000, map.getCircles().get(0).getRadius(), 1);
        MachineToolsTest.row(list, 1).findViewById(R.id.landmark_item).performClick();
        LatLng depot = new LatLng(18.56, 73.91);
        // Selecting the depot row moves both the marker and the circle to the depot.
        assertEquals(depot, map.getMarkers().get(0).getPosition());
        assertEquals(depot, map.getCircles().get(0).getCenter());
        assertEquals(1500, map.getCircles().get(0).getRadius(), 1);               // the depot's own 1.5 km

        // Deleting through the menu and the dialog's OK removes only the selected depot; the yard
        // stays.
        shadowOf(l).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOKDelete).performClick();
        Host.waitFor(() -> landmark("Pune depot") == null);
        assertNotNull(landmark("Pune yard"));
    }

    @Test
    public void job34_polygonDrawnAfterAPanThenFenceTimeReset() {
        // Nothing opens this screen: the extras its fields read, from the machine the list's row opened.
        Machine machine = field(MachineToolsTest.details(dashboard, 0), "machine");
        // The machine's position, used as the map centre and as the bound for the drawn polygon.
        LatLng at = new LatLng(machine.getLatitude(), machine.getLongitude());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AdvancedGeofenceActivity.class).putExtra("vin", machine.getVin())
                .putExtra("objectJson", new com.google.gson.Gson().toJson(machine))
                .putExtra("centerLatitude", at.latitude).putExtra("centerLongitude", at.longitude);
        AdvancedGeofenceActivity a = Robolectric.buildActivity(AdvancedGeofenceActivity.class, i).setup().get();
        GoogleMap map = map(a);
        // Settling before counting takes in any markers placed once the map was ready.
        Host.settle();
        int markers = map.getMarkers().size();
        // 0.3 degrees north, far enough that a polygon drawn there would fail the 0.05-degree
        // check below.
        LatLng away = new LatLng(at.latitude + 0.3, at.longitude);
        map.moveCamera(CameraUpdateFactory.newLatLng(away));   // a pan
        Host.settle();
        assertEquals(away, map.getCameraPosition().target);                     // the pan stays
        assertEquals(markers, map.getMarkers().size());                         // and adds no marker
        // Back over the machine before drawing, so the traced pixels land around it.
        map.moveCamera(CameraUpdateFactory.newLatLng(at));     // back to the machine
        Host.settle();
        click(a.findViewById(R.id.drawstate));                                  // drawing on
        View frame = field(a, "fram_map");
        long t = SystemClock.uptimeMillis();
        float[][] path = {{100, 100}, {300, 120}, {280, 340}, {90, 300}};
        // Down at the first point, moves through the rest one millisecond apart, then up at the
        // last, in the frame's pixel coordinates.
        for (int k = 0; k < path.length; k++)
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + k, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, path[k][0], path[k][1], 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 90, 300, 0));
        assertEquals(1, map.getPolygons().size());
        // At least as many points as the four that were traced.
        assertTrue(map.getPolygons().get(0).getPoints().size() >= 4);
        for (LatLng p : map.getPolygons().get(0).getPoints())                   // drawn around the machine
            assertTrue(p.toString(), Math.abs(p.latitude - at.latitude) < 0.05 && Math.abs(p.longitude - at.longitude) < 0.05);

        // The row count before the reset gives the index of the row this reset adds.
        int before = server.state().rows("fenceResets").size();
        shadowOf(a).clickMenuItem(R.id.resetGeofence);
        Host.waitFor(a::isFinishing);
        JsonObject reset = server.state().rows("fenceResets").get(before);
        assertEquals(LOADER, reset.get("vin").getAsString());
        // The reset is stored for the loader with fence type GF.
        assertEquals("GF", reset.get("fenceType").getAsString());
    }

    @Test
    public void job35_timefenceChangedTwiceKeepsItsChannelsThenDeleted() {
        TimefencePreference t = timefence();
        ((android.widget.CheckBox) field(t, "day_watsap")).setChecked(true);
        pickTime(t, R.id.from_time_Value, R.id.timePicker_From, -1, 0);   // both times kept as shown
        pickTime(t, R.id.to_time_Value, R.id.timePicker_To, -1, 0);
        // Each time is set, then reopened and picked unchanged, so a reopened picker must start
        // from the time just picked; the stored 12:30:00 and 12:45:00 show that it did.
        pickTime(t, R.id.from_time_Value, R.id.timePicker_From, 12, 30);   // noon, each opened again and kept
        pickTime(t, R.id.from_time_Value, R.id.timePicker_From, -1, 0);
        pickTime(t, R.id.to_time_Value, R.id.timePicker_To, 12, 45);
        pickTime(t, R.id.to_time_Value, R.id.timePicker_To, -1, 0);
        click(t.findViewById(R.id.button_id));
        // Polling on WhatsApp becoming "1" waits for the save to reach the server.
        Host.waitFor(() -> "1".equals(timefenceChannel("whatsApp")));
        assertEquals("12:30:00", server.state().find("timefences", "vin", LOADER).get("operatingStartTime").getAsString());
        assertEquals("12:45:00", server.state().find("timefences", "vin", LOADER).get("operatingEndTime").getAsString());
        assertEquals("Recurrence", server.state().find("timefences", "vin", LOADER).get("notificationPattern").getAsString());

        // Set before the editor opens, so it builds its time text in Tamil; the picked times must
        // still be stored in 24-hour form.
        SecurePrefs.getInstance().getPreferences().edit().putString("DefaultLanguage", "ta").commit();   // Tamil: its own AM/PM
        TimefencePreference again = timefence();                          // a second edit, of push and the times
        ((android.widget.CheckBox) field(again, "day_push")).setChecked(false);
        // One morning and one afternoon time, expected back as 09:30:00 and 17:45:00.
        pickTime(again, R.id.from_time_Value, R.id.timePicker_From, 9, 30);
        pickTime(again, R.id.to_time_Value, R.id.timePicker_To, 17, 45);
        click(again.findViewById(R.id.button_id));
        Host.waitFor(() -> "0".equals(timefenceChannel("pushNotification")));
        // Set back to English once the save is seen.
        SecurePrefs.getInstance().getPreferences().edit().putString("DefaultLanguage", "en").commit();
        assertEquals("09:30:00", server.state().find("timefences", "vin", LOADER).get("operatingStartTime").getAsString());
        assertEquals("17:45:00", server.state().find("timefences", "vin", LOADER).get("operatingEndTime").getAsString());
        // WhatsApp from the first edit and SMS stay on and voice call stays off; only push
        // changed.
        assertEquals("1", timefenceChannel("whatsApp"));
        assertEquals("1", timefenceChannel("sms"));
        assertEquals("0", timefenceChannel("voiceCall"));
        assertEquals("Daily", server.state().find("timefences", "vin", LOADER).get("recurrenceType").getAsString());

        // Cancel on a stored timefence asks to delete it; the yes button removes it from the
        // server.
        click(again.findViewById(R.id.to_cancel));
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        Host.waitFor(() -> server.state().find("timefences", "vin", LOADER) == null);

        // with none stored, the card opens a new timefence: the channels it starts with show
        // ticked, and "Recurring" switches the pattern
        click(field(profile(), "Timefence_process"));
        TimefencePreference fresh = Robolectric.buildActivity(TimefencePreference.class, Host.awaitStarted()).setup().get();
        Host.settle();
        assertTrue(((android.widget.CheckBox) field(fresh, "day_voice")).isChecked());
        assertTrue(((android.widget.CheckBox) field(fresh, "day_sms")).isChecked());
        Host.tapOn(fresh.findViewById(R.id.recurrance));
        assertEquals("Recurrence", field(fresh, "notificationPattern"));
        assertEquals(android.view.View.VISIBLE, fresh.findViewById(R.id.recurrance_card).getVisibility());
    }

    @Test
    public void job35_timefenceDeletedElsewhereOpensAsANewOne() {
        MachineProfileActivity p = profile();                       // its card still holds the stored timefence
        server.state().table("timefences").remove(0);                // deleted meanwhile from another device
        click(field(p, "Timefence_process"));
        TimefencePreference t = Robolectric.buildActivity(TimefencePreference.class, Host.awaitStarted()).setup().get();
        Host.settle();
        // hasSchedule false: the editor treats the timefence as new.
        assertFalse((Boolean) field(t, "hasSchedule"));
        for (int time : new int[]{R.id.from_time_Value, R.id.to_time_Value}) {   // its time pickers open
            click(t.findViewById(time));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Dismissed so the next label's dialog becomes the latest one.
            ShadowDialog.getLatestDialog().dismiss();
        }
        click(t.findViewById(R.id.to_cancel));                       // nothing to delete: cancel just leaves
        assertTrue(t.isFinishing());
    }

    /** The timefence editor the profile's timefence card opens, with the stored timefence shown. */
    private TimefencePreference timefence() {
        click(field(profile(), "Timefence_process"));
        TimefencePreference t = Robolectric.buildActivity(TimefencePreference.class, Host.awaitStarted()).setup().get();
        // Ready once hasSchedule is true, that is, once the stored timefence has loaded.
        Host.waitFor(() -> (Boolean) field(t, "hasSchedule"));
        return t;
    }

    /** Opens a time dialog, turns its picker to hour:minute (hour -1: as it opened) and presses Pick. */
    private static void pickTime(TimefencePreference t, int label, int picker, int hour, int minute) {
        // Clicking the label opens the time dialog, taken as the latest dialog.
        click(t.findViewById(label));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // TimePicker's setHour and setMinute require API level 23 or higher.
        if (hour >= 0) {
            ((android.widget.TimePicker) dialog.findViewById(picker)).setHour(hour);
            ((android.widget.TimePicker) dialog.findViewById(picker)).setMinute(minute);
        }
        // The positive button is Pick, which keeps the picker's time.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private String timefenceChannel(String channel) {
        // Reads one channel flag of the loader's stored timefence, so a timefence must be stored;
        // with none, find gives null, as the deletion poll relies on.
        return server.state().find("timefences", "vin", LOADER).getAsJsonObject("notificationDetails").get(channel).getAsString();
    }
}
