/*
 * Shows a vehicle's location alerts in two non-scrolling lists, active and history, inside one
 * NestedScrollView. It asks the host activity for more results when the user scrolls near the
 * bottom. onCreateView reads the arguments and binds the views. The host then calls loadAlerts
 * with an Alerts object: initAdapter sets up both adapters once, and getDataInList refills the
 * shared active and history lists. Tapping a row opens AlertDetailsActivity with that alert as
 * extras. The paging listener casts the host to AlertActivity, so the fragment must live in one.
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

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.LocationAlertAdapter;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import app.realm.EventLogger;

import listeners.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Location alerts management {@link Fragment } subclass.
 */

public class LocationFragment extends Fragment {
    /**
     * Both adapters are created once by initAdapter and are only notified afterwards. They stay
     * null until loadAlerts has run with an Activity attached.
     */
    private LocationAlertAdapter historyAlertAdapter;
    private LocationAlertAdapter activeAlertAdapter;
    /**
     * Final, so the same list objects passed to the adapters are kept for the fragment's life.
     * getDataInList only clears and refills them, putting each alert where
     * LocationAlert.isActive() says.
     */
    private final ArrayList<LocationAlert> activeAlerts = new ArrayList<>();
    private final ArrayList<LocationAlert> historyAlerts = new ArrayList<>();
    @BindView(R.id.active_location_recycler)
    RecyclerViewEmptySupport activeAlertRecyclerView;
    @BindView(R.id.history_location_recycler)
    RecyclerViewEmptySupport historyAlertRecyclerView;
    @BindView(R.id.location_scrollView)
    NestedScrollView nestedScrollView;
    /**
     * Found in onCreateView only when an Activity is already attached. initAdapter then gives them
     * to the recycler views as the views shown for an empty list.
     */
    private TextView activeEmptyView;
    private TextView historyEmptyView;
    /**
     * Set in onAttach when the context is an Activity. While it is null, initAdapter returns
     * without building anything.
     */
    private Activity attachedActivity;
    /**
     * The host activity's call_help_button, kept only if it is a HelpCallOptionsView. Every scroll
     * of the page asks it to show its help container.
     */
    private HelpCallOptionsView helpCallOptionsView;
    /**
     * The alerts from the last loadAlerts call; if it is null or empty, both lists are left empty.
     */
    private List<LocationAlert> locationAlerts;
    private boolean fromDealer;
    private String vin;
    private Unbinder mUnbinder;
    Alerts allAlerts;

    public LocationFragment() {
        // Required empty public constructor
    }


