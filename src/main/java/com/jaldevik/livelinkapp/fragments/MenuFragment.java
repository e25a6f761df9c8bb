/*
 * Shows the home menu as a grid of cards and sends each tap either to an in-app web page or, for
 * the club card, through a login or token check into one of several screens. When the view is
 * created, it reads the user type and the saved role status from SecurePrefs and loads the
 * parts-shop settings from a stored app config. Only then does it build the menu list and adapter,
 * since both read partsActive and partsUrl. For a user whose type is not "jfc", a club tap decodes
 * the saved token. A role name of NULL-ROLE starts fetchBrandRoles, whose callback saves the new
 * role status and opens either the dashboard or the role request screen.
 */
package com.jaldevik.livelinkapp.fragments;

import api.JfcApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.MenuAdapter;
import com.jaldevik.livelinkapp.model.ApiErrorJFC;
import com.jaldevik.livelinkapp.model.AppConfigModelV2;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;
import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesModel;
import com.jaldevik.livelinkapp.screens.EnterPINActivity;
import com.jaldevik.livelinkapp.screens.LoginActivity;
import com.jaldevik.livelinkapp.screens.jfc.BrandrolerequestActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCDashboardActivity;
import com.jaldevik.livelinkapp.screens.jfc.JFCLoginScreen;

import app.api.JfcApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.SecurePrefs;

import com.google.common.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import org.json.JSONObject;

public class MenuFragment extends Fragment {

    @BindView(R.id.cardHealthAlerts)
    CardView cardHealthAlerts;
    @BindView(R.id.cardDealerLocator)
    CardView cardDealerLocator;
    @BindView(R.id.cardBrochure)
    CardView cardBrochure;
    @BindView(R.id.cardPrice)
    CardView cardPrice;
    @BindView(R.id.cardParts)
    CardView cardParts;
    @BindView(R.id.menurecyclerview)
    RecyclerView menurecyclerview;

    Unbinder unbinder;
    @BindView(R.id.jfc_family)
    TextView jfc_family;
    @BindView(R.id.dealertext)
    TextView dealertext;
    @BindView(R.id.bronchuretext)
    TextView bronchuretext;
    @BindView(R.id.pricetext)
    TextView pricetext;
    MenuAdapter menuAdapter;
    Context context;
    @BindView(R.id.Jcblogo)
    ImageView Jcblogo;
    @BindView(R.id.menuapp)
    RelativeLayout menuapp;
    @BindView(R.id.partsapp)
    RelativeLayout partsapp;
    SecurePrefs sessionManager;
    /**
     * Set by loadAppConfig and null until then, so buildMenuItems, initAdapter and the parts click
     * all rely on that call having run first.
     */
    Boolean partsActive ;
    String partsUrl = "";
    String userType = "";
    ArrayList<String> menuItems;

    private LoadingDialog loadingDialog;
    /**
     * Filled by parseToken from the token payload; the value NULL-ROLE sends a club tap to
     * fetchBrandRoles instead of the dashboard.
     */
    String roleName = "";
    /**
     * Set by parseToken; it is 0 when the payload's last_login is null.
     */
    int lastLogin = 0;
    /**
     * Holds the role list from the last fetchBrandRoles response; approvedRoles is cleared on each
     * response and gets at most one entry, the first role, when it matches brandId with a PENDING
     * or APPROVED status.
     */
    RealmList<AllBrandRolesData> brandRoles = null;
    ArrayList<AllBrandRolesData> approvedRoles = new ArrayList<AllBrandRolesData>();
    /**
     * Starts as the saved role_status and is passed to the adapter; fetchBrandRoles overwrites it
     * and saves it back under the same key.
     */
    String roleStatus = "";
    /**
     * Read from preferences in onCreateView, defaulting to 0; the first fetched role must carry
     * this id for its status to count.
     */
    int brandId = 0;

