package com.jaldevik.livelinkapp.p14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.jfc.JFCProfileFragment;
import com.jaldevik.livelinkapp.fragments.jfc.QRSuccess;
import com.jaldevik.livelinkapp.fragments.jfc.ScanQRFailure;
import com.jaldevik.livelinkapp.screens.jfc.BrandrolerequestActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCLoginScreen;
import com.jaldevik.livelinkapp.screens.jfc.JFCSignup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.SecurePrefs;
import dialogs.JfcDialogs;
import server.StubServer;

/** Jobs 68, 69, 72, 74, 77: the loyalty club, from its login screen (the club tile's screen without a session). */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyClubTest {

    private static final int[] PINS = {R.id.enterpin1, R.id.enterpin2, R.id.enterpin3, R.id.enterpin4, R.id.enterpin5, R.id.enterpin6};
    private StubServer server;
    private final Map<String, JsonElement> before = new HashMap<>();

    @Before
    public void setUp() {
        server = Host.start();
        try { // ButterKnife re-enables clicks from a main-looper post that a finished test may have left queued
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SecurePrefs.getInstance().getPreferences().edit().clear().commit(); // the singleton outlives a test's application
        for (String k : server.state().data.keySet()) if (k.startsWith("jfc")) before.put(k, server.state().data.get(k).deepCopy());
    }

    @After
    public void restore() {
        server.state().data.keySet().removeIf(k -> k.startsWith("jfc"));
        before.forEach((k, v) -> server.state().data.add(k, v));
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until then). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an OTP for +91 and the number, and waits for the OTP boxes. */
    static JFCLoginScreen askOtp(String number) {
        JFCLoginScreen login = Robolectric.buildActivity(JFCLoginScreen.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the location permission prompt
        ((TextView) login.findViewById(R.id.phone_code)).setText("+91");
        ((EditText) login.findViewById(R.id.phonenumber)).setText(number);
        int sent = Host.start().state().rows("jfcSms").size();
        click(login.findViewById(R.id.OtpButton));
        Host.waitFor(() -> Host.start().state().rows("jfcSms").size() > sent && login.findViewById(R.id.loginButton).getVisibility() == View.VISIBLE);
        return login;
    }

    /** The SMS the server sent last, delivered the way the SMS retriever delivers it. */
    private String deliverSms(JFCLoginScreen login) {
        List<JsonObject> outbox = server.state().rows("jfcSms");
        JsonObject sms = outbox.get(outbox.size() - 1);
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get("message").getAsString()));
        String otp = sms.get("code").getAsString();
        Host.waitFor(() -> otp.endsWith(((EditText) login.findViewById(PINS[5])).getText().toString())
                && ((EditText) login.findViewById(PINS[0])).getText().length() == 1);
        return otp;
    }

    /** Logs the member in by OTP and returns the screen the app opens. */
    Intent loginMember(String number) {
        JFCLoginScreen login = askOtp(number);
        deliverSms(login);
        click(login.findViewById(R.id.loginButton));
        Intent next = Host.awaitStarted();
        while (next.getComponent() == null) next = Host.awaitStarted(); // the location settings prompt
        return next;
    }

    @Test
    public void job68_otpFromSmsLogsInAndWrongOtpIsRefused() {
        JFCLoginScreen login = askOtp("9800000001");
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
    public void job72_74_manualScanAwardsPointsOnceAndBalanceFollows() {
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
        Host.waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() == 3);
        states.setSelection(2);
        Host.waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 3
                && "Nashik".equals(districts.getAdapter().getItem(2).toString()));
        districts.setSelection(2);
        ((EditText) form.findViewById(R.id.Name)).setText("Kiran Rao");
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
}
