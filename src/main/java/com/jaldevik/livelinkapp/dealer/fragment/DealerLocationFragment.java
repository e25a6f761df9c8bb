/*
 * Shows a paged list of customers with location alerts for DealerAlertActivity. The activity
 * passes each page to showAlerts, which adds it to locationAlerts in place and refreshes the
 * adapter once one is built. Scrolling down near the end asks the activity for the next page.
 * onAttach must store an Activity before onCreateView, which then fills the list and builds the
 * adapter, layout manager and scroll listener; onDestroyView releases the ButterKnife bindings.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertActivity;
import com.jaldevik.livelinkapp.dealer.adapter.DealerLocationCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerLocationAlert;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

public class DealerLocationFragment extends Fragment{
    /**
     * Never reassigned: this is the object handed to the adapter in initAdapter, and showAlerts
     * and getDataInList only change its contents.
     */
    ArrayList<DealerLocationAlert> locationAlerts = new ArrayList<DealerLocationAlert>();
    @BindView(R.id.customerRecyclerView)
    RecyclerViewEmptySupport customerRecyclerView;
    Unbinder unbinder;
    private DealerLocationCustomerAdapter recyclerViewAdapter;
    /**
     * Stored by onAttach only for an Activity context; while it is null, onCreateView returns the
     * view with no adapter or scroll listener.
     */
    private Activity mContext;
    private RelativeLayout emptyView;
    private List<DealerLocationAlert> locationAlertsArray;

    /**
     * Refills the same list object the adapter holds, so the adapter never needs replacing. A null
     * or empty source leaves the list as it is. The adapter is notified only once it exists.
     */
    private void getDataInList() {
        if (locationAlertsArray != null && !locationAlertsArray.isEmpty()) {
            locationAlerts.clear();
            locationAlerts.addAll(locationAlertsArray);
        }
        if (recyclerViewAdapter != null)
            recyclerViewAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        if (mContext == null) return;
        if (customerRecyclerView != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            customerRecyclerView.setLayoutManager(linearLayoutManager);
            customerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            customerRecyclerView.setEmptyView(emptyView);

            recyclerViewAdapter = new DealerLocationCustomerAdapter(locationAlerts, getActivity());
            customerRecyclerView.setAdapter(recyclerViewAdapter);
            customerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    // Adds one to the zero-based position: with 50 rows and position 39 last on
                    // screen, 10 rows remain, so a downward scroll requests more.
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

                    // Ask the activity for more results when scrolling down near the end of the list
                    if (dy > 0) {
                        // Fires on every downward scroll event inside that range, not once per
                        // page. The cast throws ClassCastException unless the host is
                        // DealerAlertActivity.
                        if (totalItemCount - lastVisibleItem <= 10)
                            ((DealerAlertActivity) getActivity()).loadMoreResults();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            this.mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dealer_location_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        if (mContext != null) {
            customerRecyclerView = view.findViewById(R.id.customerRecyclerView);
            emptyView = view.findViewById(R.id.emptyViewDashboard);

            // Runs before initAdapter, so whatever the list already holds is in place when the new
            // adapter is attached.
            getDataInList();
            initAdapter();
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound recycler view field. It may happen only once per
        // bind, since a second call throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    /** One page of customers with location alerts from DealerAlertActivity; the first page replaces the list. */
    public void showAlerts(java.util.List<DealerLocationAlert> alerts, boolean firstPage) {
        // A later page is appended after the rows already shown, and a null alerts list throws
        // NullPointerException from addAll. Before the adapter exists, rows only build up in the
        // list for initAdapter to use.
        if (firstPage) locationAlerts.clear();
        locationAlerts.addAll(alerts);
        if (recyclerViewAdapter != null) recyclerViewAdapter.notifyDataSetChanged();
    }
}
