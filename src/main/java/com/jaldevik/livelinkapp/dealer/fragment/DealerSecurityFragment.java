/*
 * Shows a paged list of customers with security alerts for DealerAlertActivity. showAlerts adds
 * each page to securityAlerts and refreshes the adapter, and scrolling near the end asks the
 * activity for the next page. showAlerts also copies the accumulated rows into
 * securityAlertsArray, and getDataInList rebuilds securityAlerts from that copy whenever a new
 * view is created.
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
import com.jaldevik.livelinkapp.dealer.adapter.DealerSecurityCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerSecurityAlert;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

public class DealerSecurityFragment extends Fragment {
    ArrayList<DealerSecurityAlert> securityAlerts = new ArrayList<DealerSecurityAlert>();
    @BindView(R.id.customerRecyclerView)
    RecyclerViewEmptySupport customerRecyclerView;
    Unbinder unbinder;
    private DealerSecurityCustomerAdapter recyclerViewAdapter;
    private Activity mContext;
    private RelativeLayout emptyView;
    /**
     * Snapshot of every row shown so far, replaced on each showAlerts call; getDataInList restores
     * the list from it.
     */
    private List<DealerSecurityAlert> securityAlertsArray;

    /**
     * Always clears first, so a null or empty snapshot leaves an empty list. Example: pages of 20
     * and 15 rows give a 35-row snapshot, and a recreated view starts with those 35 rows again.
     */
    private void getDataInList() {
        securityAlerts.clear();
        if (securityAlertsArray != null && !securityAlertsArray.isEmpty())
            securityAlerts.addAll(securityAlertsArray);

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

            recyclerViewAdapter = new DealerSecurityCustomerAdapter(securityAlerts, getActivity());
            customerRecyclerView.setAdapter(recyclerViewAdapter);
            customerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    // Counts rows through the last visible one: with 30 rows and position 19 last
                    // on screen, 10 remain and a downward scroll asks the host, which must be
                    // DealerAlertActivity, for more; this repeats on each such scroll event.
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

                    // Ask the activity for more results when scrolling down near the end of the list
                    if (dy > 0) {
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
        View view = inflater.inflate(R.layout.dealer_security_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        unbinder = ButterKnife.bind(this, view);
        if (mContext != null) {
            customerRecyclerView = view.findViewById(R.id.customerRecyclerView);
            emptyView = view.findViewById(R.id.emptyViewDashboard);

            // Restores the snapshot into the list before the new adapter is built over it.
            getDataInList();
            initAdapter();
        }
        return view;
    }

    /** One page of customers with security alerts from DealerAlertActivity; the first page replaces the list. */
    public void showAlerts(java.util.List<DealerSecurityAlert> alerts, boolean firstPage) {
        if (firstPage) securityAlerts.clear();
        securityAlerts.addAll(alerts);
        // A separate copy rather than the live list: getDataInList clears securityAlerts before
        // reading this, which would otherwise empty its own source.
        securityAlertsArray = new ArrayList<DealerSecurityAlert>(securityAlerts);
        if (recyclerViewAdapter != null) recyclerViewAdapter.notifyDataSetChanged();
    }
}
