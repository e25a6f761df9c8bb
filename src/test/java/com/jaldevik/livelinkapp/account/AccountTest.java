/*
 * Covers the account jobs around login: PIN unlock, lockout and reset, setting a first PIN,
 * forgotten password and username, secret questions, and changing a password. Every test starts
 * from Host.start() and drives real activities built from the intents the app itself starts, so
 * extras travel as they would on a device. The static helpers (next, click, login, awaitMessage,
 * pressOk, type) are package-visible and reused by ProfileTest. Assertions compare screen text,
 * SecurePrefs values and the StubServer's state, which shows what reached the backend.
 */
package com.jaldevik.livelinkapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.jaldevik.livelinkapp.Host;
import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.ChangePasswordActivity;
import com.jaldevik.livelinkapp.screens.DashboardActivity;
import com.jaldevik.livelinkapp.screens.EnterPINActivity;
import com.jaldevik.livelinkapp.screens.ForgotPasswordActivity;
import com.jaldevik.livelinkapp.screens.ForgotUsernameActivity;
import com.jaldevik.livelinkapp.screens.LoginActivity;
import com.jaldevik.livelinkapp.screens.SecretQuestionsActivity;
import com.jaldevik.livelinkapp.screens.SetPinActivity;
import com.jaldevik.livelinkapp.screens.SetSecretQuestionsActivity;
import com.jaldevik.livelinkapp.screens.TutorialActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.SecurePrefs;
import server.StubServer;