    /**
     * Rebuilds both lists from locationAlerts. It clears them first, so calling it again never
     * duplicates rows, then splits by isActive() and tells any existing adapter to redraw. For
     * example, three alerts with isActive() true, false, true give two active rows and one history
     * row.
     */
    private void getDataInList() {
        activeAlerts.clear();
        historyAlerts.clear();

        if (locationAlerts != null && !locationAlerts.isEmpty()) {

            for (LocationAlert locationAlert : locationAlerts) {
                if (locationAlert.isActive()) {
                    activeAlerts.add(locationAlert);
                } else {
                    historyAlerts.add(locationAlert);
                }
            }
        }
        if (activeAlertAdapter != null)
            activeAlertAdapter.notifyDataSetChanged();

        if (historyAlertAdapter != null)
            historyAlertAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up both alert lists and the paging scroll listener. Does nothing while no Activity is
     * attached, and skips any view that is null after unbinding or whose list is already set up.
     */
    private void initAdapter() {
        Activity activity = attachedActivity;
        if (activity == null) {
            return;
        }

        if (activeAlertRecyclerView != null && activeAlertRecyclerView.getAdapter() == null) {
            // The list reports that it cannot scroll, so it lays out all rows at full height and
            // the outer NestedScrollView does the scrolling. That is why paging listens to the
            // scroll view and not to the lists.
            LinearLayoutManager activeHealthRecyclerLayout = new LinearLayoutManager(attachedActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // Turned off so drags and flings on the list pass to the enclosing NestedScrollView.
            ViewCompat.setNestedScrollingEnabled(activeAlertRecyclerView, false);
            activeAlertRecyclerView.setLayoutManager(activeHealthRecyclerLayout);
            activeAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
            activeAlertRecyclerView.setEmptyView(activeEmptyView);

            // The adapter gets the activeAlerts list object itself. Later loads reach it through
            // notifyDataSetChanged in getDataInList, without a new adapter.
            activeAlertAdapter = new LocationAlertAdapter(attachedActivity, activeAlerts, fromDealer);
            activeAlertRecyclerView.setAdapter(activeAlertAdapter);
            activeAlertRecyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(attachedActivity, activeAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // position indexes activeAlerts as it stands at tap time. The alert
                            // goes in twice: as a Serializable under LocationAlerts and as
                            // separate extras, with fromLocal true and fragmentNumber 3.
                            Intent intent = new Intent(attachedActivity, AlertDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LocationAlerts", activeAlerts.get(position));
                            intent.putExtras(bundle);
                            intent.putExtra("id", activeAlerts.get(position).getId());
                            intent.putExtra("vin", activeAlerts.get(position).getVin());
                            intent.putExtra("tag", activeAlerts.get(position).getTag());
                            intent.putExtra("name", activeAlerts.get(position).getName());
                            intent.putExtra("eventGeneratedTime",activeAlerts.get(position).getEventGeneratedTime());
                            intent.putExtra("fragmentNumber", 3);
                            intent.putExtra("fromLocal",true);
                            intent.putExtra("currentReadFlag",activeAlerts.get(position).getReadFlag());
                            startActivity(intent);
                        }
                    })
            );
        }

        // Same set-up for the history list, using the local activity reference; taps read from
        // historyAlerts instead.
        if (historyAlertRecyclerView != null && historyAlertRecyclerView.getAdapter() == null) {
            LinearLayoutManager historyHealthRecyclerLayout = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            ViewCompat.setNestedScrollingEnabled(historyAlertRecyclerView, false);
            historyAlertRecyclerView.setLayoutManager(historyHealthRecyclerLayout);
            historyAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
            historyAlertRecyclerView.setEmptyView(historyEmptyView);
            historyAlertAdapter = new LocationAlertAdapter(activity, historyAlerts, fromDealer);
            historyAlertRecyclerView.setAdapter(historyAlertAdapter);
            historyAlertRecyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(activity, historyAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(attachedActivity, AlertDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("LocationAlerts", historyAlerts.get(position));
                            intent.putExtras(bundle);
                            intent.putExtra("id",historyAlerts.get(position).getId());
                            intent.putExtra("vin", historyAlerts.get(position).getVin());
                            intent.putExtra("tag",historyAlerts.get(position).getTag());
                            intent.putExtra("name",historyAlerts.get(position).getName());
                            intent.putExtra("eventGeneratedTime",historyAlerts.get(position).getEventGeneratedTime());
                            intent.putExtra("fragmentNumber",3);
                            intent.putExtra("fromLocal",true);
                            intent.putExtra("currentReadFlag",historyAlerts.get(position).getReadFlag());
                            startActivity(intent);
                        }
                    })
            );
        }

        // Set on every initAdapter call that finds the scroll view bound, replacing the previous
        // listener, so only one paging listener is active.
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                           int oldScrollX, int oldScrollY) {
                    if (helpCallOptionsView != null) {
                        helpCallOptionsView.showHelpContainer();
                    }

                    // Load the next page once the scroll gets close enough to the bottom
                    View view = v.getChildAt(v.getChildCount() - 1);
                    // diff is the distance in pixels from the visible bottom to the content
                    // bottom. For example, content bottom 2000, height 800 and scrollY 1000 give
                    // diff 200.
                    int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));
                    int numberOfPages = ((AlertActivity) getActivity()).getCurrentPageNumber();
                    // A page number of 0 is treated as 1 so the divisor below is never zero.
                    if (numberOfPages == 0) {
                        numberOfPages = 1;
                    }
                    // The trigger zone is the content height divided by twice the page number, so
                    // it narrows as pages load. With the numbers above and page 2, the limit is
                    // 2000 / 4 = 500, and since 200 <= 500, more results are requested. The check
                    // runs on every scroll event, so loadMoreResults can be called many times
                    // while the user stays inside the zone.
                    if (diff <= view.getBottom() / (numberOfPages * 2)) {
                        ((AlertActivity) getActivity()).loadMoreResults();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.attachedActivity = (Activity) context;
        }
    }

    /**
     * allAlerts must not be null. After splitting the alerts here, initAdapter builds any missing
     * adapters. getDataInList then clears and re-splits the lists and notifies the adapters, so
     * each alert ends up in exactly one list once.
     */
    public void loadAlerts(boolean reload, Alerts allAlerts) {
        if (vin != null) {
            this.locationAlerts = allAlerts.getLocationAlerts();
        } else {
            this.locationAlerts = allAlerts.getLocationAlerts();
        }
        if (locationAlerts != null && !locationAlerts.isEmpty()) {

            for (LocationAlert locationAlert : locationAlerts) {
                if (locationAlert.isActive()) {
                    activeAlerts.add(locationAlert);
                } else {
                    historyAlerts.add(locationAlert);
                }
            }
        }
        initAdapter();
        getDataInList();
    }

    /**
     * Needs arguments holding vin, and optionally fromDealer and allAlert; if getArguments()
     * returns null this throws. The view is bound with ButterKnife, and the unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        vin = getArguments().getString("vin");
        fromDealer = getArguments().getBoolean("fromDealer", false);

        View view = inflater.inflate(R.layout.fragment_location, null);
        mUnbinder = ButterKnife.bind(this, view);
        allAlerts = (Alerts) getArguments().getSerializable("allAlert");

        if (attachedActivity != null) {
            // Looked up in the host activity's layout, not the fragment's, so it is null when the
            // activity has no such view.
            View v = attachedActivity.findViewById(R.id.call_help_button);
            if (v instanceof HelpCallOptionsView) {
                helpCallOptionsView = (HelpCallOptionsView) v;
            }
            // Looks up the same id ButterKnife already bound, so it yields the same view.
            activeAlertRecyclerView =  view.findViewById(R.id.active_location_recycler);
            activeEmptyView = view.findViewById(R.id.active_alerts_location_empty_view);
            historyEmptyView = view.findViewById(R.id.history_alerts_location_empty_view);
            EventLogger eventLogger = new EventLogger();

        }

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound views, which initAdapter checks for null. A second unbind without
        // a new bind throws IllegalStateException.
        mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
