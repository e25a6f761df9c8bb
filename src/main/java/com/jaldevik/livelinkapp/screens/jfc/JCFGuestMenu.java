/*
 * Guest landing screen: on create it captures the launch extras, reads parts-shop settings from
 * the stored app config, and records fixed brand and app ids. When a stored token carries the role
 * name NULL-ROLE, it asks the server for brand roles and stores the resulting status. It then
 * builds a horizontal tab strip and a ViewPager2 of PinFragment pages, one page per group of up to
 * six menu labels. A tab listener and a page callback keep the two in step. The login button
 * chooses between full login and PIN entry based on stored credentials.
 */
package com.jaldevik.livelinkapp.screens.jfc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.SelectionAdapter;

import api.JfcApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.JfcApiCallback;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;
import com.jaldevik.livelinkapp.screens.EnterPINActivity;
import com.jaldevik.livelinkapp.screens.LanguageSettings;
import com.jaldevik.livelinkapp.screens.LoginActivity;

import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;

import fragments.PinFragment;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import org.json.JSONObject;

import com.google.common.reflect.TypeToken;

public class JCFGuestMenu extends AppCompatActivity {

    @BindView(R.id.activity_login_btn) TextView activityloginbtn;
    @BindView(R.id.Machine_recyclerview) RecyclerView machineRecyclerView;
    @BindView(R.id.indicatorFrameLayout) FrameLayout indicatorFrameLayout;
    private LoadingDialog progressDialog;

    private RecyclerView menuRecyclerView;
    private ViewPager2 viewPager;

    /**
     * Filled by setupTabs and read by MenuPagerAdapter, so the pager has no pages until setupTabs
     * assigns it.
     */
    List<List<String>> pageGroups;
    ArrayList<String> menuItems;
    /**
     * Copied from launch extras in onCreate and passed unchanged to EnterPINActivity; each stays
     * null when its extra is absent.
     */
    String alertKey,viewFlag,stopFlag;
    /**
     * Set only by loadAppConfig; setupTabs unboxes it, so loadAppConfig has to run before
     * initViews.
     */
    Boolean partsActive;
    RealmList<AllBrandRolesData> brandRoles=null;
    ArrayList<AllBrandRolesData> brandRoleList=new ArrayList<>();
    SecurePrefs prefs;
    /**
     * roleName starts empty so the equals check in initSession never runs on null when token
     * parsing fails.
     */
    String roleName = "", token, refreshToken, roleStatus;
    int lastLogin = 0;
    /**
     * Compared against the first brand role's id in fetchBrandRoles.
     */
    int brandId = 0;

    String partsUrl = "";
    private String vin = "";


    @Override
    protected void attachBaseContext(Context base) {
        // The base context is passed through LocaleContextWrapper.wrap before the activity uses
        // it.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jcf_guest_menu_page);
        ButterKnife.bind(this);
        prefs = SecurePrefs.getInstance();
        progressDialog = new LoadingDialog(this);

        // Each field is overwritten only when its extra exists, so vin keeps its empty default and
        // the others stay null.
        if (getIntent().getStringExtra("alertKey") != null)
            alertKey = getIntent().getStringExtra("alertKey");
        if (getIntent().getStringExtra("viewFlag") != null)
            viewFlag = getIntent().getStringExtra("viewFlag");
        if (getIntent().getStringExtra("stopFlag") != null)
            stopFlag = getIntent().getStringExtra("stopFlag");
        if (getIntent().getStringExtra("vin") != null)
            vin = getIntent().getStringExtra("vin");

        loadAppConfig();

        String language="lang";
        prefs.getPreferences().edit().putString("jfc",language).apply();


        // This runs before initSession writes brand_id 1, so in this launch brandId holds whatever
        // value was stored earlier, or 0 if none was.
        brandId = prefs.getPreferences().getInt("brand_id", 0);
        token = SecurePrefs.getInstance().getSecureValue("Token");
        refreshToken = SecurePrefs.getInstance().getSecureValue("Refresh_Token");

        // initSession needs token, which is read just above; it may start the asynchronous
        // brand-role request.
        initSession();
        activityloginbtn.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/JCB_Euro_Bld.TTF"));
        prefs.getPreferences().edit().putBoolean("firstTimeLaunchLanguage", false).apply();
        // Read after initSession so it picks up any role_status already stored; PinFragment pages
        // receive this value when they are created.
        roleStatus = prefs.getPreferences().getString("role_status", "");

        // Must follow loadAppConfig, because setupTabs reads partsActive and partsUrl.
        initViews();

    }

