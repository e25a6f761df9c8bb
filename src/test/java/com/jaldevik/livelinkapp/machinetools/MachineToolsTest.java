/*
 * Robolectric tests of the tool screens a customer opens for one machine: profile, live-location
 * sharing, report PDF, location history, hours calendar, breakdown questionnaire, profile editing
 * and service calls. Some screens are built directly through open, from a hand-made intent; others
 * are reached as a user would, through details and widget. details goes through the dashboard's
 * machine list to the details screen, and widget taps one of that screen's widgets. field reads
 * private view and model fields by reflection, row lays out a list so one of its rows exists,
 * click lets posted work run before a click, and map waits for a map fragment's GoogleMap. Each
 * test checks what the screen shows and what the stub server stored.
 */
package com.jaldevik.livelinkapp.machinetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.skyhope.eventcalenderlibrary.CalenderEvent;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.CalendarView;
import com.jaldevik.livelinkapp.screens.ServiceCallActivity;
import com.jaldevik.livelinkapp.screens.EditMachineProfile;
import com.jaldevik.livelinkapp.screens.ImageCropActivity;
import com.jaldevik.livelinkapp.screens.MachineDetailsActivity;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.screens.MachineDownQuestionActivity;
import com.jaldevik.livelinkapp.screens.MachineLocationHistory;
import com.jaldevik.livelinkapp.screens.MachineLocationScreens;
import com.jaldevik.livelinkapp.screens.MachineProfileActivity;
import com.jaldevik.livelinkapp.screens.PdfViewActivity;
import com.jaldevik.livelinkapp.screens.ShareLiveLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import app.common.LoadingDialog;
import server.StubServer;

/** Jobs 24, 25, 26, 27, 28, 29, 30 and 31: the per-machine tools a customer opens from a machine's widgets. */
@RunWith(RobolectricTestRunner.class)
public class MachineToolsTest {

    /**
     * The VINs of the two machines, used both as intent extras and as keys for finding the
     * server's stored rows.
     */
    static final String LOADER = "STB310A0000100001", DIGGER = "STE220A0000200002";
    /** Widgets of a premium machine (the loader, first in the machine list). */
    public static final int SERVICE_CALL = 2, FENCING = 3;
    /**
     * Each test starts the server through Host; its state holds the profiles, share links, files
     * and requests that the screens read and write.
     */
    private StubServer server;
    /**
     * The intent the login started; details builds a new dashboard from it each time.
     */
    private Intent dashboard;

    @Before
    public void setUp() {
        server = Host.start();
        dashboard = Host.loginAs("customer1", "Cust@123", false);
    }

    /** The dashboard the login opened; a tap on that row of its machine list opens the machine's details. */
    public static MachineDetailsActivity details(Intent dashboard, int machine) {
        // Reuses the other test class's path: it builds a dashboard, taps the row and builds the
        // details screen from the intent the app started.
        MachineDetailsActivity d = Robolectric.buildActivity(MachineDetailsActivity.class,
                com.jaldevik.livelinkapp.machinedetails.MachineDetailsTest.fromMachineList(dashboard, machine)).setup().get();
        RecyclerView widgets = d.findViewById(R.id.widgetsRecyclerView);
        // More than FENCING (3) items means positions 2 and 3 both exist; the wait also needs the
        // screen's private machine field to be set before any widget is tapped.
        Host.waitFor(() -> widgets.getAdapter() != null && widgets.getAdapter().getItemCount() > FENCING && field(d, "machine") != null);
        return d;
    }

    /** A finger tap on a widget of the details screen; the intent of the screen it starts. */
    public static Intent widget(MachineDetailsActivity details, int widget) {
        RecyclerView widgets = details.findViewById(R.id.widgetsRecyclerView);
        // row lays the widget list out first, so the widget's bounds below are real.
        View w = row(widgets, widget);
        // The widget's centre in the list's coordinates, since the touch events are sent to the
        // list.
        float x = w.getLeft() + w.getWidth() / 2f, y = w.getTop() + w.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        widgets.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at one point 50 ms apart with the same down time, so the list's touch
        // handling reads them as a tap.
        widgets.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Returns the next activity the app started, which is the screen the widget opens.
        return Host.awaitStarted();
    }

