/*
 * Shows customers with health alerts in a list and asks the hosting DealerAlertActivity for the
 * next page when the user scrolls near the end. The fragment owns one ArrayList that the adapter
 * shares. showAlerts replaces or appends its contents and notifies the adapter, so pages that
 * arrive before the view exists are kept and shown once initAdapter runs. The activity is captured
 * in onAttach; without it, onCreateView returns the bare layout with no adapter.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertActivity;
import com.jaldevik.livelinkapp.dealer.adapter.DealerHealthCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerHealthAlert;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import io.realm.RealmResults;

import java.util.ArrayList;

public class DealerHealthFragment extends Fragment {

    @BindView(R.id.customer_recyclerView)
    RecyclerViewEmptySupport customerRecyclerView;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    Unbinder unbinder;

    /**
     * This is set only in onAttach, and only when the host is an Activity. A null value stops both
     * the onCreateView setup and initAdapter.
     */
    private Activity mContext;
    private DealerHealthCustomerAdapter recyclerViewAdapter;

    private RealmResults<DealerHealthAlert> healthAlertsArray;
    /**
     * The list is shared by reference with the adapter. It is cleared and refilled but never
     * replaced, so the adapter keeps seeing current data.
     */
    ArrayList<DealerHealthAlert> healthAlerts = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dealer_alert_details, null);
        unbinder = ButterKnife.bind(this, view);

        // Without an attached Activity no adapter is built, and later showAlerts calls only fill
        // the list with nothing to notify.
        if (mContext == null) {
            return view;
        }

        customerRecyclerView = view.findViewById(R.id.customer_recyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        getDataInList();
        initAdapter();

        return view;
    }

    private void getDataInList() {
        // When a source is held, the list is cleared and refilled in place because the adapter
        // holds this same list object.
        if (healthAlertsArray != null) {
            healthAlerts.clear();
            healthAlerts.addAll(healthAlertsArray);
        }
        // On first creation the adapter is still null here, because initAdapter runs after this
        // method, so the notify step only matters on later calls.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        if (mContext == null) {
            return;
        }
        if (customerRecyclerView != null) {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            customerRecyclerView.setLayoutManager(mLayoutManager);
            customerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            customerRecyclerView.setEmptyView(emptyView);
            recyclerViewAdapter = new DealerHealthCustomerAdapter(healthAlerts, mContext);
            customerRecyclerView.setAdapter(recyclerViewAdapter);

            customerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The cast holds because this listener's own RecyclerView was given a
                    // LinearLayoutManager just above.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = layoutManager.getItemCount();
                    // Adding one turns the last visible index into a count of rows up to and
                    // including it. For example, with 30 rows and index 19 last visible, 30 - 20 =
                    // 10 is within the threshold, so a load is requested.
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                    // Only downward scrolls trigger loading. Upward scrolls, and the dy of 0 sent
                    // after a layout pass, do not.
                    if (dy > 0) { //check for scroll down
                        int visibleThreshold = 10;
                        // This fires on every qualifying scroll event, so loadMoreResults can be
                        // called many times before the next page arrives. The cast also requires
                        // the host to be a DealerAlertActivity.
                        if ((totalItemCount - lastVisibleItem) <= visibleThreshold) {
                            ((DealerAlertActivity) getActivity()).loadMoreResults();
                        }
                    }
                }
            });
        }
    }

    /** One page of customers with health alerts from DealerAlertActivity; the first page replaces the list. */
    public void showAlerts(java.util.List<DealerHealthAlert> alerts, boolean firstPage) {
        // With firstPage true the list is replaced; otherwise the page is appended. For example,
        // pages of 20 give 20 rows, then 40.
        if (firstPage) healthAlerts.clear();
        healthAlerts.addAll(alerts);
        // Before initAdapter has run, the data is still kept, and the adapter built later picks it
        // up because it wraps this same list.
        if (recyclerViewAdapter != null) recyclerViewAdapter.notifyDataSetChanged();
    }
}
