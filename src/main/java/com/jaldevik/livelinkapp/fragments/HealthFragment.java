/*
 * Shows a vehicle's health alerts in two lists inside one scroll view: alerts whose isActive() is
 * true go to the active list and the rest go to the history list. The host calls showAlerts with
 * an Alerts object. The fragment then splits its healthAlerts, builds fresh adapters over its two
 * fixed lists and refreshes them. Tapping a row opens AlertDetailsActivity for that alert, and
 * scrolling near the bottom asks the host AlertActivity to load more. Lists are set up only while
 * hostActivity is set and the views bound in onCreateView are non-null.
 */
package com.jaldevik.livelinkapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.HealthAlertAdapter;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import listeners.RecyclerItemClickListener;

public class HealthFragment extends Fragment {

    /**
     * Final and shared by reference with the active adapter, so clearing and refilling it in place
     * is what the adapter shows; row positions index into it.
     */
    private final ArrayList<HealthAlert> activeAlerts = new ArrayList<>();
    /**
     * Same role for the history adapter.
     */
    private final ArrayList<HealthAlert> historyAlerts = new ArrayList<>();
    Alerts alerts;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private Activity hostActivity;
    /**
     * Last alert list taken from showAlerts; getDataInList rebuilds both split lists from it.
     */
    private List<HealthAlert> healthAlerts;
    @BindView(R.id.activeAlertRecyclerView)
    RecyclerViewEmptySupport activeAlertRecyclerView;
    @BindView(R.id.historyAlertRecyclerView)
    RecyclerViewEmptySupport historyAlertRecyclerView;
    private TextView activeEmptyView;
    private TextView historyEmptyView;
    private String vin;
    private HelpCallOptionsView helpCallOptionsView;
    private HealthAlertAdapter activeAlertAdapter;
    private HealthAlertAdapter historyAlertAdapter;
    private Unbinder unbinder;
    /**
     * Read from the fragment arguments with default false, and passed to each new adapter.
     */
    private boolean fromDealer;
    /**
     * Kept so initAdapter can remove the previous touch listener before adding a new one.
     */
    private RecyclerItemClickListener activeItemClickListener;
    private RecyclerItemClickListener historyItemClickListener;

