/*
 * Shows a list of high-idling records fetched through FilterApi. onCreate binds the views, sets up
 * the toolbar, reads a page size from SecurePrefs, starts one fetch and then attaches the adapter.
 * The fetch callback builds or extends the items list, passes it to the adapter, dismisses the
 * loading dialog and updates the paging flags. An empty first result sets emptyFlag and refreshes
 * the menu, which hides the search action in onPrepareOptionsMenu.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.highIdlingAdapter;
import com.jaldevik.livelinkapp.model.ApiError;
import com.jaldevik.livelinkapp.modelV2.HighIdlingListModel;
import com.jaldevik.livelinkapp.modelV2.HighidlingListData;

import app.api.ApiCallback;
import app.api.filters.FilterApi;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HighIdlingActivity extends LocaleBaseActivity {
    @BindView(R.id.recyclerViewHighIdlingHistory)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    List<HighidlingListData> items;
    highIdlingAdapter adapter;
    private LoadingDialog progressDialog;
    private boolean loading;
    private int pageSize = 100;
    private HighIdlingListModel model;
    private SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private SimpleDateFormat timeFormat12 = new SimpleDateFormat("h:mma", Locale.ENGLISH);
    /**
     * 0 keeps the search action visible; the callback sets it to 1 when a fetch returns no rows.
     */
    int emptyFlag = 0;
    /**
     * The loading dialog is shown only while this is 0; a non-empty result sets it back to 0.
     */
    public int requestIndex = 0;
    /**
     * While currentPage is 0, each successful fetch starts a new items list, so its rows replace
     * earlier ones instead of being appended.
     */
    private int offset = 0,fetchCount = 0,currentPage = 0;
    private boolean firstLoad = true;
    private boolean hasMore = true;
    private int pageLimit = 10;
    private int loadLimit = 10;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleContextWrapper becomes the activity's base context, so
        // later resource lookups such as getString go through it.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_idling);
        // Must run before setupToolbar, because the toolbar field is only filled by this binding.
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        setupToolbar(getResources().getString(R.string.toolbar_high_idling));
        // Falls back to 100 when the preference has no "notificationPageSize" entry.
        pageSize = SecurePrefs.getInstance().getPreferences()
                .getInt("notificationPageSize", 100);
        notificationRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewHighIdlingHistory);
        // Offset 0 and fetchCount 1; inside the callback, fetchCount 1 makes a non-empty result
        // clear hasMore.
        fetchHighIdlingList(0, 1);
        initAdapter();
    }

    private void initAdapter() {

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        notificationRecyclerView.setLayoutManager(mLayoutManager);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Replaces the manager set two lines above, so the list is laid out vertically and not
        // reversed.
        notificationRecyclerView.setLayoutManager(llm);
        notificationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list does not pass its scroll events on to a nested-scrolling parent.
        notificationRecyclerView.setNestedScrollingEnabled(false);

        adapter = new highIdlingAdapter(this, items);

        notificationRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_filtered_listing, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs when the menu is first prepared and again after invalidateOptionsMenu, so a change
        // to emptyFlag shows up in the toolbar.
        if (emptyFlag == 0) {
            menu.findItem(R.id.action_search).setVisible(true);
        } else {
            menu.findItem(R.id.action_search).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void fetchHighIdlingList(Integer offset, Integer fetchCount) {
        // Without a network the method only shows a toast, so neither the dialog nor the loading
        // flag is touched.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        if (requestIndex == 0) {
            progressDialog.show(getString(R.string.loading));
        }

        loading = true;

        FilterApi filterApi = new FilterApi();
        filterApi.getHighIdlingList("2024-08-06", "Idle", new ApiCallback() {
            @Override
            public void onSuccess(int statusCode, @NonNull Object model) {
               if (currentPage == 0) {
                 items = new ArrayList<>();
                }
                setListModel((HighIdlingListModel) model);
                // Each returned row is copied into items in its original order.
                if (getListModel().getHighIdlingListModel().size() != 0) {
                    for (int i = 0; i < getListModel().getHighIdlingListModel().size(); i++) {
                        items.add(getListModel().getHighIdlingListModel().get(i));
                    }
                }
                // The adapter receives the same list object that later calls add to.
                adapter.setItems(items);

                if (getListModel().getHighIdlingListModel().size() == 0) {
                    if (getListModel().getHighIdlingListModel().size() == 0 || getListModel().getHighIdlingListModel().size() < fetchCount) {
                        setHasMore(false);
                    }
                    progressDialog.dismiss();
                    emptyFlag = 1;
                    // The menu is refreshed only for an empty first page, so that
                    // onPrepareOptionsMenu reads emptyFlag 1 and hides search.
                    if (getListModel().getHighIdlingListModel().size() == 0 && getCurrentPage() == 0) {
                        invalidateOptionsMenu();
                    }
                } else {
                    Log.d("count", "onSuccess: " + 0);
                    // fetchCount here is the method parameter; with the 1 passed from onCreate,
                    // any non-empty result sets hasMore to false.
                    if (fetchCount > 0) {
                        setHasMore(false);
                    }
                    setLoading(false);
                    requestIndex = 0;
                   progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, @NonNull ApiError e) {
                // Both failure paths dismiss the dialog; an API error goes to AppUtils with its
                // status code, while a thrown error shows a generic message.
                AppUtils.handleApiError(statusCode, e, HighIdlingActivity.this);
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Throwable t) {
                AppUtils.showErrorMessage(HighIdlingActivity.this, getResources().getString(R.string.error_message));
                progressDialog.dismiss();
            }
        });
    }

    private void setupToolbar(String title) {
        toolbar.setElevation(0);
        toolbar.inflateMenu(R.menu.menu_filtered_listing);
        // The literal is the title that is shown; setSupportActionBar next makes this toolbar the
        // action bar, so the options-menu callbacks above act on it.
        toolbar.setTitle("High Idling Report");
        setSupportActionBar(toolbar);
        //Toolbar navigation icon
        toolbar.setNavigationIcon(R.drawable.arrow_back);
        // Tapping the back arrow behaves like the system back action.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The static accessors read private fields of a given instance for callers that hold the
     * activity but not its fields.
     */
    static HighIdlingListModel getListModel(HighIdlingActivity activity) {
        return activity.model;
    }

    HighIdlingListModel getListModel() {
        return model;
    }

    void setListModel(HighIdlingListModel model) {
        this.model = model;
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    int getCurrentPage() {
        return currentPage;
    }

    static int getCurrentPage(HighIdlingActivity activity) {
        return activity.currentPage;
    }

    static LoadingDialog getProgressDialog(HighIdlingActivity activity) {
        return activity.progressDialog;
    }

}