    /** A tap; ButterKnife's debounced clicks are re-enabled by a post on the main looper, so it runs first. */
    public static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Row pos of a list, laid out at a fixed size (scrolled to first when off screen). */
    public static View row(RecyclerView list, int pos) {
        // Runs pending main-thread work first, so adapter changes are applied before the layout.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.scrollToPosition(pos);
        // An exact 1000 by 4000 size makes the layout bind rows; without it
        // findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        // If the row was not laid out, the message gives how many children the list holds.
        assertNotNull("row " + pos + " of " + list.getChildCount() + " laid out", h);
        return h.itemView;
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

    static GoogleMap map(AppCompatActivity screen, int fragmentId) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(map::set);
        Host.waitFor(() -> map.get() != null);
        return map.get();
    }

    static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        // setClass changes and returns the same intent, so the intent passed in is pointed at this
        // screen; an intent the app started can be reused this way, as the profile test does.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void job24_profileShowsMachineCustomerDealerAndOperator() {
        // Both machines are checked, so the profile cannot be fixed to one of them.
        for (String vin : new String[]{LOADER, DIGGER}) {
            MachineProfileActivity p = open(MachineProfileActivity.class, new Intent().putExtra("vin", vin)
                    .putExtra("latitude", 18.52).putExtra("longitude", 73.85).putExtra("getPremiumFlag", "Premium"));
            // The expected operator name comes from the server's stored profile for the VIN, not
            // from a literal.
            String name = server.state().find("machineProfiles", "vin", vin).get("operatorName").getAsString();
            TextView operator = field(p, "txtUsername");
            // The profile arrives from the server after the screen opens, so the test waits for
            // the field rather than asserting it at once.
            Host.waitFor(() -> name.equals(operator.getText().toString()));
            assertTrue(((TextView) field(p, "machineInfoVin")).getText().toString().contains(vin));
            assertEquals("Ravi Kumar", ((TextView) field(p, "dealerName")).getText().toString());
        }
    }

    @Test
    public void job27_shareLinkComesFromServerInTheShareIntent() {
        ShareLiveLocation s = open(ShareLiveLocation.class, new Intent().putExtra("vin", LOADER)
                .putExtra("objectJson", "{\"vin\":\"" + LOADER + "\",\"platform\":\"Backhoe Loader\"}")
                .putExtra("latitude", 18.52).putExtra("longitude", 73.85));
        RecyclerView hours = field(s, "hourListView");
        // The four durations are waited for because the list is filled after the screen starts.
        Host.waitFor(() -> hours.getAdapter() != null && hours.getAdapter().getItemCount() == 4);
        // Picks the second duration before sharing.
        row(hours, 1).findViewById(R.id.duration).performClick();
        click(field(s, "shareUrl"));
        Intent chooser = Host.awaitStarted();
        // The app starts a chooser, and the actual send intent is wrapped in the chooser's
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith(server.baseUrl() + "live/"));
        // The newest share link is the last stored row, which is the one this tap created.
        JsonObject stored = server.state().rows("shareLinks").get(server.state().rows("shareLinks").size() - 1);
        assertEquals(LOADER, stored.get("vin").getAsString());
        // The link must end with the stored token, so the shared link points at the row the server
        // saved.
        assertTrue(link.endsWith(stored.get("token").getAsString()));
    }

    @Test
    public void job28_operatingReportPdfIsFetchedAndShown() {
        PdfViewActivity p = open(PdfViewActivity.class, new Intent().putExtra("vin", DIGGER).putExtra("TITLE", "Operating Report"));
        PDFView view = p.findViewById(R.id.pdf_view);
        // One page means the PDF was received and opened by the viewer.
        Host.waitFor(() -> view.getPageCount() == 1);
        // The server's stored files must include one whose name starts with "report".
        assertTrue(server.state().files.keySet().stream().anyMatch(n -> n.startsWith("report")));
    }

    @Test
    public void job29_locationDaysAndOneDaysRoute() {
        MachineLocationHistory h = open(MachineLocationHistory.class, new Intent().putExtra("machineVin", LOADER).putExtra("platform", "Backhoe Loader"));
        RecyclerView days = field(h, "serviceRecyclerView");
        // Two location days are expected from the server's data.
        Host.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2);
        View first = row(days, 0);
        days.getAdapter().notifyDataSetChanged();   // a tap before the changed list is laid out again opens nothing
        first.findViewById(R.id.contentLayout).performClick();
        // Nothing may have started after the stale row's tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The row is laid out again first, so this tap hits a bound row and opens that day.
        click(row(days, 1).findViewById(R.id.contentLayout));
        Intent tapped = Host.awaitStarted();
        // The second row's day is the date carried to the route screen.
        assertEquals("2026-12-10", tapped.getStringExtra("date"));

        // Opens the route screen with the exact intent the tap started.
        MachineLocationScreens day = open(MachineLocationScreens.class, tapped);
        // The route is drawn on the GoogleMap of the map fragment.
        GoogleMap map = map(day, R.id.map);
        // Three points of the day: two segments, the second ending at the day's last point.
        Host.waitFor(() -> map.getPolylines().size() == 2);
        assertEquals(73.91, map.getPolylines().get(1).getPoints().get(1).longitude, 1e-6);
    }

    @Test
    public void job30_dailyHoursCalendarAndMonthNavigation() {
        // The calendar is run once for machine hours and once for fuel, with the same month
        // navigation.
        for (String type : new String[]{"machine", "fuel"}) {
            CalendarView c = open(CalendarView.class, new Intent().putExtra("machineVin", LOADER).putExtra("type", type));
            CalenderEvent calendar = field(c, "calendarEvent");
            // The current month's events come from the server, so the test waits until some are
            // shown.
            Host.waitFor(() -> !calendar.getEvents().isEmpty());
            calendar.showPreviousMonth();                     // November: no stored days
            Host.waitFor(() -> calendar.getEvents().isEmpty());
        }
    }

    @Test
    public void job31_machineDownQuestionnaireAnswersAreStored() {
        MachineDownQuestionActivity q = open(MachineDownQuestionActivity.class, new Intent().putExtra("vin", LOADER));
        RecyclerView questions = field(q, "machineDownQuestionsList");
        // The three questions are loaded from the server before they can be answered.
        Host.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++)
            row(questions, i).findViewById(R.id.radio_yes_1).performClick();
        click(field(q, "buttonSubmit"));
        // With every answer Yes, the submit only shows this toast.
        assertEquals(q.getString(R.string.machine_down_all_yes), ShadowToast.getTextOfLatestToast());   // all Yes is refused
        for (int i = 0; i < 3; i++)
            row(questions, i).findViewById(R.id.radio_no_1).performClick();
        click(field(q, "buttonSubmit"));
        // The stored breakdown must be for the loader and carry answers; the wait covers the
        // asynchronous upload.
        Host.waitFor(() -> server.state().rows("machineDowns").stream()
                .anyMatch(d -> LOADER.equals(d.get("vin").getAsString()) && d.has("answers")));
        Host.waitFor(() -> {   // the confirmation says what happened
            java.util.ArrayList<View> said = new java.util.ArrayList<>();
            // Looks for the submitted text in the views of the latest dialog while it is still
            // showing.
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(said,
                        q.getString(R.string.layout_machine_down_submitted), View.FIND_VIEWS_WITH_TEXT);
            return !said.isEmpty();
        });
        // The first stored breakdown with answers; its answers text must contain a question's
        // wording.
        String answers = server.state().rows("machineDowns").stream().filter(d -> d.has("answers")).findFirst().get().get("answers").getAsString();
        assertTrue(answers, answers.contains("Is the engine starting?"));
    }

    @Test
    public void job25_editedProfileIsStoredAndShown() {
        // The fencing widget of the first machine starts the profile screen; the same intent is
        // reused below to reopen it.
        Intent fencing = widget(details(dashboard, 0), FENCING);
        MachineProfileActivity p = open(MachineProfileActivity.class, fencing);
        // The edit menu is used only after the profile model has loaded.
        Host.waitFor(() -> field(p, "machineProfile") != null);
        shadowOf(p).clickMenuItem(R.id.ic_edit_machine_profile2);
        // The edit screen opened from the menu is built from the intent the app started.
        Intent edit = Host.awaitStarted();
        EditMachineProfile e = open(EditMachineProfile.class, edit);
        EditText phone = field(e, "phoneNumber");
        phone.setText("12345");
        shadowOf(e).clickMenuItem(R.id.action_save);
        // Five digits are refused: the field gets an error, and the test goes on with a valid
        // number.
        assertNotNull(phone.getError());                      // not a 10-digit number
        phone.setText("9876533333");
        ((EditText) field(e, "txtUsername")).setText("Nitin Rao");
        ((EditText) field(e, "experienceTxt")).setText("7");                       // the operator's years
        shadowOf(e).clickMenuItem(R.id.action_save);
        // Waits for the server's stored profile to take the new operator name, which shows the
        // save request reached it.
        Host.waitFor(() -> "Nitin Rao".equals(server.state().find("machineProfiles", "vin", LOADER).get("operatorName").getAsString()));
        assertEquals("9876533333", server.state().find("machineProfiles", "vin", LOADER).get("phoneNumber").getAsString());
        // Lets remaining posted work finish, so the loading dialog's final state is what gets
        // checked.
        Host.settle();
        assertFalse(((LoadingDialog) field(e, "progressDialog")).isDialogShowing());   // the saved screen is not left blocked

        // Reopening the profile screen with the same intent shows what the server now holds.
        MachineProfileActivity again = open(MachineProfileActivity.class, fencing);
        TextView operator = field(again, "txtUsername");
        Host.waitFor(() -> "Nitin Rao".equals(operator.getText().toString()));
        // The years of experience are shown as the number followed by the localised years text.
        assertEquals("7" + again.getString(R.string.years), ((TextView) field(again, "experienceTxt")).getText().toString());
    }

    @Test
    public void job26_serviceCallRequestIsStored() throws Exception {
        // The service call screen is reached through the loader's widget at position SERVICE_CALL.
        ServiceCallActivity c = open(ServiceCallActivity.class, widget(details(dashboard, 0), SERVICE_CALL));
        RecyclerView form = c.findViewById(R.id.serviceRecyclerView);
        // The form has seven rows: row 1 is the address, row 2 the remark list, row 4 the phone
        // and row 6 the photos.
        Host.waitFor(() -> form.getAdapter() != null && form.getAdapter().getItemCount() == 7);
        click(c.findViewById(R.id.submitBtn));
        // An empty form is refused, and the toast names the first missing field.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Site Address"));   // required fields missing
        ((EditText) row(form, 1).findViewById(R.id.et_1)).setText("Plot 7, Hinjewadi");
        // The remark field sits in row 0 of a nested list inside row 2, so row lays out both
        // lists.
        EditText remark = (EditText) row(row(form, 2).findViewById(R.id.rv_remarks), 0).findViewById(R.id.et_remarks);
        remark.setText("Hydraulic pump noise");
        ((EditText) row(form, 4).findViewById(R.id.et_phone)).setText("9876544444");
        remark.setText("");   // the remark erased again is not sent: the form asks for it
        click(c.findViewById(R.id.submitBtn));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Problem Description"));
        remark.setText("Hydraulic pump noise");
        File photo = File.createTempFile("pump", ".jpg");
        // A small 8 by 6 JPEG written with the JVM's ImageIO stands in as the camera's photo.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Two photos from the camera, each through the crop screen, whose result the form shows.
        for (int add : new int[]{R.id.ll_picker, R.id.l_add}) {
            click(row(form, 6).findViewById(add));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            // The form starts the crop screen for a result.
            Intent toCrop = shadowOf(c).getNextStartedActivityForResult().intent;
            ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, toCrop).setup().get();
            // The crop screen then starts the camera for a result, with an EXTRA_OUTPUT URI for
            // the photo.
            Intent camera = shadowOf(crop).getNextStartedActivityForResult().intent;
            // Registers the JPEG as the content behind the camera's output URI, so reading that
            // URI gives the file.
            shadowOf(crop.getContentResolver()).registerInputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT),
                    new java.io.FileInputStream(photo));
            // The camera reports success to the crop screen, which then sets its own result.
            shadowOf(crop).receiveResult(camera, Activity.RESULT_OK, null);
            // Hands the crop screen's result back to the form, as the system would.
            shadowOf(c).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            // Lays row 6 out again so the new photo is bound and the add control exists for the
            // next pass.
            row(form, 6);
        }
        click(c.findViewById(R.id.submitBtn));
        // The yes button of the confirmation dialog sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Host.waitFor(() -> server.state().find("serviceCalls", "vin", LOADER) != null);
        JsonObject call = server.state().find("serviceCalls", "vin", LOADER);
        assertTrue(call.get("remark").getAsString().contains("Hydraulic pump noise"));
        // The stored phone need only end with the typed number, so a prefix added before sending
        // still passes.
        assertTrue(call.get("phone").getAsString().endsWith("9876544444"));
        assertEquals(2, call.getAsJsonArray("images").size());
        // A dialog with a yes button and no no button is the success message, not the
        // confirmation.
        Host.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_no) == null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);   // the request's success is shown
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Closing the success message finishes the service call screen.
        assertTrue(c.isFinishing());
    }
}