    /**
     * Rebuilds both lists from healthAlerts and clears them first, so repeated calls do not
     * duplicate rows. Both adapters are notified even when healthAlerts is null or empty, so rows
     * from an earlier call disappear. The adapters stay null until initAdapter has run with a host
     * activity.
     */
    private void getDataInList() {
        activeAlerts.clear();
        historyAlerts.clear();
        if (healthAlerts != null && !healthAlerts.isEmpty()) {
            for (HealthAlert alert : healthAlerts) {
                // Example: three alerts with isActive true, false, true give two active rows and
                // one history row.
                if (alert.isActive()) {
                    activeAlerts.add(alert);
                } else {
                    historyAlerts.add(alert);
                }
            }
            if (activeAlertAdapter != null) {
                activeAlertAdapter.notifyDataSetChanged();
            }
            if (historyAlertAdapter != null) {
                historyAlertAdapter.notifyDataSetChanged();
            }
        } else {
            if (activeAlertAdapter != null) {
                activeAlertAdapter.notifyDataSetChanged();
            }
            if (historyAlertAdapter != null) {
                historyAlertAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the alerts and takes their healthAlerts as the new source, so alerts must not be
     * null. The split lists are then rebuilt by getDataInList, which clears them first, so each
     * alert ends up in exactly one list once.
     */
    public void showAlerts(boolean append, Alerts alerts) {
        this.alerts = alerts;

        if (vin != null) {
            healthAlerts = alerts.healthAlerts;
        } else {
            healthAlerts = alerts.healthAlerts;
        }
        if (healthAlerts != null && !healthAlerts.isEmpty()) {
            for (HealthAlert alert : healthAlerts) {
                if (alert.isActive()) {
                    activeAlerts.add(alert);
                } else {
                    historyAlerts.add(alert);
                }
            }
        }
        // The adapters are created before the lists are refilled, so the notifications in
        // getDataInList reach the new adapters.
        initAdapter();
        getDataInList();

    }

    /**
     * Wires both lists and the scroll listener, and creates new adapters on every showAlerts call.
     * It does nothing without a host activity, and it skips any view that is null, for example
     * after onDestroyView has unbound them.
     */
    private void initAdapter() {

        if (hostActivity == null) {
            return;
        }

        if (activeAlertRecyclerView != null) {

            // Vertical scrolling is turned off so the list lays out all its rows and the outer
            // NestedScrollView does the scrolling.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(hostActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            activeAlertRecyclerView.setLayoutManager(mLayoutManager);
            activeAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // activeEmptyView is null unless onCreateView found it while a host was attached.
            activeAlertRecyclerView.setEmptyView(activeEmptyView);
            activeAlertAdapter = new HealthAlertAdapter(hostActivity, activeAlerts, fromDealer);
            activeAlertRecyclerView.setAdapter(activeAlertAdapter);

            // Removing the previous listener stops listeners from stacking across showAlerts
            // calls; stacked listeners would open the details screen once each for a single tap.
            if (activeItemClickListener != null) {
                activeAlertRecyclerView.removeOnItemTouchListener(activeItemClickListener);
            }
            activeAlertRecyclerView.addOnItemTouchListener(activeItemClickListener = new RecyclerItemClickListener(hostActivity, activeAlertRecyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // position indexes activeAlerts. The extras carry the alert itself and
                            // also its key fields one by one; fragmentNumber 0 and fromLocal true
                            // are the same for every tap.
                            Intent intent = new Intent(hostActivity, AlertDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("HealthAlerts", activeAlerts.get(position));
                            intent.putExtras(bundle);
                            intent.putExtra("id", activeAlerts.get(position).getId());
                            intent.putExtra("vin", activeAlerts.get(position).getVin());
                            intent.putExtra("tag", activeAlerts.get(position).getTag());
                            intent.putExtra("name", activeAlerts.get(position).getName());
                            intent.putExtra("eventGeneratedTime", activeAlerts.get(position).getEventGeneratedTime());
                            intent.putExtra("fragmentNumber", 0);
                            intent.putExtra("fromLocal", true);
                            intent.putExtra("currentReadFlag", activeAlerts.get(position).getReadFlag());
                            startActivity(intent);
                        }
                    }));
        }

        if (historyAlertRecyclerView != null) {

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(hostActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Nested scrolling is also disabled for this list, so drags on it move the outer
            // scroll view.
            ViewCompat.setNestedScrollingEnabled(historyAlertRecyclerView, false);
            historyAlertRecyclerView.setLayoutManager(mLayoutManager);
            historyAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
            historyAlertRecyclerView.setEmptyView(historyEmptyView);
            historyAlertAdapter = new HealthAlertAdapter(hostActivity, historyAlerts, fromDealer);
            historyAlertRecyclerView.setAdapter(historyAlertAdapter);

            if (historyItemClickListener != null) {
                historyAlertRecyclerView.removeOnItemTouchListener(historyItemClickListener);
            }
            // Works the same as the active list, except that positions index historyAlerts.
            historyAlertRecyclerView.addOnItemTouchListener(historyItemClickListener = new RecyclerItemClickListener(hostActivity, historyAlertRecyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(hostActivity, AlertDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("HealthAlerts", historyAlerts.get(position));
                            intent.putExtras(bundle);
                            intent.putExtra("id", historyAlerts.get(position).getId());
                            intent.putExtra("vin", historyAlerts.get(position).getVin());
                            intent.putExtra("tag", historyAlerts.get(position).getTag());
                            intent.putExtra("name", historyAlerts.get(position).getName());
                            intent.putExtra("eventGeneratedTime", historyAlerts.get(position).getEventGeneratedTime());
                            intent.putExtra("fragmentNumber", 0);
                            intent.putExtra("fromLocal", true);
                            intent.putExtra("currentReadFlag", historyAlerts.get(position).getReadFlag());
                            startActivity(intent);
                        }
                    }));
        }

        // setOnScrollChangeListener holds a single listener, so each call replaces the earlier
        // one.
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    if (helpCallOptionsView != null) {
                        // Every scroll change shows the help container again, if the host layout
                        // has one.
                        helpCallOptionsView.showHelpContainer();
                    }
                    // Distance between the bottom of the last child and the visible bottom edge

                    View view = v.getChildAt(v.getChildCount() - 1);

                    // diff is how far the bottom of the content lies below the visible bottom; 0
                    // means the view is scrolled to the end.
                    int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));

                    // Casts the host to AlertActivity, so hosting this fragment in another
                    // activity throws ClassCastException on scroll.
                    int pagecount = ((AlertActivity) getActivity()).getCurrentPageNumber();
                    // Page 0 is treated as 1 to avoid dividing by zero, and the threshold shrinks
                    // as pages grow. Example: content bottom 3000, height 1000 and scrollY 1500
                    // give diff 500; at page 2 the threshold is 3000/4 = 750, so more results
                    // load. The load is requested again on every scroll change while diff stays
                    // within the threshold.
                    if (pagecount == 0) {
                        pagecount = 1;
                    }
                    // Load the next page once close enough to the end
                    if (diff <= view.getBottom() / (2 * pagecount)) {
                        ((AlertActivity) getActivity()).loadMoreResults();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Keeps the context only when it is an Activity; otherwise hostActivity stays null and
        // initAdapter does nothing.
        if (activity instanceof Activity) {
            hostActivity = (Activity) activity;
        }
    }

    public
    @Nullable
    @Override
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with arguments
        // holding vin and, optionally, fromDealer.
        vin = getArguments().getString("vin");
        fromDealer = getArguments().getBoolean("fromDealer",false);
        // Inflated without a parent, so the root layout parameters from the XML are not applied.
        View rootView = inflater.inflate(R.layout.fragment_health, null);
        unbinder = ButterKnife.bind(this, rootView);
        if (hostActivity != null) {
            // Looked up in the host activity's layout, not the fragment's; helpCallOptionsView
            // stays null if the view is absent or of another type.
            View view = getActivity().findViewById(R.id.helpCallOptionsView);
            if (view instanceof HelpCallOptionsView) {
                helpCallOptionsView = (HelpCallOptionsView) view;
            }
            // Looks up the active list again after binding; the two empty views are found only
            // here, and only while a host is attached.
            activeAlertRecyclerView = (RecyclerViewEmptySupport) rootView.findViewById(R.id.activeAlertRecyclerView);
            activeEmptyView = (TextView) rootView.findViewById(R.id.activeEmptyView);
            historyEmptyView = (TextView) rootView.findViewById(R.id.historyEmptyView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields so later showAlerts calls skip them. Each
        // onCreateView creates a new unbinder, so each one is unbound only once.
        unbinder.unbind();
    }

}