/** Jobs 4–10: PIN unlock and reset, setting a PIN, forgotten password and username, secret questions, password change. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Stub backend for the current test; its users, sessions and rows are read to check
     * server-side effects.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Host.start();
    }

    /**
     * Single shared SecurePrefs instance, read through both its encrypted values and its plain
     * preferences.
     */
    static SecurePrefs prefs() {
        return SecurePrefs.getInstance();
    }

    /** The next screen the app opens (permission requests, which name no screen, are passed over). */
    static Intent next() {
        Intent i = Host.awaitStarted();
        while (i.getComponent() == null) i = Host.awaitStarted();
        return i;
    }

    static String started() {
        return next().getComponent().getClassName();
    }

    /** Taps a view a frame after the last tap (ButterKnife lets one tap through per frame). */
    static void click(View v) {
        // Running all queued main-thread work first also delivers callbacks from the previous
        // action before the new tap.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Logs in through the login screen (with PIN "1234" stored when pin is set) and returns the next screen. */
    static Intent login(String user, String password, boolean pin) {
        // With mPin already stored, login leads to the dashboard; without it, the first-login test
        // below shows SetPinActivity opens instead.
        if (pin) prefs().getPreferences().edit().putString("mPin", "1234").apply();
        // Always logs in with the customer user type and the terms box ticked.
        click(Host.fillLogin(user, password, text(R.string.customer), true).findViewById(R.id.activity_login_btn));
        return next();
    }

    /** The newest message dialog, once one is showing (loading dialogs have no message). */
    static Dialog awaitMessage() {
        // A dialog counts only once it is showing and has a message view, which skips the loading
        // dialog shown while a request runs.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return ((TextView) awaitMessage().findViewById(android.R.id.message)).getText().toString();
    }

    static void pressOk() {
        Dialog d = awaitMessage();
        // Screens use both the AndroidX and the framework AlertDialog, so the cast is chosen by
        // type before pressing the positive button.
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void type(Activity a, String digits, int... ids) {
        // Each field gets one character: "2468" puts '2','4','6','8' into four fields in order. A
        // digits string shorter than ids throws StringIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(digits.substring(i, i + 1));
    }

    /** The guest menu's Login button with a stored session and PIN, carrying the extras the launcher forwards. */
    private EnterPINActivity openPin(Intent extras) {
        // Leaves a token and PIN "1234" stored; the dashboard intent it returns is not used.
        login("customer1", "Cust@123", true);
        // The menu is built with the given extras, standing in for the launcher's forwarded
        // intent.
        click(Robolectric.buildActivity(JCFGuestMenu.class, extras).setup().get().findViewById(R.id.activity_login_btn));
        Intent pin = next();
        assertEquals(EnterPINActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN screen is built from the intent the menu started, so extras forwarded through
        // the menu reach it.
        return Robolectric.buildActivity(EnterPINActivity.class, pin).setup().get();
    }

    private static void enterPin(Activity a, String pin) {
        // No submit tap follows: the tests assert right after typing, so the check runs once the
        // fourth field is filled.
        type(a, pin, R.id.enter_pin_edittext1, R.id.enter_pin_edittext2, R.id.enter_pin_edittext3, R.id.enter_pin_edittext4);
    }

    @Test
    public void pinUnlocksTheDashboardAndWrongPinsAreCounted() {
        EnterPINActivity pin = openPin(new Intent());
        enterPin(pin, "9999");
        assertEquals(text(R.string.invalid_pin), ShadowToast.getTextOfLatestToast());
        // One wrong PIN raises pinAttempt from 0 to 1.
        assertEquals(1, prefs().getPreferences().getInt("pinAttempt", 0));
        // Remaining tries: 3 allowed minus 1 used gives 2, which matches the third-wrong-PIN test
        // where pinAttempt 2 plus one failure ends at login.
        assertEquals(String.format(text(R.string.specified_pin_attempts), 2),
                ((TextView) pin.findViewById(R.id.pin_attempts_mesage)).getText().toString());

        enterPin(pin, "1234");
        assertEquals(DashboardActivity.class.getName(), started());
        // A correct PIN resets the counter to 0.
        assertEquals(0, prefs().getPreferences().getInt("pinAttempt", 0));
    }

    @Test
    public void pushDeepLinkSurvivesThePinStep() {
        // Extras as a push message would carry them, passed in through the guest menu.
        Intent push = new Intent().putExtra("alertKey", "Alert").putExtra("vin", "STE220A0000200002");
        enterPin(openPin(push), "1234");
        Intent alert = next();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        // The vin extra arrives on the alert screen renamed to machineVin.
        assertEquals("STE220A0000200002", alert.getStringExtra("machineVin"));
    }

    @Test
    public void thirdWrongPinSendsTheUserToLogin() {
        EnterPINActivity pin = openPin(new Intent());
        // Preset so that the next wrong PIN is the third one.
        prefs().getPreferences().edit().putInt("pinAttempt", 2).apply();
        enterPin(pin, "0000");
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals(text(R.string.pin_limit_exceeded), ShadowToast.getTextOfLatestToast());
        // The lockout also clears userActive, stored as a plain boolean.
        assertFalse(prefs().getPreferences().getBoolean("userActive", true));
        // the app is opened again: the stored PIN, though right, no longer opens the dashboard
        click(Robolectric.buildActivity(JCFGuestMenu.class).setup().get().findViewById(R.id.activity_login_btn));
        Intent again = next();
        assertEquals(EnterPINActivity.class.getName(), again.getComponent().getClassName());
        enterPin(Robolectric.buildActivity(EnterPINActivity.class, again).setup().get(), "1234");
        // After the lockout even the correct stored PIN opens login, not the dashboard.
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void forgotPinEndsTheSessionAndOpensLogin() {
        EnterPINActivity pin = openPin(new Intent());
        String token = prefs().getSecureValue("access_token");
        // The session exists on the server before the tap, so the check below shows the tap
        // removed it.
        assertTrue(server.state().sessions.containsKey(token));
        click(pin.findViewById(R.id.forgot_pin));
        assertEquals(LoginActivity.class.getName(), started());
        // Forgot PIN ends the server session and clears the local PIN and token.
        assertFalse(server.state().sessions.containsKey(token));
        assertEquals("", prefs().getPreferences().getString("mPin", ""));
        assertEquals("", prefs().getSecureValue("access_token"));
    }

    @Test
    public void firstLoginSetsAPinThenShowsTheTutorial() {
        // No mPin is stored here, which sends this login to SetPinActivity.
        click(Host.fillLogin("customer1", "Cust@123", text(R.string.customer), true).findViewById(R.id.activity_login_btn));
        Intent next = next();
        assertEquals(SetPinActivity.class.getName(), next.getComponent().getClassName());
        SetPinActivity set = Robolectric.buildActivity(SetPinActivity.class, next).setup().get();
        type(set, "2468", R.id.enter_pin1, R.id.enter_pin2, R.id.enter_pin3, R.id.enter_pin4);
        // The second row differs in its last digit, so submit must refuse.
        type(set, "2469", R.id.reenter_pin1, R.id.reenter_pin2, R.id.reenter_pin3, R.id.reenter_pin4);
        click(set.findViewById(R.id.pin_submit_btn));
        assertEquals(text(R.string.pin_mismatch), ShadowToast.getTextOfLatestToast());
        // A mismatch stores nothing.
        assertEquals("", prefs().getPreferences().getString("mPin", ""));

        // Only the re-enter row is retyped; the first row still holds 2468 from above.
        type(set, "2468", R.id.reenter_pin1, R.id.reenter_pin2, R.id.reenter_pin3, R.id.reenter_pin4);
        click(set.findViewById(R.id.pin_submit_btn));
        assertEquals("2468", prefs().getPreferences().getString("mPin", ""));
        // After a first PIN is saved the tutorial opens.
        assertEquals(TutorialActivity.class.getName(), started());
    }

    @Test
    public void forgotPasswordSendsANewOneThatMustBeChanged() {
        // Empty credentials are fine here; only the forgot-password link is used.
        LoginActivity login = Host.fillLogin("", "", text(R.string.customer), true);
        click(login.findViewById(R.id.activity_login_forgot_password));
        Intent next = next();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        click(forgot.findViewById(R.id.forgotPasswordSendBtn));
        // An empty email is flagged inline before any request.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.forgotPasswordEmailErrorText).getVisibility());

        ((EditText) forgot.findViewById(R.id.forgotPasswordEmailText)).setText("nobody@example.com");
        click(forgot.findViewById(R.id.forgotPasswordSendBtn));
        // An unknown address gets the server's message in a dialog.
        assertEquals("No account is registered with nobody@example.com.", dialogMessage());

        // Cleared so that awaitMessage waits for the next dialog instead of reading the old one.
        ShadowDialog.reset();
        ((EditText) forgot.findViewById(R.id.forgotPasswordEmailText)).setText("asha.verma@example.com");
        click(forgot.findViewById(R.id.forgotPasswordSendBtn));
        // The reply names the address only in masked form.
        assertEquals("A new password has been sent to as********@example.com.", dialogMessage());
        JsonObject customer = server.state().user("customer1");
        // The server marks the new password as system-generated and replaces the old one, which
        // the next login must change.
        assertTrue(customer.get("sysGenPassword").getAsBoolean());
        assertFalse("Cust@123".equals(customer.get("password").getAsString()));
        pressOk();
        // Confirming the dialog returns to login.
        assertEquals(LoginActivity.class.getName(), started());
    }

    /** Picks the questions with these ids in the two spinners (position 0 is the prompt). */
    private static void pickQuestions(Activity a, int first, int second, String id1, String id2) {
        // Works for both question screens by taking the two spinner ids as arguments.
        Spinner one = a.findViewById(first), two = a.findViewById(second);
        // Waits for five entries (the prompt plus four questions), which load after the screen
        // opens.
        Host.waitFor(() -> one.getAdapter() != null && one.getAdapter().getCount() == 5);
        // The id doubles as the spinner position because the prompt takes position 0: "1" selects
        // position 1.
        one.setSelection(Integer.parseInt(id1));
        two.setSelection(Integer.parseInt(id2));
    }

    @Test
    public void forgotUsernameIsAnsweredThroughSecretQuestions() {
        click(Host.fillLogin("", "", text(R.string.customer), true).findViewById(R.id.login_forgot_login_text));
        Intent next = next();
        ForgotUsernameActivity forgot = Robolectric.buildActivity(ForgotUsernameActivity.class, next).setup().get();
        EditText who = forgot.findViewById(R.id.forgotLoginEmailMobile);
        who.setText("12345");
        click(forgot.findViewById(R.id.forgotLoginBtnSendUserId));
        // A five-digit entry is rejected inline and opens nothing.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.forgotLoginEmailError).getVisibility());
        // A registered mobile number moves on to the secret questions.
        who.setText("9876500001");
        click(forgot.findViewById(R.id.forgotLoginBtnSendUserId));
        next = next();
        assertEquals(SecretQuestionsActivity.class.getName(), next.getComponent().getClassName());

        SecretQuestionsActivity questions = Robolectric.buildActivity(SecretQuestionsActivity.class, next).setup().get();
        pickQuestions(questions, R.id.secretQuestionOne, R.id.secretQuestionTwo, "1", "3");
        ((EditText) questions.findViewById(R.id.secretQuestionAnswerOne)).setText("Green Valley");
        ((EditText) questions.findViewById(R.id.secretQuestionAnswerTwo)).setText("Lion");
        click(questions.findViewById(R.id.secretQuestionSubmitBtn));
        // One wrong answer is enough for the server to refuse both.
        assertEquals("The answers do not match our records.", dialogMessage());

        ShadowDialog.reset();
        ((EditText) questions.findViewById(R.id.secretQuestionAnswerTwo)).setText(" tiger ");
        // " tiger " with spaces and in lower case is accepted as the stored answer.
        click(questions.findViewById(R.id.secretQuestionSubmitBtn));
        assertEquals("Your username customer1 has been sent to as********@example.com.", dialogMessage());
    }

    @Test
    public void firstLoginSetsSecretQuestionsThenChangesThePassword() {
        // Both flags are flipped on the server user so that this login takes the first-login path.
        server.state().user("customer1").addProperty("isSecretQuestion", false);
        server.state().user("customer1").addProperty("sysGenPassword", true);
        click(Host.fillLogin("customer1", "Cust@123", text(R.string.customer), true).findViewById(R.id.activity_login_btn));
        // The first login shows a message dialog that must be confirmed before the next screen
        // opens.
        pressOk();
        Intent next = next();
        assertEquals(SetSecretQuestionsActivity.class.getName(), next.getComponent().getClassName());

        SetSecretQuestionsActivity set = Robolectric.buildActivity(SetSecretQuestionsActivity.class, next).setup().get();
        pickQuestions(set, R.id.setSecretQuestionsOneSpinner, R.id.setSecretQuestionTwoSpinner, "2", "4");
        ((EditText) set.findViewById(R.id.setSecretQuestionAnswerOne)).setText("Rao");
        ((EditText) set.findViewById(R.id.setSecretQuestionAnswerTwo)).setText("Pune");
        click(set.findViewById(R.id.setSecretQuestionSubmitBtn));
        // Submitting without a date of birth is stopped with a toast.
        assertEquals(text(R.string.date_of_birth_validation_msg), ShadowToast.getTextOfLatestToast());

        ((EditText) set.findViewById(R.id.dateOfBirthEditText)).setText("14/03/1990");
        click(set.findViewById(R.id.setSecretQuestionSubmitBtn));
        next = next();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // FirstTimeLogin tells the change-password screen that this is the first-login flow.
        assertTrue(next.getBooleanExtra("FirstTimeLogin", false));
        JsonObject customer = server.state().user("customer1");
        assertTrue(customer.get("isSecretQuestion").getAsBoolean());
        assertEquals("14/03/1990", customer.get("dob").getAsString());
        // Counts this user's stored answers: there must be exactly two, and each one names
        // question 2 or 4 as picked above.
        int mine = 0;
        for (JsonObject a : server.state().rows("secretAnswers"))
            if ("customer1".equals(a.get("username").getAsString())) {
                mine++;
                assertTrue(a.get("identification").getAsString().matches("[24]"));
            }
        assertEquals(2, mine);

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        // Cleared so that the success dialog below is not confused with earlier ones.
        ShadowDialog.reset();
        // The old password is the one used to log in; the new one is typed twice to match.
        changePassword(change, "Cust@123", "Green#99", "Green#99");
        assertEquals(text(R.string.password_changed_successfully), dialogMessage());
        // A successful change clears the system-generated mark on the server.
        assertFalse(server.state().user("customer1").get("sysGenPassword").getAsBoolean());
        pressOk();
        // In the first-login flow, confirming leads on to setting a PIN.
        assertEquals(SetPinActivity.class.getName(), started());
        // The local sysGenPassword flag is cleared as well.
        assertFalse(prefs().getPreferences().getBoolean("sysGenPassword", true));
    }

    /** Types the three password fields and taps save. */
    private static void changePassword(Activity change, String old, String fresh, String confirm) {
        ((EditText) change.findViewById(R.id.old_password)).setText(old);
        ((EditText) change.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) change.findViewById(R.id.confirm_password)).setText(confirm);
        // The tap is the only trigger; each call types all three fields again.
        click(change.findViewById(R.id.change_password_save_button));
    }

    @Test
    public void changePasswordFromTheMenuIsCheckedByTheServerAndTheSessionFollows() {
        // Logged in with a PIN, so this lands on the dashboard.
        Intent dashboard = login("customer1", "Cust@123", true);
        String oldToken = prefs().getSecureValue("access_token");
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        ((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.changePassword, 0);
        // The drawer's change-password item opens ChangePasswordActivity.
        Intent next = next();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        changePassword(change, "Cust@123", "Blue#2027", "Blue#2028");
        // Mismatched new and confirm fields show an inline error on the screen instead of a
        // dialog.
        assertEquals(text(R.string.confirm_pass_msg), ((TextView) change.findViewById(R.id.error_text)).getText().toString());

        ShadowDialog.reset();
        changePassword(change, "Wrong#1", "Blue#2027", "Blue#2027");
        assertEquals("The old password is incorrect.", dialogMessage());
        // A wrong old password is refused by the server and leaves the stored password unchanged.
        assertEquals("Cust@123", server.state().user("customer1").get("password").getAsString());

        ShadowDialog.reset();
        changePassword(change, "Cust@123", "Blue#2027", "Blue#2027");
        assertEquals(text(R.string.password_changed_successfully), dialogMessage());
        assertEquals("Blue#2027", server.state().user("customer1").get("password").getAsString());
        String newToken = prefs().getSecureValue("access_token");
        // A successful change replaces the stored token, and the new token maps to customer1 on
        // the server.
        assertFalse(newToken.equals(oldToken));
        assertEquals("customer1", server.state().sessions.get(newToken));
        pressOk();
        // Outside the first-login flow, confirming returns to the dashboard rather than to SetPin.
        assertEquals(DashboardActivity.class.getName(), started());
    }
}
