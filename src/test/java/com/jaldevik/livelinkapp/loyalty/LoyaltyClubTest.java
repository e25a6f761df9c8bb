package com.jaldevik.livelinkapp.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MainFragment;
import com.jaldevik.livelinkapp.fragments.MenuFragment;
import com.jaldevik.livelinkapp.fragments.jfc.BrandRoleApproval;
import com.jaldevik.livelinkapp.fragments.jfc.BrandRoleRequestFragment;
import com.jaldevik.livelinkapp.fragments.jfc.DemoScan;
import com.jaldevik.livelinkapp.fragments.jfc.Feedback_Fragment;
import com.jaldevik.livelinkapp.fragments.jfc.JFCProfileFragment;
import com.jaldevik.livelinkapp.fragments.jfc.LoyaltyPointTransfer;
import com.jaldevik.livelinkapp.fragments.jfc.LoyaltyPoints;
import com.jaldevik.livelinkapp.fragments.jfc.QRSuccess;
import com.jaldevik.livelinkapp.fragments.jfc.QRSuccessDetail;
import com.jaldevik.livelinkapp.fragments.jfc.ScanQRFailure;
import com.jaldevik.livelinkapp.fragments.jfc.SettingFragment;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.LanguageSettings;
import com.jaldevik.livelinkapp.screens.jfc.BrandrolerequestActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCLoginScreen;
import com.jaldevik.livelinkapp.screens.jfc.JFCSignup;
import com.jaldevik.livelinkapp.screens.jfc.JFCWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import app.common.SecurePrefs;
import dialogs.JfcDialogs;
import fragments.PinFragment;
import server.StubServer;

