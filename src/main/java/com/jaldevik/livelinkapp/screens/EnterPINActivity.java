/*
 * Gates entry to the app behind a four-digit PIN held in SecurePrefs preferences. On a match, it
 * routes the user to a screen chosen by the stored user type and any alert key in the launching
 * intent. The four single-character fields share this activity as text watcher and key listener:
 * typing moves focus forward, the fourth digit triggers verifyPin, and delete steps focus back. A
 * pinAttempt counter kept in preferences survives restarts, and the third wrong PIN marks the user
 * inactive and sends them to LoginActivity. Forgot-PIN and new-user taps call a reset API that
 * wipes preferences apart from a few kept keys, then open login.
 */
package com.jaldevik.livelinkapp.screens;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapters.SelectionAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import listeners.EmptyCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.PasswordTransformation;
import app.common.SecurePrefs;
import fragments.PinFragment;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.model.Tutorial;
import com.jaldevik.livelinkapp.modelV3.UserV2;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the TextWatcher and OnKeyListener for all four PIN fields, so each shared
 * callback has to work out which field fired.
 */
public class EnterPINActivity extends LocaleBaseActivity implements TextWatcher, View.OnKeyListener, View.OnTouchListener {

    private ArrayList<Tutorial> tutorials;
    @BindView(R.id.enter_pin_edittext1)
    EditText enterPinEditText1;
    @BindView(R.id.enter_pin_edittext2)
    EditText enterPinEditText2;
    @BindView(R.id.enter_pin_edittext3)
    EditText enterPinEditText3;
    @BindView(R.id.enter_pin_edittext4)
    EditText enterPinEditText4;
    @BindView(R.id.forgot_pin)
    TextView forgotPin;
    @BindView(R.id.new_user)
    Button newUser;
    /**
     * Read once in onCreate from role_status (empty if absent) and passed to every PinFragment
     * page.
     */
    String roleStatus;
    @BindView(R.id.pin_attempts_mesage)
    TextView pinAttemptsMessage;
    @BindView(R.id.new_user_button)
    TextView newUserButton;
    SecurePrefs sessionManager;
    private String viewFlag;
    private String machineVin;
    /**
     * Set only from the intent extra. MachineUpdate hides the new-user button, and in verifyPin
     * the value picks the customer destination.
     */
    private String alertKey;
    private String stopFlag;
    private LoadingDialog progressDialog;
    /**
     * Stored username, defaulting to empty; verifyPin compares the PIN only when this is non-null.
     */
    private String username;
    /**
     * When true, a successful reset call drops the saved mPin along with the other keys; the
     * forgot-PIN tag and the lockout path set it.
     */
    private boolean sessionReset = false;
    /**
     * Lets onRequestPermissionsResult react to a denial once; it becomes false after the first
     * result of any request code.
     */
    private boolean firstPermissionCheck = true;
    private EmptyCallback primaryCallback = new EmptyCallback() {};
    private EmptyCallback secondaryCallback = new EmptyCallback() {};

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super receives it, so the activity is built on the
        // localized context.
        newBase = LocaleContextWrapper.createLocalizedContext(newBase);
        super.attachBaseContext(newBase);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_pin);
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // inflated layout and every later step uses them.
        ButterKnife.bind(this);
        tutorials = new ArrayList<>();

        // Missing extras leave the matching field null, which later checks treat as no alert, flag
        // or VIN.
        if (getIntent().getStringExtra("alertKey") != null) {
            alertKey = getIntent().getStringExtra("alertKey");
        }
        if (getIntent().getStringExtra("viewFlag") != null) {
            viewFlag = getIntent().getStringExtra("viewFlag");
        }
        if (getIntent().getStringExtra("stopFlag") != null) {
            stopFlag = getIntent().getStringExtra("stopFlag");
        }

        if (getIntent().getStringExtra("vin") != null) {
            machineVin = getIntent().getStringExtra("vin");
        }

        if (alertKey != null && alertKey.equals("MachineUpdate")) {
            newUser.setVisibility(View.GONE);
        }
        progressDialog = new LoadingDialog(this);
        sessionManager = SecurePrefs.getInstance();

        // Reads DefaultLanguage with an en fallback and writes it back, so the key exists even on
        // a first run; both reset paths later read it to carry it across a clear().
        String defLang = sessionManager.getPreferences().getString("DefaultLanguage", "en");
        sessionManager.getPreferences().edit().putString("DefaultLanguage", defLang).apply();

        roleStatus = sessionManager.getPreferences().getString("role_status", "");

        this.username = sessionManager.getPreferences().getString("username", "");
        if (this.username != null) {
            updateAttemptsMessage(this.username);
        }
        // The profile refresh is skipped silently when offline; the PIN check itself works from
        // stored preferences only.
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchUserProfile();
        }
        // Masking, watchers and key listeners are set before the user can type; one transformation
        // instance is shared by all four fields.
        setPinTransformation(new PasswordTransformation());
        registerTextWatchers();
        registerKeyListeners();
        // Multiplying by black zeroes each colour channel and adding black adds nothing, so the
        // icon is drawn solid black with its alpha kept.
        LightingColorFilter lcf = new LightingColorFilter(Color.BLACK, Color.BLACK);
        lockIcon.setColorFilter(lcf);
        setUpToolbar();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never see
        // the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission();
        }

        setUpViews();
    }

    private RecyclerView tabRecycler;
    private ViewPager2 pager;
    @BindView(R.id.tab_frame_layout)
    FrameLayout indicatorFrameLayout;
    ArrayList<String> tabTitles;
    /**
     * Titles grouped into pages. Both the tab adapter and the pager adapter read this list, so it
     * must be filled before either adapter is created.
     */
    List<List<String>> pageChunks;
    @BindView(R.id.user_photo_img)
    ImageView lockIcon;


    private void setUpViews() {
        tabRecycler = findViewById(R.id.tab_recyclerview);
        tabRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        pager = findViewById(R.id.vp_tutorial);
        // Keeps one page on each side of the visible page alive.
        pager.setOffscreenPageLimit(1);
        setUpTabs();
    }

    private void setUpTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add("JCB Family Club");
        tabTitles.add("JCB India Shop");
        tabTitles.add("Dealer Locator");
        tabTitles.add("Products and Brochures");
        tabTitles.add("Request a Quotation");
        // Tab taps drive the pager, and the page callback below drives the tab highlight back,
        // keeping both on the same page index.
        SelectionAdapter.OnItemSelectedListener onItemSelectedListener = new SelectionAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                pager.setCurrentItem(position);
            }
        };
        List<String> itemsToChunk = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            itemsToChunk.add(tabTitles.get(i));
        }
        // Five titles with a chunk size of 6 make the loop in chunkList run once, giving one chunk
        // of five, so the pager has a single page.
        pageChunks = chunkList(itemsToChunk, 6);
        SelectionAdapter selectionAdapter = new SelectionAdapter(this, pageChunks, onItemSelectedListener);
        tabRecycler.setAdapter(selectionAdapter);
        // Created after pageChunks is set, since getItemCount and createFragment read that field.
        TutorialPagerAdapter tutorialAdapter = new TutorialPagerAdapter(this);
        pager.setAdapter(tutorialAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Update the selected position in the tab adapter
                selectionAdapter.updateSelectedPosition(position);
                // Redraws every tab so the old highlight is cleared as well as the new one drawn.
                selectionAdapter.notifyDataSetChanged();

                // Scroll the tab list to the selected position
                tabRecycler.scrollToPosition(position);
            }
        });


        // A view can have only one parent and addView throws if it already has one, so the pager
        // is detached from its layout position before being moved into the tab frame.
        if (pager.getParent() != null) {
            ((ViewGroup) pager.getParent()).removeView(pager);
        }
        indicatorFrameLayout.addView(pager);

    }

    /**
     * A non-static inner class, so it reads the activity's current pageChunks and roleStatus each
     * time a page is built.
     */
    public class TutorialPagerAdapter extends FragmentStateAdapter {

        public TutorialPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            PinFragment pinFragment = new PinFragment();
            // The raw cast relies on chunkList storing each chunk as an ArrayList.
            pinFragment.setPinData((ArrayList)pageChunks.get(position), "pin", roleStatus, false, "");
            return pinFragment;
        }

        @Override
        public int getItemCount() {
            return pageChunks.size();
        }
    }

    /**
     * Only opens the explanation dialog when the permission is missing; the system request waits
     * for the user's tap in that dialog.
     */
    private void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(EnterPINActivity.this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            showNotificationPermissionDialog();
        }
    }

    /**
     * Sends the PIN request and, on success, resets stored preferences and moves to login. The tag
     * only matters on success: forgotPinCall forces the full reset that also drops mPin, while
     * newUserCall keeps mPin unless sessionReset was already true.
     */
    private void requestPinReset(final String tag) {
        progressDialog.showWithMessage(getString(R.string.generating_pin));
        ApiClient apiClient = new ApiClient();
        apiClient.sendPinRequest(new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                progressDialog.dismissSafely();
                // A 401 in either the error body or the HTTP status marks the user inactive
                // instead of showing a message, so the next complete PIN entry goes straight to
                // login.
                if (error.getStatus() == 401 || statusCode==401) {
                    markUserInactive();
                } else {
                    AppUtils.showErrorDialog(EnterPINActivity.this, error.getMessage());
                }
            }

            @Override
            public void onSuccess(int code, Object response) {
                if (tag.equals("forgotPinCall")) {
                    sessionReset = true;
                }

                // Values to keep are read before clear() wipes them, then written back one by one.
                // This branch does not carry mPin over, so any later PIN comparison fails until a
                // new one is stored.
                if (sessionReset) {
                    String defaultLanguage = sessionManager.getPreferences().getString("DefaultLanguage", "en");
                    String token = SecurePrefs.getInstance().getSecureValue("Token");
                    String refToken = SecurePrefs.getInstance().getSecureValue("Refresh_Token");

                    sessionManager.getPreferences().edit().clear().apply();

                    sessionManager.getPreferences().edit().putString("DefaultLanguage", defaultLanguage).apply();
                    sessionManager.getPreferences().edit().putBoolean("firstTimeLaunchLanguage", false).apply();
                    sessionManager.getPreferences().edit().putString("Token", token).apply();
                    sessionManager.getPreferences().edit().putString("Refresh_Token", refToken).apply();
                } else {
                    // Same keep-and-restore sequence, but mPin is also read first and written back
                    // after the clear.
                    String token = SecurePrefs.getInstance().getSecureValue("Token");
                    String refToken = SecurePrefs.getInstance().getSecureValue("Refresh_Token");
                    String defaultLanguage = sessionManager.getPreferences().getString("DefaultLanguage", "en");
                    String mPin = sessionManager.getPreferences().getString("mPin", "");
                    sessionManager.getPreferences().edit().clear().apply();
                    SecurePrefs.getInstance().getPreferences().edit().putString("mPin", mPin).apply();

                    sessionManager.getPreferences().edit().putString("DefaultLanguage", defaultLanguage).apply();
                    sessionManager.getPreferences().edit().putBoolean("firstTimeLaunchLanguage", false).apply();
                    sessionManager.getPreferences().edit().putString("Token", token).apply();
                    sessionManager.getPreferences().edit().putString("Refresh_Token", refToken).apply();
                }
                // The dismiss is skipped once the activity is finishing.
                if (!isFinishing()) {
                    progressDialog.dismissSafely();
                }

                // Opens login whichever branch ran.
                openLoginScreen();
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                AppUtils.showErrorDialog(EnterPINActivity.this, getResources().getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * A false userActive makes verifyPin route any complete entry to login, even with the right
     * PIN.
     */
    private void markUserInactive() {
        sessionManager.getPreferences().edit().putBoolean("userActive", false).apply();
    }

    private void showNotificationPermissionDialog() {
        // Show a dialog explaining the need for notification permission.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.stylish_dialog_layout);
        // Full-width dialog whose transparent window background leaves the drawing to the custom
        // layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // It can only be closed through its two buttons.
        dialog.setCancelable(false);
        TextView grantButton = dialog.findViewById(R.id.grant_notification);
        TextView cancelButton = dialog.findViewById(R.id.cancel_button);

        grantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 232 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(EnterPINActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 232);
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Splits list into consecutive sublists of at most chunkSize items, in order, with the
     * remainder last: 7 items with size 3 give items 0–2, 3–5 and 6. Each sublist is copied into
     * its own ArrayList, detached from the source list. An empty list yields no chunks. chunkSize
     * must be positive for i to advance.
     */
    public static List<List<String>> chunkList(List<String> list, int chunkSize) {
        List<List<String>> chunks = new ArrayList<>();
        for (int i = 0; i < list.size(); i += chunkSize) {
            chunks.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + chunkSize))));
        }
        return chunks;
    }

    /**
     * Checks the entered PIN against the saved one and opens the matching screen.
     *
     * @return false if any PIN field is empty, true otherwise
     */
    private boolean verifyPin() {
        // All four fields must hold a non-blank character; otherwise the user is told to enter the
        // PIN and false is returned.
        if (enterPinEditText1.getText().toString().trim().length() != 0 &&
                enterPinEditText2.getText().toString().trim().length() != 0 &&
                enterPinEditText3.getText().toString().trim().length() != 0 &&
                enterPinEditText4.getText().toString().trim().length() != 0) {
            if (username != null) {
                // Joins the raw field texts in field order, one character each.
                String pin = enterPinEditText1.getText().toString() + enterPinEditText2.getText().toString() + enterPinEditText3.getText().toString() + enterPinEditText4.getText().toString();
                String saved_pin = sessionManager.getPreferences().getString("mPin", "");
                // The active check comes before the comparison, so an inactive user is sent to
                // login without the PIN being checked.
                if (!sessionManager.getPreferences().getBoolean("userActive", true)) {
                    openLoginScreen();
                    return true;
                }
                // An empty saved PIN, the default when none is stored, never equals a
                // four-character entry.
                if (saved_pin != null && saved_pin.equals(pin)) {
                    AppUtils.hideKeyboard(this);
                    // A system-generated password must be changed first, and this takes priority
                    // over every dashboard route.
                    if (sessionManager.getPreferences().getBoolean("sysGenPassword", false)) {
                        showChangePasswordDialog();
                    } else {
                        // A userType matching no case opens nothing, yet the attempt counter below
                        // is still reset.
                        switch (sessionManager.getPreferences().getString("userType", "")) {
                            case "Dealer":
                                Intent intent = new Intent(EnterPINActivity.this, DealerDashboardActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                            case "Customer":
                                // The Customer route depends on alertKey. MachineUpdate opens
                                // BreakfastAlertActivity, CustomerFeedBack and any unknown key
                                // open DashboardActivity with the key, and Alert opens
                                // AlertActivity with the VIN. With no key the plain dashboard
                                // opens.
                                if (alertKey != null && !alertKey.equalsIgnoreCase("")) {
                                    if (alertKey.contentEquals("MachineUpdate")) {
                                        Intent intent_alert = new Intent(this, BreakfastAlertActivity.class);
                                        intent_alert.putExtra("alertKey", alertKey);
                                        // Together these flags ask Android to clear the task the
                                        // target starts in, so this branch starts the screen
                                        // without calling finish().
                                        intent_alert.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent_alert);
                                    } else if (alertKey.contentEquals("CustomerFeedBack")) {
                                        Intent intent_alert = new Intent(this, DashboardActivity.class);
                                        intent_alert.putExtra("alertKey", alertKey);
                                        intent_alert.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent_alert);
                                        finish();
                                    } else if (alertKey.contentEquals("Alert")) {
                                        Intent intent_alert = new Intent(this, AlertActivity.class);
                                        intent_alert.putExtra("navFromActivity", 1);
                                        intent_alert.putExtra("alertKey", alertKey);
                                        intent_alert.putExtra("machineVin", machineVin);
                                        intent_alert.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent_alert);
                                    } else {
                                        Intent intent_alert = new Intent(this, DashboardActivity.class);
                                        intent_alert.putExtra("alertKey", alertKey);
                                        intent_alert.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent_alert);
                                        finish();
                                    }
                                } else {
                                    Intent customerIntent = new Intent(this, DashboardActivity.class);
                                    if (alertKey != null && !alertKey.equalsIgnoreCase("")) {
                                        customerIntent.putExtra("alertKey", alertKey);
                                    }
                                    customerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(customerIntent);
                                    finish();
                                }
                                break;
                            case "JCB":
                                Intent intentj = new Intent(EnterPINActivity.this, DealerDashboardActivity.class);
                                startActivity(intentj);
                                finish();
                                break;
                        }
                    }
                    // Any successful match restarts the failure count at zero.
                    sessionManager.getPreferences().edit().putInt("pinAttempt", 0).apply();

                } else {
                    // The counter holds earlier failures. It reads 0, 1 and 2 on the first, second
                    // and third wrong PIN, so the third wrong entry takes this branch, makes the
                    // user inactive and forces a new login.
                    if (sessionManager.getPreferences().getInt("pinAttempt", 0) >= 2) {
                        sessionReset = true;
                        sessionManager.getPreferences().edit().putInt("pinAttempt", 0).apply();
                        sessionManager.getPreferences().edit().putBoolean("userActive", false).apply();
                        if (!sessionReset) {
                            sessionManager.getPreferences().edit().clear().apply();
                        }
                        if (!isFinishing()) {
                            progressDialog.dismissSafely();
                        }
                        openLoginScreen();
                        Toast.makeText(this, R.string.pin_limit_exceeded, Toast.LENGTH_LONG).show();
                    } else {
                        // On the first wrong PIN the counter becomes 1 and the message shows 2
                        // attempts left. On the second it becomes 2 and shows 1.
                        int attempts = sessionManager.getPreferences().getInt("pinAttempt", 0) + 1;
                        sessionManager.getPreferences().edit().putInt("pinAttempt", attempts).apply();
                        if (username != null) {
                            updateAttemptsMessage(username);
                        }
                        // Clearing fires onTextChanged with empty texts, which moves no focus.
                        // Focus is then put back on the first field by hand.
                        clearPinFields();
                        enterPinEditText4.clearFocus();
                        enterPinEditText1.requestFocus();
                        Toast.makeText(this, R.string.invalid_pin, Toast.LENGTH_LONG).show();
                    }

                }
            }
            return true;
        } else {
            Toast.makeText(this, R.string.enter_pin, Toast.LENGTH_LONG).show();

            return false;
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle(getResources().getString(R.string.title_activity_pin));
        setSupportActionBar(toolbar);
        // Zero elevation removes the toolbar shadow.
        toolbar.setElevation(0);
    }

    /**
     * Setups listeners on the text fields.
     */
    private void registerTextWatchers() {
        enterPinEditText1.addTextChangedListener(this);
        enterPinEditText2.addTextChangedListener(this);
        enterPinEditText3.addTextChangedListener(this);
        enterPinEditText4.addTextChangedListener(this);
    }

    private void registerKeyListeners() {
        enterPinEditText1.setOnKeyListener(this);
        enterPinEditText2.setOnKeyListener(this);
        enterPinEditText3.setOnKeyListener(this);
        enterPinEditText4.setOnKeyListener(this);
    }

    /**
     * Used after a wrong PIN so the next entry starts from empty fields.
     */
    private void clearPinFields() {
        enterPinEditText1.setText("");
        enterPinEditText2.setText("");
        enterPinEditText3.setText("");
        enterPinEditText4.setText("");
    }


    /**
     * Best-effort refresh of cached profile data. API errors go to AppUtils.handleApiError, and
     * transport failures show a generic dialog.
     */
    private void fetchUserProfile() {
        ApiClient apiClient = new ApiClient();
        // The fixed string is passed to the client exactly as given.
        apiClient.fetchUserDetails("4.2.11", new ApiCallback() {
            @Override
            public void onFailure(int statusCode, ApiError error) {
                AppUtils.handleApiError(statusCode, error, EnterPINActivity.this);

            }

            @Override
            public void onSuccess(int code, Object response) {
                // Only the phone number and the thumbnail are cached in preferences.
                UserV2 user = (UserV2) response;
                if (username != null) {
                    sessionManager.getPreferences().edit().putString("phone_Number", user.getNumber()).apply();
                    sessionManager.getPreferences().edit().putString("thumbnail", user.getThumbnail()).apply();

                }
            }

            @Override
            public void onFailure(Throwable throwable) {

                AppUtils.showErrorDialog(EnterPINActivity.this, getResources().getString(R.string.unable_fetch_user));
            }
        });
    }

    /**
     * A non-cancelable prompt. OK replaces this screen with ChangePasswordActivity marked as a
     * first-time login, and Cancel just closes this screen.
     */
    private void showChangePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(getResources().getString(R.string.password_expire))
                .setMessage(getResources().getString(R.string.choose_new_password))
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent changePasswordIntent = new Intent(EnterPINActivity.this, ChangePasswordActivity.class);
                        changePasswordIntent.putExtra("FirstTimeLogin", true);
                        finish();
                        startActivity(changePasswordIntent);
                    }
                })
                .setCancelable(false)
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton is used after show(), since the dialog's buttons are set up during show.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * finish() only schedules the close, so starting LoginActivity afterwards still works and
     * replaces this screen.
     */
    private void openLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Shared by all four fields so each digit is masked the same way.
     */
    public void setPinTransformation(PasswordTransformation tf) {
        enterPinEditText1.setTransformationMethod(tf);
        enterPinEditText2.setTransformationMethod(tf);
        enterPinEditText3.setTransformationMethod(tf);
        enterPinEditText4.setTransformationMethod(tf);
    }

    void updateAttemptsMessage(String username) {
        if (username != null) {
            int attempt = sessionManager.getPreferences().getInt("pinAttempt", 0);
            // The limit of three matches the lockout in verifyPin: a count of 1 shows 2 left. With
            // a count of 0 the text is not set, so the layout's own text stays.
            int remainingAttempt = 3 - attempt;
            if (attempt > 0) {
                pinAttemptsMessage.setText(String.format(getString(R.string.specified_pin_attempts), remainingAttempt));
            }
        }


    }

    /**
     * Works out which field changed by comparing each field's text hash with s. A field holding
     * exactly one character passes focus to the next, and a digit in the fourth field starts
     * verification, so no submit step is needed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Setting the fields to empty text fails this length test, so clearing moves no focus.
        if (enterPinEditText1.getText().toString().length() == 1 &&
                enterPinEditText1.getText().hashCode() == s.hashCode()) {
            enterPinEditText1.clearFocus();
            enterPinEditText2.requestFocus();
        }
        if (enterPinEditText2.getText().toString().length() == 1 &&
                enterPinEditText2.getText().hashCode() == s.hashCode()) {
            enterPinEditText2.clearFocus();
            enterPinEditText3.requestFocus();
        }
        if (enterPinEditText3.getText().toString().length() == 1 &&
                enterPinEditText3.getText().hashCode() == s.hashCode()) {
            enterPinEditText3.clearFocus();
            enterPinEditText4.requestFocus();
        }
        // Reaching the fourth field starts the PIN check straight away.
        if (enterPinEditText4.getText().toString().length() == 1 &&
                enterPinEditText4.getText().hashCode() == s.hashCode()) {
            enterPinEditText3.clearFocus();
            verifyPin();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Enter on the last field verifies the PIN and consumes the key. Delete schedules a step back
     * one field, and other keys pass through untouched.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v.getId() == R.id.enter_pin_edittext4 && event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
            verifyPin();
            return true;
        }

        // Returning false lets the field handle delete itself. The move is posted 100 ms later, so
        // the character is removed before focus changes.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both the down and up events of the key reach this point, so the move can be
                    // posted twice with the same target. The cursor goes to the end of the earlier
                    // field so the next delete removes its digit.
                    if (v.getId() == R.id.enter_pin_edittext4) {
                        enterPinEditText4.clearFocus();
                        enterPinEditText3.requestFocus();
                        enterPinEditText3.setSelection(enterPinEditText3.getText().length());
                    }
                    if (v.getId() == R.id.enter_pin_edittext3) {
                        enterPinEditText3.clearFocus();
                        enterPinEditText2.requestFocus();
                        enterPinEditText2.setSelection(enterPinEditText2.getText().length());
                    }
                    if (v.getId() == R.id.enter_pin_edittext2) {
                        enterPinEditText2.clearFocus();
                        enterPinEditText1.requestFocus();
                        enterPinEditText1.setSelection(enterPinEditText1.getText().length());
                    }
                    // On the first field there is nowhere to go back to, so focus simply stays
                    // there.
                    if (v.getId() == R.id.enter_pin_edittext1) {
                        enterPinEditText1.requestFocus();
                    }
                }
            }, 100);
        }

        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Hides the soft keyboard on touch and returns false, so the touch still reaches the view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to the first denial of request 232. If the system will still show a
        // rationale the permission is asked again; otherwise the app's settings page is opened so
        // the user can enable it by hand.
        if (firstPermissionCheck && requestCode == 232) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.POST_NOTIFICATIONS)) {
                    ActivityCompat.requestPermissions(EnterPINActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
        // Cleared after any result, so the repeated request above cannot trigger a further round.
        firstPermissionCheck = false;
    }


    /**
     * Both buttons run the same reset flow and differ only in the tag, which decides whether the
     * saved PIN survives. Offline, only a toast is shown.
     */
    @OnClick({R.id.forgot_pin, R.id.new_user_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgot_pin:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    requestPinReset("forgotPinCall");
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.error_networkConnectivityMessage),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.new_user_button:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    requestPinReset("newUserCall");
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.error_networkConnectivityMessage),Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

}
