package com.jaldevik.livelinkapp.p08;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jaldevik.livelinkapp.p07.MachineToolsTest.click;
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
import com.jaldevik.livelinkapp.p07.MachineToolsTest;
import com.jaldevik.livelinkapp.screens.AdvancedGeofenceActivity;
import com.jaldevik.livelinkapp.screens.GeoLocationActivity;
import com.jaldevik.livelinkapp.screens.LandMarkListActivity;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;
import com.jaldevik.livelinkapp.screens.TimefencePreference;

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

    static final String LOADER = "STB310A0000100001", DIGGER = "STE220A0000200002";
    private StubServer server;

    @Before
    public void setUp() {
        server = Host.start();
        Host.loginAs("customer1", "Cust@123", false);
    }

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
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        Host.waitFor(() -> map.get() != null);
        return map.get();
    }

    private JsonObject landmark(String name) {
        return server.state().find("landmarks", "landmarkName", name);
    }

    /** The extras MachineProfileActivity gives the editor for a new geofence. */
    private GeoLocationActivity newFence(String vin, String machineType) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GeoLocationActivity.class).putExtra("vin", vin)
                .putExtra("isNewGeofence", true).putExtra("latitude", 19.99).putExtra("longitude", 73.78)
                .putExtra("mobileNumber", "9876500001").putExtra("landmarkid", 0).putExtra("radius", 0).putExtra("machinetype", machineType);
        return Robolectric.buildActivity(GeoLocationActivity.class, i).setup().get();
    }

    @Test
    public void job32_newCircularGeofenceIsStoredWithItsChannels() {
        GeoLocationActivity g = newFence(DIGGER, "LL4");
        map(g).performMapClick(new LatLng(20.01, 73.79));
        EditText km = field(g, "kmText");
        click(field(g, "setRadius"));
        assertNotNull(km.getError());                       // no radius yet
        km.setText("3.5");
        ((android.widget.CheckBox) field(g, "day_watsap")).setChecked(true);
        click(field(g, "setRadius"));
        AlertDialog name = field(g, "nameDialog");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(name.isShowing());                        // a name is needed
        ((EditText) name.findViewById(android.R.id.edit)).setText("Satpur site");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(g::isFinishing);

        JsonObject stored = landmark("Satpur site");
        assertEquals(DIGGER, stored.get("vin").getAsString());
        assertEquals(3.5, stored.get("radius").getAsDouble(), 0);
        assertEquals("20.01", stored.get("latitude").getAsString());
        assertEquals("1", stored.getAsJsonObject("notificationDetails").get("whatsApp").getAsString());
    }

    @Test
    public void job33_landmarksListedShownAndDeleted() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MachineProfileActivity.class).putExtra("vin", LOADER)
                .putExtra("latitude", 18.52).putExtra("longitude", 73.85).putExtra("getPremiumFlag", "Premium");
        MachineProfileActivity p = Robolectric.buildActivity(MachineProfileActivity.class, i).setup().get();
        Host.waitFor(() -> "Pune yard".equals(((TextView) field(p, "geo_name")).getText().toString()) && field(p, "landmarks") != null);
        click(field(p, "GeoFencing_process"));
        LandMarkListActivity l = Robolectric.buildActivity(LandMarkListActivity.class, Host.awaitStarted()).setup().get();
        RecyclerView list = field(l, "landmarkListView");
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        GoogleMap map = map(l);
        assertEquals(new LatLng(18.5204, 73.8567), map.getCircles().get(0).getCenter());  // the machine's own fence
        assertEquals(2000, map.getCircles().get(0).getRadius(), 1);
        MachineToolsTest.row(list, 1).findViewById(R.id.landmark_item).performClick();
        LatLng depot = new LatLng(18.56, 73.91);
        assertEquals(depot, map.getMarkers().get(0).getPosition());
        assertEquals(depot, map.getCircles().get(0).getCenter());

        shadowOf(l).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOKDelete).performClick();
        Host.waitFor(() -> landmark("Pune depot") == null);
        assertNotNull(landmark("Pune yard"));
    }

    @Test
    public void job34_polygonDrawnThenFenceTimeReset() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AdvancedGeofenceActivity.class).putExtra("vin", LOADER)
                .putExtra("objectJson", "{\"vin\":\"" + LOADER + "\",\"latitude\":18.52,\"longitude\":73.85}")
                .putExtra("centerLatitude", 18.60).putExtra("centerLongitude", 73.90);
        AdvancedGeofenceActivity a = Robolectric.buildActivity(AdvancedGeofenceActivity.class, i).setup().get();
        GoogleMap map = map(a);
        View frame = field(a, "fram_map");
        long t = SystemClock.uptimeMillis();
        float[][] path = {{100, 100}, {300, 120}, {280, 340}, {90, 300}};
        for (int k = 0; k < path.length; k++)
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + k, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, path[k][0], path[k][1], 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 90, 300, 0));
        assertEquals(1, map.getPolygons().size());
        assertTrue(map.getPolygons().get(0).getPoints().size() >= 4);

        int before = server.state().rows("fenceResets").size();
        shadowOf(a).clickMenuItem(R.id.resetGeofence);
        Host.waitFor(a::isFinishing);
        JsonObject reset = server.state().rows("fenceResets").get(before);
        assertEquals(LOADER, reset.get("vin").getAsString());
        assertEquals("GF", reset.get("fenceType").getAsString());
    }

    @Test
    public void job35_timefenceChangedThenDeleted() {
        // a new fence shows ticked the channels it starts with, and "Recurring" switches the pattern
        TimefencePreference fresh = Robolectric.buildActivity(TimefencePreference.class, new Intent(RuntimeEnvironment.getApplication(),
                TimefencePreference.class).putExtra("vin", DIGGER).putExtra("mobileNumber", "9876500001").putExtra("machinetype", "LL4")).setup().get();
        Host.settle();
        assertTrue(((android.widget.CheckBox) field(fresh, "day_voice")).isChecked());
        assertTrue(((android.widget.CheckBox) field(fresh, "day_sms")).isChecked());
        Host.tapOn(fresh.findViewById(R.id.recurrance));
        assertEquals("Recurrence", field(fresh, "notificationPattern"));
        assertEquals(android.view.View.VISIBLE, fresh.findViewById(R.id.recurrance_card).getVisibility());

        Intent i = new Intent(RuntimeEnvironment.getApplication(), TimefencePreference.class).putExtra("vin", LOADER)
                .putExtra("mobileNumber", "9876500001").putExtra("machinetype", "LL4")
                .putExtra("start_time", "08:00").putExtra("end_time", "18:00");
        TimefencePreference t = Robolectric.buildActivity(TimefencePreference.class, i).setup().get();
        Host.waitFor(() -> (Boolean) field(t, "hasSchedule"));
        ((android.widget.CheckBox) field(t, "day_watsap")).setChecked(true);
        click(t.findViewById(R.id.button_id));
        Host.waitFor(() -> "1".equals(server.state().find("timefences", "vin", LOADER)
                .getAsJsonObject("notificationDetails").get("whatsApp").getAsString()));

        click(t.findViewById(R.id.to_cancel));
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        Host.waitFor(() -> server.state().find("timefences", "vin", LOADER) == null);
    }
}