/** Jobs 68–78: the loyalty club, from a logged-in customer's Family Club card (once from the guest menu's tile). */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyClubTest {

    private static final int[] PINS = {R.id.enterpin1, R.id.enterpin2, R.id.enterpin3, R.id.enterpin4, R.id.enterpin5, R.id.enterpin6};
    private StubServer server;

    @Before
    public void setUp() {
        server = Host.start();
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until then). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer logs in and taps the Family Club card of the dashboard's menu tab: the screen the app opens. */
    static Intent familyClubCard() {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, Host.loginAs("customer1", "Cust@123", false)).setup().get();
        Fragment[] menu = new Fragment[1];
        Host.waitFor(() -> {
            Fragment main = dash.getSupportFragmentManager().findFragmentById(R.id.frame);
            if (main instanceof MainFragment)
                for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof MenuFragment && f.getView() != null) menu[0] = f;
            return menu[0] != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(menu[0].getView().findViewById(R.id.cardHealthAlerts));
        return Host.awaitStarted();
    }

    /** The guest menu the app opened, and a finger on its Family Club tile's picture. */
    static Intent familyClubTile(Intent guestMenu) {
        JCFGuestMenu menu = Robolectric.buildActivity(JCFGuestMenu.class, guestMenu).setup().get();
        RecyclerView[] tiles = new RecyclerView[1];
        Host.waitFor(() -> {
            for (Fragment f : menu.getSupportFragmentManager().getFragments()) if (f instanceof PinFragment && f.getView() != null) tiles[0] = (RecyclerView) f.getView();
            return tiles[0] != null && tiles[0].getChildCount() > 0;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Host.tapOn(tiles[0].getChildAt(0).findViewById(R.id.imgIcon)); // the first tile: Family Club
        return Host.awaitStarted();
    }

    /** Asks for an OTP for +91 and the number on the club's login screen, and waits for the OTP boxes. */
    static JFCLoginScreen askOtp(Intent club, String number) {
        assertEquals(JFCLoginScreen.class.getName(), club.getComponent().getClassName());
        JFCLoginScreen login = Robolectric.buildActivity(JFCLoginScreen.class, club).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the location permission prompt
        ((TextView) login.findViewById(R.id.phone_code)).setText("+91");
        ((EditText) login.findViewById(R.id.phonenumber)).setText(number);
        int sent = Host.start().state().rows("jfcSms").size();
        click(login.findViewById(R.id.OtpButton));
        Host.waitFor(() -> Host.start().state().rows("jfcSms").size() > sent && login.findViewById(R.id.loginButton).getVisibility() == View.VISIBLE);
        return login;
    }

    /** The SMS the server sent last, delivered the way the SMS retriever delivers it, under its permission. */
    private String deliverSms(JFCLoginScreen login) {
        List<JsonObject> outbox = server.state().rows("jfcSms");
        JsonObject sms = outbox.get(outbox.size() - 1);
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get("message").getAsString()), SmsRetriever.SEND_PERMISSION);
        String otp = sms.get("code").getAsString();
        Host.waitFor(() -> otp.endsWith(((EditText) login.findViewById(PINS[5])).getText().toString())
                && ((EditText) login.findViewById(PINS[0])).getText().length() == 1);
        return otp;
    }

    /** Logs the member in by OTP from the Family Club card and returns the screen the app opens. */
    Intent loginMember(String number) {
        return loginMember(familyClubCard(), number);
    }

    Intent loginMember(Intent club, String number) {
        JFCLoginScreen login = askOtp(club, number);
        deliverSms(login);
        click(login.findViewById(R.id.loginButton));
        Intent next = Host.awaitStarted();
        while (next.getComponent() == null) next = Host.awaitStarted(); // the location settings prompt
        return next;
    }

    @Test
    public void job68_otpFromSmsLogsInAndWrongOtpIsRefused() {
        JFCLoginScreen login = askOtp(familyClubCard(), "9800000001");
        String otp = deliverSms(login);
        StringBuilder typed = new StringBuilder();
        for (int id : PINS) typed.append(((EditText) login.findViewById(id)).getText());
        assertEquals(otp, typed.toString());
        // a wrong code is refused by the server and no screen opens
        for (int id : PINS) ((EditText) login.findViewById(id)).setText(otp.equals("000000") ? "1" : "0");
        click(login.findViewById(R.id.loginButton));
        Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog error = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) error.findViewById(android.R.id.message)).getText().toString().contains("Invalid OTP"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // a new OTP read from the SMS logs the distributor in, with a token whose payload carries the role
        click(error.getButton(DialogInterface.BUTTON_POSITIVE));
        click(login.findViewById(R.id.resent_text));
        Host.waitFor(() -> server.state().rows("jfcSms").size() == 2);
        deliverSms(login);
        click(login.findViewById(R.id.loginButton));
        assertEquals(JFCDashboardActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        assertEquals("DISTRIBUTOR", SecurePrefs.getInstance().getPreferences().getString("role_name", ""));
        assertEquals(11, SecurePrefs.getInstance().getPreferences().getInt("GeoUnitID", 0));
    }

    @Test
    public void job68_memberWithoutBrandRoleGoesToRoleRequest() {
        assertEquals(BrandrolerequestActivity.class.getName(), loginMember("9800000003").getComponent().getClassName());
    }

    private static Fragment page(JFCDashboardActivity dash) {
        return dash.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Types a code into the manual QR dialog of the home page. */
    private static void scanByHand(JFCDashboardActivity dash, String code) {
        click(dash.findViewById(R.id.qrcode_manual));
        Host.waitFor(() -> dash.getSupportFragmentManager().findFragmentByTag(JfcDialogs.TAG) != null);
        AlertDialog dialog = (AlertDialog) ((JfcDialogs) dash.getSupportFragmentManager().findFragmentByTag(JfcDialogs.TAG)).getDialog();
        ((EditText) dialog.findViewById(R.id.qrcodemanual)).setText(code);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void job72_manualScanAwardsPointsOnceAndHomeBalanceFollows() {
        Intent next = loginMember("9800000001");
        JFCDashboardActivity dash = Robolectric.buildActivity(JFCDashboardActivity.class, next).setup().get();
        TextView points = dash.findViewById(R.id.points);
        Host.waitFor(() -> "120".equals(points.getText().toString()));
        scanByHand(dash, "JP-HYD-0001");
        Host.waitFor(() -> page(dash) instanceof QRSuccess);
        assertEquals(170, server.state().rows("jfcTransactions").stream()
                .filter(t -> t.get("account_id").getAsInt() == 1)
                .mapToInt(t -> t.get("point_awarded").getAsInt() + t.get("point_bonus").getAsInt()).sum());
        // the same code again: the server refuses it and the failure page shows
        dash.onBackPressed();
        Host.waitFor(() -> !(page(dash) instanceof QRSuccess));
        scanByHand(dash, "JP-HYD-0001");
        Host.waitFor(() -> page(dash) instanceof ScanQRFailure);
        assertEquals(208, SecurePrefs.getInstance().getPreferences().getInt("error_msg", 0));
    }

    @Test
    public void job72_scanWithAnExpiredClubSessionIsSentOnceMoreThenFails() {
        JFCDashboardActivity dash = dashboard("9800000001");
        TextView points = dash.findViewById(R.id.points);
        Host.waitFor(() -> "120".equals(points.getText().toString()));
        Host.settle(); // the home page's own requests land first
        server.state().endSession(SecurePrefs.getInstance().getSecureValue("Token"));
        scanByHand(dash, "JP-HYD-0001");
        Host.waitFor(() -> page(dash) instanceof ScanQRFailure);
        Host.settle();
        int dialogs = ShadowDialog.getShownDialogs().size();
        Host.settle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // refused twice, then nothing more is sent
    }

    /** A camera frame (YUV_420_888) whose luminance plane holds a QR image of the code, drawn by ZXing. */
    private static final class QrFrame extends Image implements ImageProxy {
        private static final int SIZE = 240;
        private final Image.Plane[] planes;

        QrFrame(String code) throws WriterException {
            BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, SIZE, SIZE);
            byte[] luma = new byte[SIZE * SIZE], chroma = new byte[SIZE * SIZE / 4];
            for (int i = 0; i < luma.length; i++) luma[i] = (byte) (qr.get(i % SIZE, i / SIZE) ? 16 : 235);
            Arrays.fill(chroma, (byte) 128);
            planes = new Image.Plane[]{plane(luma, SIZE), plane(chroma, SIZE / 2), plane(chroma.clone(), SIZE / 2)};
        }

        private static Image.Plane plane(byte[] bytes, int rowStride) {
            return new Image.Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return SIZE; }
        @Override public int getHeight() { return SIZE; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Image.Plane[] getPlanes() { return planes; }
        @Override public void close() { }
        @Override public Image getImage() { return this; }
        @Override public ImageInfo getImageInfo() { return () -> 0; }
    }

    @Test
    public void job72_cameraScanOfAQrImageAwardsItsPoints() throws Exception {
        JFCDashboardActivity dash = dashboard("9800000002");
        click(dash.findViewById(R.id.authenticatedscan)); // the scan card starts the camera
        assertTrue(ProcessCameraProvider.getInstance(dash).get().deliverFrame(new QrFrame("JP-HYD-0002")));
        Host.waitFor(() -> page(dash) instanceof QRSuccess);
        assertEquals(1050, balance(2));
        assertEquals("50  " + dash.getString(R.string.credit), ((TextView) dash.findViewById(R.id.credit_text)).getText().toString());
    }

    private JFCDashboardActivity dashboard(String number) {
        return Robolectric.buildActivity(JFCDashboardActivity.class, loginMember(number)).setup().get();
    }

    @Test
    public void job77_profileShowsAndRenamesMember() {
        JFCDashboardActivity dash = dashboard("9800000002");
        shadowOf(dash).clickMenuItem(R.id.profile);
        Host.waitFor(() -> page(dash) instanceof JFCProfileFragment && "Meera Shah".equals(((EditText) dash.findViewById(R.id.Name)).getText().toString()));
        EditText name = dash.findViewById(R.id.Name);
        click(dash.findViewById(R.id.change));
        name.setText("Meera S Shah");
        click(dash.findViewById(R.id.change));
        Host.waitFor(() -> "Meera S Shah".equals(server.state().find("jfcMembers", "id", "2").get("name").getAsString()));
    }

    @Test
    public void job69_newNumberSignsUpWithStateAndDistrictFromServer() {
        Intent signup = loginMember("9800000009");
        assertEquals(JFCSignup.class.getName(), signup.getComponent().getClassName());
        JFCSignup form = Robolectric.buildActivity(JFCSignup.class, signup).setup().get();
        Spinner states = form.findViewById(R.id.statespinner), districts = form.findViewById(R.id.districtspinner);
        // the form also asks for state 0's districts: that answer comes before a state is picked
        Host.waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() == 3 && districts.getAdapter() != null);
        pickState(states, districts, 1, "Mysuru");
        districts.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        pickState(states, districts, 2, "Nashik");
        ((EditText) form.findViewById(R.id.Name)).setText("Kiran Rao");
        // the district picked in the first state goes with it
        click(form.findViewById(R.id.signUpbotton));
        assertEquals(form.getString(R.string.signup) + " " + form.getString(R.string.districtjfc), ShadowToast.getTextOfLatestToast());
        districts.setSelection(2);
        // the terms must be accepted first
        click(form.findViewById(R.id.signUpbotton));
        assertNull(form.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually"));
        ((CheckBox) form.findViewById(R.id.checkbox_termsn_conditions)).setChecked(true);
        click(form.findViewById(R.id.signUpbotton));
        Host.waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually") != null);
        click(((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually"))
                .getDialog().findViewById(R.id.ok_btn));
        assertEquals(BrandrolerequestActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        JsonObject member = server.state().find("jfcMembers", "mobile", "+919800000009");
        assertEquals("Kiran Rao", member.get("name").getAsString());
        assertEquals(22, member.get("district_id").getAsInt());
    }

    /**
     * Picks a state on the sign-up form and waits for that state's districts. Robolectric's spinner
     * reports a pick at once and again when it is laid out, so the form asks twice: both answers
     * must be in before the next pick, or a late one would bring back the earlier state's list.
     */
    private static void pickState(Spinner states, Spinner districts, int position, String secondDistrict) {
        states.setSelection(position);
        Host.waitFor(() -> !states.isLayoutRequested() && !districts.isLayoutRequested());
        Host.settle();
        Host.waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3
                && secondDistrict.equals(districts.getAdapter().getItem(2).toString()));
    }

    /** Selects a bottom tab of the dashboard. */
    private static void tab(JFCDashboardActivity dash, int id) {
        ((BottomNavigationView) dash.findViewById(R.id.navigation)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of the settings list. */
    private static void setting(JFCDashboardActivity dash, int i) {
        click(((RecyclerView) dash.findViewById(R.id.machineRecyclerView)).getChildAt(i).findViewById(R.id.CustomerDetails));
    }

    /** Taps Logout and confirms it. */
    private static void logout(JFCDashboardActivity dash) {
        click(dash.findViewById(R.id.Logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnyes));
    }

    @Test
    public void job78_settingsPagesLanguageAndLogoutAfterTokenRefresh() {
        JFCDashboardActivity dash = dashboard("9800000001");
        Host.waitFor(() -> SecurePrefs.getInstance().getPreferences().getInt("approver", 0) == 2); // the home page reads the permissions
        tab(dash, R.id.navigation_other);
        RecyclerView list = dash.findViewById(R.id.machineRecyclerView);
        Host.waitFor(() -> page(dash) instanceof SettingFragment && list.getChildCount() == 9); // an approver also gets "approve role"
        setting(dash, 3); // about us: the server's HTML in the web view
        Intent web = Host.awaitStarted();
        JFCWebViewActivity about = Robolectric.buildActivity(JFCWebViewActivity.class, web).setup().get();
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("About the club"));
        setting(dash, 1);
        assertEquals(LanguageSettings.class.getName(), Host.awaitStarted().getComponent().getClassName());
        // an expired session: logout is refused with 401 and the app refreshes its token pair
        String token = SecurePrefs.getInstance().getSecureValue("Token");
        server.state().endSession(token);
        logout(dash);
        Host.waitFor(() -> !TextUtils.isEmpty(SecurePrefs.getInstance().getSecureValue("Token")) && !token.equals(SecurePrefs.getInstance().getSecureValue("Token")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        logout(dash);
        assertEquals(JCFGuestMenu.class.getName(), Host.awaitStarted().getComponent().getClassName());
        assertEquals("", SecurePrefs.getInstance().getSecureValue("Token"));
        assertFalse(server.state().sessions.containsValue("+919800000001"));
        assertEquals("customer1", server.state().sessions.get(SecurePrefs.getInstance().getSecureValue("access_token"))); // the customer's own session stays
    }

    /** Sets the date picker of the open date dialog and confirms it. */
    private static void pickDate(int picker, int year, int month, int day) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(picker)).updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opens the scan history from the home page: nothing in its first range, the last week. */
    private static void openHistory(JFCDashboardActivity dash) {
        click(dash.findViewById(R.id.qrcodeimg));
        Host.waitFor(() -> page(dash) instanceof DemoScan && dash.findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);
    }

    /** Picks the history's start date (December 2026) and waits for the rows. */
    private static RecyclerView historyFrom(JFCDashboardActivity dash, int day, int rows) {
        click(dash.findViewById(R.id.startDateText));
        pickDate(R.id.fromDatePicker, 2026, 11, day);
        RecyclerView list = dash.findViewById(R.id.machineRecyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void job73_scanHistoryOverDateRangeAndScanDetail() {
        JFCDashboardActivity dash = dashboard("9800000002");
        openHistory(dash);
        click(dash.findViewById(R.id.endDateText)); // an end date before a start date is refused
        assertEquals(dash.getString(R.string.alert_to_select_from_date),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView rows = historyFrom(dash, 3, 2); // 3 Dec to today: the scans of 4 and 6 Dec
        click(dash.findViewById(R.id.endDateText));
        pickDate(R.id.ToDatePicker, 2026, 11, 5);
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        click(rows.getChildAt(0).findViewById(R.id.history));
        Host.waitFor(() -> page(dash) instanceof QRSuccessDetail);
        assertEquals("Seal kit", ((TextView) dash.findViewById(R.id.brand_name)).getText().toString());
        assertEquals(3, SecurePrefs.getInstance().getPreferences().getInt("qrcode_id", 0));
    }

    /** Confirms the club's popup (JfcPopupDialog). */
    private static void confirmPopup(androidx.fragment.app.FragmentActivity dash) {
        Host.waitFor(() -> dash.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually") != null);
        click(((androidx.fragment.app.DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually"))
                .getDialog().findViewById(R.id.ok_btn));
    }

    /** Opens the transfer page from the points page and waits for the balance. */
    private static TextView transferPage(JFCDashboardActivity dash, String balance) {
        click(dash.findViewById(R.id.Loyaltypoints));
        Host.waitFor(() -> page(dash) instanceof LoyaltyPoints);
        click(dash.findViewById(R.id.redeem));
        TextView total = dash.findViewById(R.id.totalpoint);
        Host.waitFor(() -> page(dash) instanceof LoyaltyPointTransfer && balance.equals(total.getText().toString())
                && dash.findViewById(R.id.Submitbotton).getVisibility() == View.VISIBLE); // the server's answer chose the modes
        Host.settle(); // the balance that answer asks for again lands before the form is used, not after a transfer's
        return total;
    }

    /** Picks a spinner item until it stays picked (a list the page reloads meanwhile resets the pick). */
    private static void choose(Spinner spinner, int position) {
        do {
            spinner.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        } while (spinner.getSelectedItemPosition() != position);
    }

    /** Fills points and remark and submits the transfer. */
    private static void transfer(JFCDashboardActivity dash, String points, String remark) {
        ((EditText) dash.findViewById(R.id.Points)).setText(points);
        ((EditText) dash.findViewById(R.id.remarks)).setText(remark);
        click(dash.findViewById(R.id.Submitbotton));
    }

    private int balance(int member) {
        return server.state().rows("jfcTransactions").stream().filter(t -> t.get("account_id").getAsInt() == member)
                .mapToInt(t -> t.get("point_awarded").getAsInt() + t.get("point_bonus").getAsInt()
                        + t.get("point_received").getAsInt() - t.get("point_redeemed").getAsInt()).sum();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens a tab of the points page and waits for its one row. */
    private static View tabRow(JFCDashboardActivity dash, int tab) {
        click(dash.findViewById(tab));
        RecyclerView rows = dash.findViewById(R.id.machine_recycler_view);
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        return rows.getChildAt(0);
    }

    @Test
    public void job74_75_transfersAndRedemptionThenThePointsTabsNameTheirPeople() {
        JFCDashboardActivity dash = dashboard("9800000002"); // a retailer: to a mobile or to a member by state
        TextView total = transferPage(dash, "1000");
        assertEquals(View.GONE, dash.findViewById(R.id.brand_item).getVisibility());
        ((EditText) dash.findViewById(R.id.mobileNo)).setText("9800000003");
        transfer(dash, "1250", "Thanks"); // more than the balance is refused before any request
        assertEquals(dash.getString(R.string.nopointserror), ShadowToast.getTextOfLatestToast());
        transfer(dash, "250", "Thanks");
        confirmPopup(dash);
        Host.waitFor(() -> "750".equals(total.getText().toString()));
        assertEquals(250, balance(3));
        click(dash.findViewById(R.id.user_item));
        Spinner states = dash.findViewById(R.id.state_spinner), retailers = dash.findViewById(R.id.retailer_spinner);
        Host.waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() == 3);
        Host.settle(); // the lists the form asks for land before a state is picked, not after
        choose(states, 2);
        Host.waitFor(() -> retailers.getAdapter() != null && retailers.getAdapter().getCount() == 2
                && "Sunil Jadhav".equals(retailers.getAdapter().getItem(1).toString()));
        Host.settle(); // every answer for this state lands before the next state's, not after
        choose(retailers, 1);
        choose(states, 1); // another state: the retailer picked in the first no longer stands
        Host.waitFor(() -> retailers.getAdapter() != null && retailers.getAdapter().getCount() == 2
                && "Ravi Kumar".equals(retailers.getAdapter().getItem(1).toString()));
        transfer(dash, "500", "Stock");
        assertEquals(dash.getString(R.string.enter_at_least_three_digits) + " " + dash.getString(R.string.role), ShadowToast.getTextOfLatestToast());
        assertNull(dash.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually"));
        choose(retailers, 1);
        transfer(dash, "500", "Stock");
        confirmPopup(dash);
        Host.waitFor(() -> "250".equals(total.getText().toString()));
        assertEquals(620, balance(1));
        // the retailer leaves the club; the distributor comes in by the guest menu's tile and redeems with the brand
        tab(dash, R.id.navigation_other);
        Host.waitFor(() -> page(dash) instanceof SettingFragment);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        logout(dash);
        JFCDashboardActivity dist = Robolectric.buildActivity(JFCDashboardActivity.class,
                loginMember(familyClubTile(Host.awaitStarted()), "9800000001")).setup().get();
        TextView distTotal = transferPage(dist, "620");
        assertEquals(View.VISIBLE, dist.findViewById(R.id.brand_item).getVisibility());
        transfer(dist, "500", "Gift");
        confirmPopup(dist);
        Host.waitFor(() -> "120".equals(distTotal.getText().toString()));
        // the points page: Redeemed shows the brand's row, Transfer the retailer who sent the points, each with its reference
        dist.onBackPressed();
        Host.waitFor(() -> page(dist) instanceof LoyaltyPoints);
        Host.settle(); // the award tab's page lands before another tab is asked for
        NestedScrollView scroll = dist.findViewById(R.id.homeScrollView); // a swipe to the end of the transactions
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged"); // what the next frame does: the page's scroll listener reads the scroll's last child
        Host.settle();
        assertEquals("100 Awarded Points in a transaction", text(tabRow(dist, R.id.Bonustext), R.id.redeem)); // the welcome bonus
        View redeemed = tabRow(dist, R.id.redeemedtext);
        assertEquals("500", text(redeemed, R.id.creditpoint_view));
        assertEquals("( " + text(redeemed, R.id.sender_name) + " )", text(redeemed, R.id.role)); // the brand's name and role, not "-"
        assertEquals(String.valueOf(ref(1, "point_redeemed")), text(redeemed, R.id.transaction));
        View received = tabRow(dist, R.id.Transfertext);
        assertEquals("Meera Shah", text(received, R.id.sender_name));
        assertEquals("( RETAILER )", text(received, R.id.role));
        assertEquals("+919800000002", text(received, R.id.mobile_num));
        assertEquals(String.valueOf(ref(2, "point_redeemed")), text(received, R.id.transaction)); // the retailer's own record's reference
        assertFalse(received.findViewById(R.id.transaction).isShown()); // the details show after "View more"
        click(received.findViewById(R.id.viewmore));
        assertTrue(received.findViewById(R.id.transaction).isShown());
    }

    /** The transactionId of the member's last record with the kind of points. */
    private int ref(int member, String kind) {
        return server.state().rows("jfcTransactions").stream().filter(t -> t.get("account_id").getAsInt() == member && t.get(kind).getAsInt() > 0)
                .mapToInt(t -> t.get("transactionId").getAsInt()).max().getAsInt();
    }

    @Test
    public void job70_requestBrandRoleAndViewMyRequests() {
        Intent next = loginMember("9800000003"); // a member without a brand role
        BrandrolerequestActivity form = Robolectric.buildActivity(BrandrolerequestActivity.class, next).setup().get();
        Spinner roles = form.findViewById(R.id.Rolespinner), approvers = form.findViewById(R.id.approverspinner);
        Host.waitFor(() -> roles.getAdapter() != null && roles.getAdapter().getCount() == 4); // select, customer and the brand's two roles
        roles.setSelection(2);
        Host.waitFor(() -> approvers.getAdapter() != null && approvers.getAdapter().getCount() == 2
                && "Sunil Jadhav".equals(approvers.getAdapter().getItem(1).toString())); // the approver of the member's state
        click(form.findViewById(R.id.submit)); // no approver picked yet
        assertEquals(form.getString(R.string.label_please) + " " + form.getString(R.string.label_select_approver), ShadowToast.getTextOfLatestToast());
        approvers.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // another role drops the approver picked for the first
        roles.setSelection(3);
        Host.waitFor(() -> approvers.getSelectedItemPosition() == 0);
        ShadowToast.reset();
        click(form.findViewById(R.id.submit));
        assertEquals(form.getString(R.string.label_please) + " " + form.getString(R.string.label_select_approver), ShadowToast.getTextOfLatestToast());
        approvers.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.submit));
        confirmPopup(form);
        Intent home = Host.awaitStarted();
        assertEquals(JFCDashboardActivity.class.getName(), home.getComponent().getClassName());
        JsonObject request = server.state().find("jfcRoleRequests", "member_id", "3");
        assertEquals("PENDING", request.get("status").getAsString());
        assertEquals(4, request.get("approver_id").getAsInt());
        // my requests, from the settings
        JFCDashboardActivity dash = Robolectric.buildActivity(JFCDashboardActivity.class, home).setup().get();
        tab(dash, R.id.navigation_other);
        Host.waitFor(() -> ((RecyclerView) dash.findViewById(R.id.machineRecyclerView)).getChildCount() == 8);
        setting(dash, 7);
        Host.waitFor(() -> page(dash) instanceof BrandRoleRequestFragment
                && ((RecyclerView) dash.findViewById(R.id.machine_recycler_view)).getChildCount() == 1);
        View row = ((RecyclerView) dash.findViewById(R.id.machine_recycler_view)).getChildAt(0);
        assertEquals("Hydraulic Parts", ((TextView) row.findViewById(R.id.brandName)).getText().toString());
        assertEquals(" : RETAILER", ((TextView) row.findViewById(R.id.role)).getText().toString());
    }

    /** Picks the brand's first role and its approver on the role request form and submits. */
    private static void askForRole(BrandrolerequestActivity form) {
        Spinner roles = form.findViewById(R.id.Rolespinner), approvers = form.findViewById(R.id.approverspinner);
        Host.waitFor(() -> roles.getAdapter() != null && roles.getAdapter().getCount() == 4);
        roles.setSelection(2);
        Host.waitFor(() -> approvers.getAdapter() != null && approvers.getAdapter().getCount() == 2);
        approvers.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.submit));
    }

    @Test
    public void job70_confirmationOpenWhenTheDeviceTurnsClosesAndTheFormAsksAgain() {
        ActivityController<BrandrolerequestActivity> screen = Robolectric.buildActivity(BrandrolerequestActivity.class, loginMember("9800000003")).setup();
        askForRole(screen.get());
        Host.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually") != null);
        BrandrolerequestActivity turned = screen.recreate().get(); // the device turns
        Host.settle();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("JFCPopupDialogManually"));
        askForRole(turned);
        confirmPopup(turned);
        Host.waitFor(() -> server.state().find("jfcRoleRequests", "member_id", "3") != null);
    }

    /** The shown dialog that holds the view, or null. */
    private static android.app.Dialog dialogWith(int id) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    @Test
    public void job71_approverApprovesOneRequestAndRejectsAnother() {
        JFCDashboardActivity dash = dashboard("9800000001");
        Host.waitFor(() -> dialogWith(R.id.qty) != null); // the home page tells the approver of pending requests
        assertTrue(((TextView) dialogWith(R.id.qty).findViewById(R.id.qty)).getText().toString().endsWith("  2"));
        click(dialogWith(R.id.qty).findViewById(R.id.positivebutton));
        Host.waitFor(() -> page(dash) instanceof BrandRoleApproval
                && ((RecyclerView) dash.findViewById(R.id.machine_recycler_view)).getChildCount() == 2);
        RecyclerView rows = dash.findViewById(R.id.machine_recycler_view);
        assertEquals(" : Kavya Rao", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.Approve));
        confirmPopup(dash);
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("APPROVED", server.state().find("jfcRoleRequests", "id", "4").get("status").getAsString());
        assertEquals("RETAILER", server.state().find("jfcMembers", "id", "5").get("role_name").getAsString());
        click(rows.getChildAt(0).findViewById(R.id.Reject));
        confirmPopup(dash);
        Host.waitFor(() -> dash.findViewById(R.id.nodataview).getVisibility() == View.VISIBLE);
        assertEquals("REJECTED", server.state().find("jfcRoleRequests", "id", "5").get("status").getAsString());
    }

    /** Picks option i of the feedback page, describes it and submits. */
    private static void feedback(JFCDashboardActivity dash, int option, String text) {
        ((Spinner) dash.findViewById(R.id.Experience_Spinner)).setSelection(option);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dash.findViewById(R.id.Description)).setText(text);
        click(dash.findViewById(R.id.submit));
    }

    private static boolean optionsShown(JFCDashboardActivity dash, String first) {
        Spinner options = dash.findViewById(R.id.Experience_Spinner);
        return page(dash) instanceof Feedback_Fragment && options.getAdapter() != null && options.getAdapter().getCount() == 3
                && first.equals(options.getAdapter().getItem(1).toString());
    }

    @Test
    public void job76_appRatingAndPerScanFeedback() {
        JFCDashboardActivity dash = dashboard("9800000002");
        tab(dash, R.id.navigation_scan);
        Host.waitFor(() -> optionsShown(dash, "Easy to use"));
        feedback(dash, 0, "Very handy"); // no option chosen
        assertEquals(dash.getString(R.string.please_select) + " " + dash.getString(R.string.feedback_), ShadowToast.getTextOfLatestToast());
        click(dash.findViewById(R.id.star_3));
        feedback(dash, 2, "Could be faster");
        Host.waitFor(() -> server.state().rows("jfcFeedback").size() == 1 && dash.getString(R.string.thank_you).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject app = server.state().rows("jfcFeedback").get(0);
        assertEquals("app", app.get("kind").getAsString());
        assertEquals(3, app.get("rating").getAsInt());
        assertEquals(2, app.get("option_id").getAsInt());
        // per scan: from a scan's details in the history
        tab(dash, R.id.navigation_home);
        openHistory(dash);
        click(historyFrom(dash, 3, 2).getChildAt(0).findViewById(R.id.history)); // the newest: 6 Dec
        Host.waitFor(() -> page(dash) instanceof QRSuccessDetail);
        click(dash.findViewById(R.id.feedback_view));
        Host.waitFor(() -> optionsShown(dash, "Good quality"));
        feedback(dash, 2, "Box was torn");
        Host.waitFor(() -> server.state().rows("jfcFeedback").size() == 2);
        JsonObject product = server.state().rows("jfcFeedback").get(1);
        assertEquals("product", product.get("kind").getAsString());
        assertEquals(4, product.get("option_id").getAsInt());
        assertEquals(4, product.get("qr_id").getAsInt());
        assertEquals("JP-SEAL-0001", product.get("qr_code").getAsString());
        // the options come back on the prompt: a second note needs an option picked again
        Host.waitFor(() -> ((EditText) dash.findViewById(R.id.Description)).length() == 0);
        Host.settle(); // the options' reload
        feedback(dash, 0, "And the seal was dry");
        assertEquals(dash.getString(R.string.please_select) + " " + dash.getString(R.string.feedback_), ShadowToast.getTextOfLatestToast());
        Host.settle();
        assertEquals(2, server.state().rows("jfcFeedback").size());
    }
}
