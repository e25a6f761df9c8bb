/*
 * Shows a paged list of customers with utilization alerts for DealerAlertActivity. Pages arrive
 * through showAlerts and are added in place to utilizationAlerts, the list the adapter is built
 * on. A scroll listener asks the activity for the next page as the user nears the end. Setup
 * depends on onAttach having stored an Activity before onCreateView; the bindings made there are
 * released in onDestroyView.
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
import com.jaldevik.livelinkapp.dealer.adapter.DealerUtilizationCustomerAdapter;
import com.jaldevik.livelinkapp.dealer.modelV2.DealerUtilizationAlert;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

public class DealerUtilizationFragment extends Fragment{
    /**
     * Never reassigned, so the object given to the adapter stays the one that showAlerts and
     * getDataInList fill.
     */
    ArrayList<DealerUtilizationAlert> utilizationAlerts = new ArrayList<DealerUtilizationAlert>();
    @BindView(R.id.customerRecyclerView)
    RecyclerViewEmptySupport customerRecyclerView;
    Unbinder unbinder;
    private DealerUtilizationCustomerAdapter recyclerViewAdapter;
    private Activity mContext;
    private RelativeLayout emptyView;
    private List<DealerUtilizationAlert> utilizationAlertsArray;

    /**
     * Refills the same list object the adapter holds, so the adapter never needs replacing. A null
     * or empty source leaves the list as it is. The adapter is notified only once it exists.
     */
    private void getDataInList() {
        if (utilizationAlertsArray != null && !utilizationAlertsArray.isEmpty()) {
            utilizationAlerts.clear();
            utilizationAlerts.addAll(utilizationAlertsArray);
        }
        if (recyclerViewAdapter != null)
            recyclerViewAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Without a stored Activity there is nothing to build the layout manager from, so the
        // method returns and the list gets no adapter.
        if (mContext == null) return;
        if (customerRecyclerView != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            customerRecyclerView.setLayoutManager(linearLayoutManager);
            customerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            customerRecyclerView.setEmptyView(emptyView);

            recyclerViewAdapter = new DealerUtilizationCustomerAdapter(utilizationAlerts, mContext);
            customerRecyclerView.setAdapter(recyclerViewAdapter);
            customerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    // Example: with 100 rows and position 89 last on screen, lastVisibleItem is
                    // 90, 10 rows remain and a downward scroll requests more; at position 88, 11
                    // remain and nothing happens.
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;

                    // Ask the activity for more results when scrolling down near the end of the list
                    if (dy > 0) {
                        // The cast throws ClassCastException unless the host is
                        // DealerAlertActivity, and the request repeats on each downward scroll
                        // event while in range.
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
        View view = inflater.inflate(R.layout.dealer_utilization_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        if (mContext != null) {
            customerRecyclerView = view.findViewById(R.id.customerRecyclerView);
            emptyView = view.findViewById(R.id.emptyViewDashboard);
            getDataInList();
            initAdapter();
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound recycler view field; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    /** One page of customers with utilization alerts from DealerAlertActivity; the first page replaces the list. */
    public void showAlerts(java.util.List<DealerUtilizationAlert> alerts, boolean firstPage) {
        // Rows from a later page are appended, and a null alerts list throws NullPointerException
        // from addAll. Until onCreateView has built the adapter, rows only accumulate in the list.
        if (firstPage) utilizationAlerts.clear();
        utilizationAlerts.addAll(alerts);
        if (recyclerViewAdapter != null) recyclerViewAdapter.notifyDataSetChanged();
    }
}