    private void loadAppConfig() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        Gson parser = new Gson();
        // The secure store is checked first, then default preferences, then an empty string.
        String object = SecurePrefs.getInstance().getSecureValue("appconfigDatas");
        if (object == null) {
            object = pref.getString("appconfigDatas", "");
        }
        AppConfigModelV2 appConfigModelV2 = new AppConfigModelV2();
        Log.d("json1", "onSuccess: "+object);
        Type type = new TypeToken<AppConfigModelV2>() {
        }.getType();
        try {
            // Gson returns null for an empty string, which leads to the fallback branch below; a
            // parse exception instead leaves the freshly constructed model in place.
            appConfigModelV2 = parser.fromJson(object, type);
        } catch (IllegalStateException | JsonParseException e) {

        }
        Log.d("appconfigDatas1", "onSuccess: "+appConfigModelV2);
        // The fallback applies when no config exists or when it has no partsapp section.
        if (appConfigModelV2 != null && appConfigModelV2.partsapp != null) {

            partsActive = appConfigModelV2.partsapp.getActive();
            partsUrl = appConfigModelV2.partsapp.getUrl();
        } else {
            partsActive = true;
            partsUrl = "https://parts.example";
        }
    }

    private void initViews() {
        menuRecyclerView = findViewById(R.id.menu_tabs);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        viewPager = findViewById(R.id.viewPager);
        // Keeps one neighbouring page alive on each side of the current one.
        viewPager.setOffscreenPageLimit(1);

        setupTabs();
    }

    // Reads the role name and last login from the token's payload section
    private void parseRoleToken(String token) {
        try {
            // The Base64 character substitutions convert URL-safe encoding to standard encoding
            // before decoding.
            String[] parts = token.split("\\."); // split by '.'
            String header = new String(android.util.Base64.decode(parts[0].replace('-', '+').replace('_', '/'), android.util.Base64.DEFAULT));
            String payload = new String(android.util.Base64.decode(parts[1].replace('-', '+').replace('_', '/'), android.util.Base64.DEFAULT));

            // getString throws when role_name is missing, and the catch then leaves roleName
            // unchanged. A token with fewer than two parts fails on the array index and is also
            // swallowed.
            JSONObject jwt = new JSONObject(payload);
            roleName = jwt.getString("role_name");
            // A missing or JSON-null last_login becomes 0.
            this.lastLogin = !jwt.isNull("last_login") ? jwt.getInt("last_login") : 0;

        } catch (Throwable e) {
        }

    }

    private void setupTabs() {
        menuItems = new ArrayList<>();
        menuItems.add("JCB Family Club");
        // With parts active there are six labels, otherwise five.
        if (partsActive) menuItems.add("JCB Genuine Shop");
            menuItems.add("JCB India Shop");
            menuItems.add("Dealer Locator");
            menuItems.add("Products and Brochures");
        menuItems.add("Request a Quotation");

        // Tapping a tab moves the pager to the same index.
        SelectionAdapter.OnItemSelectedListener listener = position -> {
            viewPager.setCurrentItem(position);
        };

        List<String> items = new ArrayList<>();
        for (int i = 0; i < menuItems.size(); i++) {
            items.add(menuItems.get(i));
        }
        // Example: six labels with size 6 give one group of six; thirteen would give groups of 6,
        // 6 and 1.
        pageGroups = partition(items, 6);
        SelectionAdapter selectionAdapter = new SelectionAdapter(this, pageGroups, listener);
        menuRecyclerView.setAdapter(selectionAdapter);
        FragmentStateAdapter pagerAdapter = new MenuPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
                // Marks the tab matching the selected page and redraws the strip, then scrolls the
                // strip to that index.
                selectionAdapter.updateSelectedPosition(position);
                selectionAdapter.notifyDataSetChanged();
                menuRecyclerView.scrollToPosition(position); // sync scroll
            }
        });
        // addView throws if the child already has a parent, so the pager is detached from its
        // layout parent before being moved into indicatorFrameLayout.
        if (viewPager.getParent() != null) {
            ((ViewGroup) viewPager.getParent()).removeView(viewPager);
        }
        indicatorFrameLayout.addView(viewPager);
    }

    public static List<List<String>> partition(List<String> list, int size) {
        List<List<String>> partitions = new ArrayList<>();
        int n = list.size();

        for (int i = 0; i < n; i += size) {
            // Math.min trims the last group so subList never runs past the end.
            int end = Math.min(n, i + size);
            // Each group is copied into a new ArrayList, which lets createFragment cast it back to
            // ArrayList.
            partitions.add(new ArrayList<>(list.subList(i, end)));
        }

        return partitions;
    }

    /**
     * One PinFragment per page group; the page count equals pageGroups.size().
     */
    public class MenuPagerAdapter extends FragmentStateAdapter {
        public MenuPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {

            PinFragment fragment = new PinFragment();

            ArrayList<String> items = (ArrayList<String>) pageGroups.get(position);

            // Passes the activity's current roleStatus, partsActive and partsUrl at the moment the
            // page is created.
            fragment.setItems(items,"",roleStatus,partsActive,partsUrl);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return pageGroups.size();
        }
    }


    @OnClick({R.id.activity_login_btn, R.id.language_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.language_btn:
                startActivity(new Intent(this, LanguageSettings.class));
                break;
            case R.id.activity_login_btn:
                // Full login is required if either the stored access token or the mPin is missing
                // or empty.
                String mPin = prefs.getPreferences().getString("mPin", "");
                String accessToken = SecurePrefs.getInstance().getSecureValue("access_token");
                if (accessToken == null || accessToken.equals("") || mPin == null || mPin.equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Otherwise PIN entry opens, with the launch extras carried over.
                    Intent intent = new Intent(this, EnterPINActivity.class);
                    intent.putExtra("vin", vin);
                    intent.putExtra("alertKey", alertKey);
                    intent.putExtra("viewFlag", viewFlag);
                    intent.putExtra("stopFlag", stopFlag);

                    startActivity(intent);
                }
                break;
        }
    }

    public void fetchBrandRoles() {
        progressDialog.showWithMessage(getString(R.string.loading));
        JfcApiClient apiClient = new JfcApiClient();
        apiClient.getAllBrandRoles(new JfcApiCallback() {
            @Override
            public void onSuccess(int statusCode, Object response) {
                // The response is cast to AllBrandRolesModel.
                AllBrandRolesModel allBrandRolesModel = (AllBrandRolesModel) response;
                brandRoles = allBrandRolesModel.getAllBrandRolesData();
                brandRoleList.clear();

                // A null or empty list clears roleStatus in memory only; the stored role_status is
                // written only in the branch below.
                if (brandRoles == null || brandRoles.isEmpty()) {
                    roleStatus = "";
                } else {
                    // Only the first role is examined. A matching brand id with PENDING or
                    // APPROVED status is kept in brandRoleList and becomes roleStatus; every other
                    // case sets the literal string "null".
                    if (brandRoles.get(0).getId() == brandId && "PENDING".equals(brandRoles.get(0).getStatus())) {
                        brandRoleList.add(brandRoles.get(0));
                        if (brandRoles.get(0).getStatus() != null) roleStatus = brandRoles.get(0).getStatus();
                    } else if (brandRoles.get(0).getId() == brandId && "APPROVED".equals(brandRoles.get(0).getStatus())) {
                        brandRoleList.add(brandRoles.get(0));
                        if (brandRoles.get(0).getStatus() != null) roleStatus = brandRoles.get(0).getStatus();
                    } else if (brandRoles.get(0).getId() == brandId && "null".equals(brandRoles.get(0).getStatus())) {
                        roleStatus = "null";
                    } else
                        roleStatus = "null";


                    // Persisted so the next onCreate reads it as role_status.
                    prefs.getPreferences().edit().putString("role_status", roleStatus).apply();
                    prefs.getPreferences().getString("role_status", "");


                }
                // Each callback path dismisses the loading dialog it opened.
                progressDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable throwable) {
                progressDialog.dismissSafely();
                AppUtils.showCustomDialog(JCFGuestMenu.this, getResources().getString(R.string.something_went_wrong));
            }

            @Override
            public void onJfcFailure(int statusCode, ApiErrorJFC apiError) {
                // 401 goes to the shared JFC error handler, and 409 logs the user out to guest
                // mode. Other codes show the server message when present, otherwise a generic
                // message.
                if (statusCode == 401) AppUtils.handleJfcApiError(statusCode, apiError, JCFGuestMenu.this);
                else if (statusCode == 409)
                    AppUtils.logoutToGuest(JCFGuestMenu.this, "Session expired. Please login again", "fragment");
                else if (apiError != null && apiError.getError() != null && apiError.getError().getMessage() != null) {
                    AppUtils.showErrorDialog(JCFGuestMenu.this, apiError.getError().getMessage());
                } else {
                    AppUtils.showErrorDialog(JCFGuestMenu.this, getResources().getString(R.string.something_went_wrong_try_again_later));
                }
                progressDialog.dismissSafely();
            }

        });

    }

    public void initSession() {
        // Runs on every launch, overwriting any stored brand and app ids.
        prefs.getPreferences().edit().putInt("brand_id", 1).apply();
        prefs.getPreferences().edit().putInt("app_id", 7).apply();

        // Token parsing and the role fetch happen only when a non-empty token is stored.
        if (token != null && !token.equals("")) {
            parseRoleToken(token);
            String newToken = SecurePrefs.getInstance().getSecureValue("");

            // Brand roles are fetched only for the NULL-ROLE role name.
            if (roleName.equals("NULL-ROLE")) fetchBrandRoles();
        }
    }
}