    /**
     * Keeps the host context, which onCreateView, the click handlers and the API callbacks all
     * use, so they depend on attach having run first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    /**
     * Opting into the options menu is what makes onCreateOptionsMenu get called for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // The dialog is created here but only shown by fetchBrandRoles.
        loadingDialog = new LoadingDialog(context);

        jfc_family.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        dealertext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        pricetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        bronchuretext.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JCBEuroRoman.TTF"));
        sessionManager = SecurePrefs.getInstance();
        // A missing key reads as an empty string, which takes the non-"jfc" paths for logo and
        // club login.
        userType = sessionManager.getPreferences().getString("jfc", "");
       roleStatus = sessionManager.getPreferences().getString("role_status", "");

        // Must come before buildMenuItems and initAdapter, because both read partsActive and
        // partsUrl.
        loadAppConfig();

        buildMenuItems();
        initAdapter();

        // Read after the adapter is built because only fetchBrandRoles uses it.
        brandId = sessionManager.getPreferences().getInt("brand_id", 0);

        // Only the logo differs by user type; both branches clear the menuapp background.
        if (userType.equals("jfc")) {
            Jcblogo.setImageResource(R.drawable.jfcfamilyicon);
            menuapp.setBackgroundResource(0);
        } else {
            Jcblogo.setImageResource(R.drawable.side_logo_bg_tint);
            menuapp.setBackgroundResource(0);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears every item the menu holds when this runs, so the fragment shows no options of its
     * own.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    /**
     * One handler serves all six cards and dispatches on the view id. Each web case opens a page
     * and also logs the visit through requestExplore with a page name.
     */
    @OnClick({R.id.cardHealthAlerts, R.id.cardDealerLocator, R.id.cardBrochure, R.id.cardPrice, R.id.cardParts, R.id.cardDealerLocatorMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardHealthAlerts://Family Club
                // A "jfc" user with a saved access_token goes to PIN entry and otherwise to login;
                // every other user type checks the separate Token key.
                if (userType.equals("jfc")) {

                    String accessToken = SecurePrefs.getInstance().getSecureValue("access_token");

                    if (null != accessToken && !accessToken.equals("")) {
                        startActivity(new Intent(context, EnterPINActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }

                } else {
                    AppUtils.requestExplore(getActivity(), "", "", getResources().getString(R.string.fcpage));
                    String token = SecurePrefs.getInstance().getSecureValue("Token");
                    if (null != token && !token.equals("")) {

                        // parseToken sets roleName. If the token cannot be parsed, roleName keeps
                        // its earlier value ("" at first), which leads to the dashboard.
                        parseToken(token);
                        SecurePrefs.getInstance().getSecureValue("");

                        if (roleName.equals("NULL-ROLE")) {
                            fetchBrandRoles();
                        } else{
                            startActivity(new Intent(context, JFCDashboardActivity.class));
                        }
                    } else {
                        startActivity(new Intent(context, JFCLoginScreen.class));
                    }
                }
                break;
            case R.id.cardParts://Parts
                // The shop page opens only when parts are active, but the visit is logged either
                // way.
                if (partsActive) {
                    AppUtils.openWebView((Activity) context, partsUrl, context.getString(R.string.jcbgenuineshop));
                }
                AppUtils.requestExplore(getActivity(), "", "", getResources().getString(R.string.jcbgenuinepage));
                break;


            case R.id.cardDealerLocator://India Shop
                AppUtils.openWebView(getActivity(), "https://shop.acme.example",getResources().getString(R.string.jcb_page_name));
                AppUtils.requestExplore(getActivity(), "", "", getResources().getString(R.string.jcbindiapage));
                break;
            case R.id.cardDealerLocatorMenu://Dealer Locator
                AppUtils.openWebView(getActivity(), "https://www.acme.example/en-in/dealer-locator", getResources().getString(R.string.dealerlocator));
                AppUtils.requestExplore(getActivity(), "", "", "DealerLocator");
                break;
            case R.id.cardBrochure://Products and Brochure
                AppUtils.openWebView(getActivity(), "https://www.acme.example/en-in/request-brochure", getResources().getString(R.string.producs_brochure));
                AppUtils.requestExplore(getActivity(), "", "", getResources().getString(R.string.broucherpage));
                break;

            case R.id.cardPrice://Request a Quotation
                AppUtils.openWebView(getActivity(), "https://www.acme.example/en-in/quote-request", getResources().getString(R.string.requestquote));
                AppUtils.requestExplore(getActivity(), "", "", getResources().getString(R.string.quotationpage));
                break;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    /**
     * Reads the app config JSON from SecurePrefs and falls back to the default shared preferences
     * only when the secure value is null. Gson parse errors are swallowed, which leaves the model
     * built just before parsing. If the result or its partsapp section is null, parts default to
     * active with a fixed portal URL. For example, an empty stored string makes Gson return null,
     * so the defaults apply.
     */
    private void loadAppConfig() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editors = pref.edit();
        Gson parsers = new Gson();
        String json = SecurePrefs.getInstance().getSecureValue("appconfigDatas");

        if (json == null) {
            json = pref.getString("appconfigDatas", "");
        }

        AppConfigModelV2   appconfigdata = new  AppConfigModelV2();
        Log.d("json1", "onSuccess: " + json);

        try {

            Type typesss = new TypeToken<AppConfigModelV2>() {
            }.getType();
             appconfigdata = parsers.fromJson(json, typesss);

        } catch (IllegalStateException | JsonParseException e) {
        }

        Log.d("appconfigDatas1", "onSuccess: " + appconfigdata);

        if (appconfigdata != null && appconfigdata.partsapp != null) {
            partsActive =  appconfigdata.partsapp.getActive();
            partsUrl =  appconfigdata.partsapp.getUrl();
        } else {
            partsActive = true;
            partsUrl = "https://portal.acme.example";
        }

    }

    /**
     * Shows the menu as a two-column grid. The adapter takes the list from buildMenuItems plus
     * roleStatus and the parts settings, so all of these must be set before this runs. Nested
     * scrolling is turned off so the grid does not run its own nested scroll.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        menurecyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        menurecyclerview.setItemAnimator(new DefaultItemAnimator());
        menurecyclerview.setNestedScrollingEnabled(false);
        menuAdapter = new MenuAdapter(context, menuItems, "", roleStatus, partsActive, partsUrl);
        menurecyclerview.setAdapter(menuAdapter);
    }

    // Reads the role, last login and geo unit from the token's payload part
    private void parseToken(String token) {
        // A token "h.p.s" splits into ["h", "p", "s"]. Only the second part, the payload, is read.
        // URL-safe characters are mapped to the standard alphabet first, so Base64 flag 0 (DEFAULT)
        // reads both encodings.
        int geoUnitId;

        // Any failure, such as a token with fewer than two parts, bad JSON or a missing key, is
        // swallowed. Fields set before the failing step keep their new values, so a payload that
        // lacks geoUnitId still updates roleName and lastLogin but saves no GeoUnitID.
        try {
            String[] split = token.split("\\.");
            new String(Base64.decode(split[0].replace('-', '+').replace('_', '/'), 0));

            String userInfo = new String(Base64.decode(split[1].replace('-', '+').replace('_', '/'), 0));

            JSONObject jsonObject = new JSONObject(userInfo);
            roleName = jsonObject.getString("role_name");

            if (!jsonObject.isNull("last_login")) {
                lastLogin = jsonObject.getInt("last_login");
            } else {
                lastLogin = 0;
            }

            geoUnitId = jsonObject.getInt("geoUnitId");

            // Saved to the secure preferences under GeoUnitID only after every earlier read has
            // succeeded.
            sessionManager.getPreferences().edit().putInt("GeoUnitID",geoUnitId).apply();

        } catch (Throwable t) {

        }


    }


    /**
     * Lists the card titles in display order. The shop entry appears only when partsActive is
     * true, so an active config gives six entries and an inactive one gives five. Unboxing
     * partsActive means loadAppConfig must already have set it.
     */
    private void buildMenuItems() {
        menuItems = new ArrayList<>();


        menuItems.add("Acme Family Club");
        if (partsActive) {
            menuItems.add("Acme Genuine Shop");
        }
        menuItems.add("Acme India Shop");
        menuItems.add("Dealer Locator");
        menuItems.add("Products and Brochures");
        menuItems.add("Request a Quotation");

    }

    /**
     * Shows the loading dialog, then asks the API for all brand roles; every callback path
     * dismisses the dialog.
     */
    public void fetchBrandRoles() {
        loadingDialog.showWithMessage(getString(R.string.loading));
        JfcApiClient apiClient = new JfcApiClient();

        apiClient.getAllBrandRoles(new JfcApiCallback() {

            @Override
            public void onJfcFailure(int code, ApiErrorJFC errorJfc) {
                // A 401 goes to the shared error handler and a 409 logs out to guest. Any other
                // code shows the server's message when one is present, and a generic message
                // otherwise.
                if (code == 401) {

                    AppUtils.handleJfcApiError(code, errorJfc, getActivity());

                } else if (code == 409) {
                    AppUtils.logoutToGuest((Activity) context, "Session expired. Please login again", "fragment");
                } else {

                    if (errorJfc != null && errorJfc.getError() != null && errorJfc.getError().getMessage()!=null) {

                        AppUtils.showErrorDialog(context, errorJfc.getError().getMessage());
                    } else {

                        AppUtils.showErrorDialog(context, context.getResources().getString(
                                R.string.something_wrong));
                    }
                }

                loadingDialog.dismissSafely();
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismissSafely();
                AppUtils.showCustomDialog(context, context.getResources().getString(R.string.server_validation));

            }

            @Override
            public void onSuccess(int code, Object responseObjectjson) {

                AllBrandRolesModel allBrandRolesModel = (AllBrandRolesModel) responseObjectjson;
                // A null role list clears roleStatus, which is saved and leads to the role request.
                brandRoles = allBrandRolesModel.getAllBrandRolesData();
                approvedRoles.clear();

                if (brandRoles == null) {
                    roleStatus = "";
                } else {

                    // Only the first role is checked, and it counts only when its id equals
                    // brandId and its status is PENDING or APPROVED. For example, with brandId 5,
                    // a first role {id 5, APPROVED} gives APPROVED, while {id 7, APPROVED} or an
                    // empty list gives the string "null".
                    if (!brandRoles.isEmpty() && brandRoles.get(0).getId() == brandId && "PENDING".equals(brandRoles.get(0).getStatus())) {
                        approvedRoles.add(brandRoles.get(0));
                        if (brandRoles.get(0).getStatus() != null) {

                            roleStatus = brandRoles.get(0).getStatus();
                        }
                    } else if (!brandRoles.isEmpty() && brandRoles.get(0).getId() == brandId && "APPROVED".equals(brandRoles.get(0).getStatus())) {
                        approvedRoles.add(brandRoles.get(0));
                        if (brandRoles.get(0).getStatus() != null) {
                            roleStatus = brandRoles.get(0).getStatus();
                        }
                    } else if (!brandRoles.isEmpty() && brandRoles.get(0).getId() == brandId && "null".equals(brandRoles.get(0).getStatus())) {
                        roleStatus = "null";
                    } else {
                        roleStatus = "null";
                    }
                }

                // Saving before navigating lets the next onCreateView read the new status and pass
                // it to the adapter.
                sessionManager.getPreferences().edit().putString("role_status",roleStatus).apply();

                // PENDING or APPROVED opens the dashboard. Anything else, including "" and "null",
                // opens the role request screen and finishes this activity together with those
                // below it in the task that share its affinity.
                if (roleStatus.equals("PENDING") || roleStatus.equals("APPROVED")) {

                    Intent intent = new Intent(context, JFCDashboardActivity.class);
                    startActivity(intent);
                } else {

                    Intent intent1 = new Intent(context, BrandrolerequestActivity.class);
                    startActivity(intent1);
                    getActivity().finishAffinity();

                }

                loadingDialog.dismissSafely();
            }
        });
    }


}
