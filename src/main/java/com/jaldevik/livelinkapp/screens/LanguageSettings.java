/*
 * Lets the user pick the app language from a list of display names, then leaves for a screen
 * chosen from stored preferences. onCreate reads userType and the jfc mode from SecurePrefs and
 * titles the toolbar by whether this is the first language launch. It then builds the list with
 * the stored default language first. The adapter receives the list and this activity. Back, from
 * either the toolbar arrow or the device key, routes by jfc mode and user type.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.LanguageSettingAdapter;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.screens.jfc.JCFGuestMenu;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;

import app.common.AppUtils;
import app.common.LanguageUtils;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;
import constants.Languages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguageSettings extends AppCompatActivity {

    Unbinder unbinder;
    @BindView(R.id.recycler1)
    RecyclerView machineRecyclerView;
    private LanguageSettingAdapter adapter;
    List<String> languages = new ArrayList<>();
    /**
     * userType stays null until onCreate reads it, while jfcMode starts empty; onBackPressed reads
     * both.
     */
    String userType, jfcMode = "";
    SecurePrefs prefs;

    /**
     * Creates a new adapter over the current languages list. populateLanguageList replaces that
     * list object, so the adapter must be built after it to see the new contents.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        machineRecyclerView.setLayoutManager(layoutManager);
        machineRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new LanguageSettingAdapter(languages, this);
        machineRecyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(machineRecyclerView, false);
    }

    /**
     * Builds a fresh list from Languages.NAMES. When a language is set, the display name for
     * the "DefaultLanguage" code is moved to index 0. Without a set language, the NAMES order is
     * kept.
     */
    private void populateLanguageList() {
        languages = new ArrayList<>();
        Collections.addAll(languages, Languages.NAMES);

        // The reorder runs only when LanguageUtils reports a set language. The code is then read
        // from the separate DefaultLanguage preference, which falls back to "en" when absent.
        if (LanguageUtils.getLanguage(this) != null) {
            String defaultLanguage = prefs.getPreferences().getString("DefaultLanguage", "en");
            // Each case removes the first entry equal to that code's display name and reinserts it
            // at index 0, so a name already in NAMES moves rather than repeats. A code with no
            // case keeps the NAMES order. For "en", English moves to the top and every entry that
            // came before it shifts down one place.
            switch (defaultLanguage) {
                case "hi":
                    languages.remove("\u0939\u093f\u0902\u0926\u0940");
                    languages.add(0, "\u0939\u093f\u0902\u0926\u0940");
                    break;
                case "as":
                    languages.remove("\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
                    languages.add(0, "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
                    break;
                case "bn":
                    languages.remove("\u09ac\u09be\u0982\u09b2\u09be");
                    languages.add(0, "\u09ac\u09be\u0982\u09b2\u09be");
                    break;
                case "gu":
                    languages.remove("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
                    languages.add(0, "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0");
                    break;
                case "kn":
                    languages.remove("\u0c95\u0ca8\u0ccd\u0ca8\u0ca1");
                    languages.add(0, "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1");
                    break;
                case "ml":
                    languages.remove("\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02");
                    languages.add(0, "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02");
                    break;
                case "pa":
                    languages.remove("\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
                    languages.add(0, "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40");
                    break;
                case "mr":
                    languages.remove("\u092e\u0930\u093e\u0920\u0940");
                    languages.add(0, "\u092e\u0930\u093e\u0920\u0940");
                    break;
                case "ta":
                    languages.remove("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
                    languages.add(0, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
                    break;
                case "te":
                    languages.remove("\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41");
                    languages.add(0, "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41");
                    break;
                case "or":
                    languages.remove("\u0b13\u0b21\u0b3f\u0b06");
                    languages.add(0, "\u0b13\u0b21\u0b3f\u0b06");
                    break;
                case "ne":
                    languages.remove("\u0928\u0947\u092a\u093e\u0932\u0940");
                    languages.add(0, "\u0928\u0947\u092a\u093e\u0932\u0940");
                    break;
                case "bu":
                    languages.remove("\u1017\u1019\u102c");
                    languages.add(0, "\u1017\u1019\u102c");
                    break;
                case "en":
                    languages.remove("English");
                    languages.add(0, "English");
                    break;
            }
        }
        Log.d("", "setLanguageList: "+languages);
        initAdapter();
    }

    /**
     * Menu item taps go to onOptionsItemSelected. The navigation arrow calls onBackPressed, so it
     * follows the same routing as the device back key.
     */
    private void setupToolbar(String title){
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Wraps the context with the saved locale before creation, so this screen's strings follow the
     * chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    /**
     * In jfc mode "jfc", this stores last_language as 1 and opens JFCDashboardActivity. With an
     * empty mode, a Customer goes to DashboardActivity and a Dealer or JCB user (matched ignoring
     * case) goes to DealerDashboardActivity. Any other mode opens JCFGuestMenu. A user type
     * matching none of these starts no new screen. super.onBackPressed runs after every branch.
     */
    @Override
    public void onBackPressed() {

        if (jfcMode.equals("jfc")) {
            prefs.getPreferences().edit().putInt("last_language", 1).apply();
            startActivity(new Intent(this, JFCDashboardActivity.class));
            finish();
            finishAffinity();
        } else if (jfcMode.equals("")) {
            if (userType.equalsIgnoreCase("Customer")) {
                Intent intent = new Intent(LanguageSettings.this, DashboardActivity.class);
                // NEW_TASK with CLEAR_TASK drops the existing task, so the dashboard starts fresh
                // and back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                finishAffinity();
            } else if (userType.equalsIgnoreCase("Dealer") || userType.equalsIgnoreCase("JCB")) {
                Intent intent = new Intent(LanguageSettings.this, DealerDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                finishAffinity();
            }
        } else {
            Intent intent = new Intent(LanguageSettings.this, JCFGuestMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Determine if it's the first time or not and show the corresponding language prompt
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_settings);

        unbinder = ButterKnife.bind(this);

        // prefs must be set before populateLanguageList reads DefaultLanguage through it.
        prefs = SecurePrefs.getInstance();
        prefs = SecurePrefs.getInstance();
        userType = prefs.getPreferences().getString("userType", "");

        // The title uses choose_language on a first language launch and change_language after
        // that.
        if (AppUtils.isFirstTimeLaunchLanguage(this)) {
            setupToolbar(getResources().getString(R.string.choose_language));
        } else {
            setupToolbar(getResources().getString(R.string.change_language));
        }
        // Kept for onBackPressed; an absent preference gives the empty mode, which routes by user
        // type.
        jfcMode = prefs.getPreferences().getString("jfc", "");
        populateLanguageList();
        initAdapter();
    }

}
