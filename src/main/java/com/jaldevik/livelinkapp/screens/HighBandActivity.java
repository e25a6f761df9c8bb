/*
 * Shows a high-idling report in a RecyclerView. onCreate binds views, reads a page size from
 * SecurePrefs, starts one fetch through FilterApi and then builds the adapter. The success
 * callback appends the returned rows to highIdlingList, hands that list to the adapter, updates
 * the paging flags and hides the loading dialog. The two failure callbacks report through AppUtils
 * and also hide the dialog.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.filters.FilterApi;
import app.api.ApiCallback;
import app.common.AppUtils;
import app.common.LoadingDialog;
import app.common.LocaleContextWrapper;
import common.NetworkUtils;
import app.common.SecurePrefs;

public class HighBandActivity extends LocaleBaseActivity {
    @BindView(R.id.notificationRecyclerView)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shown only when a fetch starts while page is 0; each of the four callback paths dismisses
     * it.
     */
    private LoadingDialog progressHelper;

    highIdlingAdapter adapter;


    /**
     * Null until the first successful response, so initAdapter gives the adapter a null list; the
     * success callback later supplies the real list through setItems.
     */
    List<HighidlingListData> highIdlingList;


    /**
     * Set true when a fetch starts; only a non-empty response sets it back to false.
     */
    private boolean loading;

    /**
     * Starts at 100 and is replaced in onCreate from the "notificationPageSize" preference, which
     * also defaults to 100. Inside loadData the parameter of the same name hides this field.
     */
    private int pageSize = 100;

    private HighIdlingListModel model;

    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private SimpleDateFormat timeFormat12 = new SimpleDateFormat("h:mma", Locale.ENGLISH);

    /**
     * Becomes 1 when a response holds no rows.
     */
    int listState = 0;
    /**
     * While 0, a fetch shows the loading dialog; a non-empty response resets it to 0.
     */
    public int page = 0;


    private int retryCount = 0;
    private int startOffset = 0;
    /**
     * Read in the success callback. At 0 it makes the callback start a fresh list instead of
     * appending, and an empty response then refreshes the options menu.
     */
    private int offset = 0;
    private boolean firstPage = true;
    private boolean hasMore = true;

    private int defaultPageSize = 10;
    private int pageLimit = 10;


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        notificationRecyclerView.setLayoutManager(layoutManager);

        // This second setLayoutManager call replaces the one above, so the vertical, non-reversed
        // manager is the one in effect.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notificationRecyclerView.setLayoutManager(mLayoutManager);
        notificationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list sends no nested-scroll events to an enclosing
        // scrolling parent.
        notificationRecyclerView.setNestedScrollingEnabled(false);
        adapter = new highIdlingAdapter(HighBandActivity.this, highIdlingList);
        notificationRecyclerView.setAdapter(adapter);
    }

    /**
     * Returns early with a toast when offline; no request is made and loading keeps its previous
     * value.
     */
    private void loadData(final Integer index, final Integer pageSize) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.err_no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        if (page == 0)
            progressHelper.showWithMessage(getString(R.string.progress_loading));

        loading = true;

        // The request arguments are literals, so index and the pageSize parameter influence only
        // how the callback sets the paging flags.
        new FilterApi().fetchHighIdling("2024-08-06", "Idle",
                new ApiCallback() {
                    @Override
                    public void onFailure(int errorCode, ApiError apiError) {
                        AppUtils.handleApiError(errorCode,apiError,HighBandActivity.this);
                        progressHelper.dismissSafely();
                    }

                    @Override
                    public void onSuccess(int statusCode, Object rawResponse){
                        // When offset is 0, each success discards earlier rows, so the adapter
                        // shows only the latest response.
                        if(offset==0)highIdlingList = new ArrayList<>();
                        model = (HighIdlingListModel) rawResponse;
                        if (model.getHighIdlingListModel().size() != 0) {
                            for (int i = 0; i < model.getHighIdlingListModel().size(); i++) {
                                highIdlingList.add(model.getHighIdlingListModel().get(i));
                            }

                        }
                        // The adapter is given the list on both empty and non-empty responses, so
                        // an empty result clears what was shown.
                        adapter.setItems(highIdlingList);
                        if (model.getHighIdlingListModel().size() == 0) {
                            // Inside this branch the size is already 0, so hasMore is always set
                            // false here.
                            if (model.getHighIdlingListModel().size() == 0 || model.getHighIdlingListModel().size() < pageSize) {
                                hasMore = false;
                            }
                            progressHelper.dismissSafely();
                            listState = 1;

                            // An empty first page rebuilds the options menu through
                            // onCreateOptionsMenu.
                            if (model.getHighIdlingListModel().size() == 0 && offset == 0) {
                                invalidateOptionsMenu();
                            }

                        } else {
                            Log.d("count", "onSuccess: " + 0);
                            // pageSize here is loadData's parameter. onCreate passes 1, so 1 > 0
                            // holds and hasMore is also set false on a non-empty response.
                            if (pageSize > 0) {
                                hasMore = false;
                            }
                            loading = false;
                            page = 0;
                            progressHelper.dismissSafely();

                        }


                    }

                    @Override
                    public void onFailure(Throwable t) {
                        AppUtils.showErrorDialog(HighBandActivity.this, getResources().getString(R.string.generic_error));
                        progressHelper.dismissSafely();
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the chosen locale before the activity reads any resources,
        // so the strings and the title load in that language.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_recycler);
        // Fills the @BindView fields. It has to run before setupToolbar, which uses toolbar.
        ButterKnife.bind(this);
        progressHelper = new LoadingDialog(this);
        setupToolbar(getResources().getString(R.string.title_high_idling));
        pageSize = SecurePrefs.getInstance().getPreferences().getInt("notificationPageSize", 100);

        // Reassigns the field that ButterKnife.bind has already filled, from the same id.
        notificationRecyclerView = findViewById(R.id.notificationRecyclerView);


        // The fetch starts before initAdapter runs, so the adapter must exist by the time the
        // success callback calls setItems.
        loadData(0, 1);

        initAdapter();

    }

    /**
     * Sets a fixed toolbar title, installs the toolbar as the support action bar and makes its
     * back arrow call onBackPressed.
     */
    private void setupToolbar(String title) {
        toolbar.setElevation(0);
        toolbar.inflateMenu(R.menu.notification_menu);
        toolbar.setTitle("High Idling Report");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.arrow_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.notification_menu, menu);
        // Returning true makes the inflated menu visible; invalidateOptionsMenu makes this run
        // again.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every menu item is passed straight to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}
