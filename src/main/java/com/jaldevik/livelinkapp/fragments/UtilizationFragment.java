/*
 * Shows a vehicle's utilization alerts in two stacked lists, active and history, inside one
 * NestedScrollView. onCreateView reads the vin, the fromDealer flag and the alerts from the
 * arguments and binds the views. The host later calls updateAlerts, which splits the alerts by
 * isActive, builds each list's adapter on first use and refreshes both lists. The two list fields
 * are shared by the adapters and by the click handlers that open AlertDetailsActivity. Scrolling
 * near the bottom asks the host AlertActivity to load more results.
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

import app.common.LoadingDialog;
import app.realm.EventLogger;
import listeners.RecyclerItemClickListener;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.adapter.UtilizationAlertAdapter;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.UtilizationAlert;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

public class UtilizationFragment extends Fragment {

  @BindView(R.id.active_alert_recyclerview)
  RecyclerViewEmptySupport activeAlertRecyclerView;

  @BindView(R.id.history_alert_recyclerview)
  RecyclerViewEmptySupport historyAlertRecyclerView;
  @BindView(R.id.nested_scrollview)
  NestedScrollView nestedScrollView;

  Unbinder unbinder;
  String vin;
  Alerts alerts;
  /**
   * These are final, so the adapters and click listeners always see the same list objects; only
   * their contents are replaced.
   */
  final ArrayList<UtilizationAlert> activeAlerts = new ArrayList<>();
  final ArrayList<UtilizationAlert> historyAlerts = new ArrayList<>();
  private List<UtilizationAlert> utilizationAlerts;
  private TextView emptyActiveView;
  private TextView emptyHistoryView;
  private HelpCallOptionsView helpCallOptionsView;
  private UtilizationAlertAdapter activeAdapter;
  private UtilizationAlertAdapter historyAdapter;
  private Activity activity;
  boolean fromDealer;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For a non-Activity context, activity stays null; onCreateView then skips the help and
    // empty-view lookups, and initAdapter does nothing.
    if (context instanceof Activity) {
      activity = (Activity) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new LoadingDialog(getActivity());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    // Arguments must be set or these calls throw; vin and allAlert come back null when absent, and
    // fromDealer defaults to false.
    vin = this.getArguments().getString("vin");
    fromDealer = this.getArguments().getBoolean("fromDealer", false);
    alerts = (Alerts) this.getArguments().getSerializable("allAlert");
    final View layout = inflater.inflate(R.layout.fragment_utilization, null);
    unbinder = ButterKnife.bind(this, layout);
    if (activity != null) {
      // This view is looked up in the host activity's layout, not this fragment's, and kept only
      // when it is a HelpCallOptionsView, so helpCallOptionsView may stay null.
      View view = getActivity().findViewById(R.id.fragment_help);
      if (view instanceof HelpCallOptionsView) {
        helpCallOptionsView = (HelpCallOptionsView) view;
      }
      activeAlertRecyclerView = layout.findViewById(R.id.active_alert_recyclerview);
      emptyActiveView = layout.findViewById(R.id.active_empty_view);
      emptyHistoryView = layout.findViewById(R.id.history_empty_view);
      new EventLogger();
    }
    return layout;
  }

  /**
   * Clears both lists and refills them from utilizationAlerts, so each alert appears once however
   * many times it was added before; a null or empty source leaves both lists empty. Adapters are
   * notified only once initAdapter has created them.
   */
  private void getDataInList() {
    activeAlerts.clear();
    historyAlerts.clear();
    if (utilizationAlerts != null && !utilizationAlerts.isEmpty()) {
      for (UtilizationAlert utilizationAlert : utilizationAlerts) {
        if (utilizationAlert.isActive()) {
          activeAlerts.add(utilizationAlert);
        } else {
          historyAlerts.add(utilizationAlert);
        }
      }
    }
    if (activeAdapter != null) {
      activeAdapter.notifyDataSetChanged();
    }
    if (historyAdapter != null) {
      historyAdapter.notifyDataSetChanged();
    }
  }

  private void initAdapter() {
    if (activity == null) {
      return;
    }
    // The getAdapter() check makes setup run once per view instance, so repeated updateAlerts
    // calls don't stack extra touch listeners; a recreated view has no adapter and is set up
    // again.
    if (activeAlertRecyclerView != null && activeAlertRecyclerView.getAdapter() == null) {
      // Vertical scrolling is switched off here, and nested scrolling below, so only the outer
      // NestedScrollView scrolls the page and both lists move with it.
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }

      };
      ViewCompat.setNestedScrollingEnabled(activeAlertRecyclerView, false);
      activeAlertRecyclerView.setLayoutManager(layoutManager);
      activeAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
      activeAlertRecyclerView.setEmptyView(emptyActiveView);
      activeAdapter = new UtilizationAlertAdapter(activeAlerts, getActivity(), fromDealer);
      activeAlertRecyclerView.setAdapter(activeAdapter);
      // position indexes activeAlerts directly, so that list must hold what the adapter shows, in
      // the same order; the alert travels as a serializable extra and its key fields as separate
      // extras.
      activeAlertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), activeAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          Intent intent = new Intent(getActivity(), AlertDetailsActivity.class);
          Bundle bundle = new Bundle();
          bundle.putSerializable("UtilizationAlerts", activeAlerts.get(position));
          intent.putExtras(bundle);
          intent.putExtra("id", activeAlerts.get(position).getId());
          intent.putExtra("vin", activeAlerts.get(position).getVin());
          intent.putExtra("tag", activeAlerts.get(position).getTag());
          intent.putExtra("name", activeAlerts.get(position).getName());
          intent.putExtra("eventGeneratedTime", activeAlerts.get(position).getEventGeneratedTime());
          intent.putExtra("fragmentNumber", 2);
          intent.putExtra("fromLocal", true);
          intent.putExtra("currentReadFlag", activeAlerts.get(position).getReadFlag());
          startActivity(intent);
        }
      }));
    }

    if (historyAlertRecyclerView != null && historyAlertRecyclerView.getAdapter() == null) {
      // Same setup as the active list, but over historyAlerts with its own empty view.
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      };
      ViewCompat.setNestedScrollingEnabled(historyAlertRecyclerView, false);
      historyAlertRecyclerView.setLayoutManager(layoutManager);
      historyAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
      historyAlertRecyclerView.setEmptyView(emptyHistoryView);
      historyAdapter = new UtilizationAlertAdapter(historyAlerts, getActivity(), fromDealer);
      historyAlertRecyclerView.setAdapter(historyAdapter);
      historyAlertRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), historyAlertRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
          Intent intent = new Intent(getActivity(), AlertDetailsActivity.class);
          Bundle bundle = new Bundle();
          bundle.putSerializable("UtilizationAlerts", historyAlerts.get(position));
          intent.putExtras(bundle);
          intent.putExtra("id", historyAlerts.get(position).getId());
          intent.putExtra("vin", historyAlerts.get(position).getVin());
          intent.putExtra("tag", historyAlerts.get(position).getTag());
          intent.putExtra("name", historyAlerts.get(position).getName());
          intent.putExtra("eventGeneratedTime", historyAlerts.get(position).getEventGeneratedTime());
          intent.putExtra("fragmentNumber", 2);
          intent.putExtra("fromLocal", true);
          intent.putExtra("currentReadFlag", historyAlerts.get(position).getReadFlag());
          startActivity(intent);
        }
      }));
    }
    if (nestedScrollView != null) {
      nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
          if (helpCallOptionsView != null) {
            helpCallOptionsView.showHelpContainer();
          }
          // The last child is the scroll content, and diff is how far its bottom lies below the
          // visible bottom edge; for example, content bottom 4000, height 1000 and scrollY 2500
          // give a diff of 500.
          View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
          int diff = (view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()));
          // The cast requires the host to be an AlertActivity; any other host throws
          // ClassCastException.
          int currentPageNumber = ((AlertActivity) getActivity()).getCurrentPageNumber();
          // Page 0 becomes page 1 so the divisor isn't zero. With a content bottom of 4000, the
          // threshold is 2000 on page 1 and 1000 on page 2, so later pages must scroll closer to
          // the end; once inside the threshold, every further scroll event calls loadMoreResults
          // again.
          if (currentPageNumber == 0){
            currentPageNumber = 1;
          }
          // Load the next page once the remaining scroll distance drops below a page-dependent threshold
          if (diff <= (view.getBottom() / (currentPageNumber * 2))) {
            ((AlertActivity) getActivity()).loadMoreResults();
          }
        }
      });

    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the three bound view fields; the lists and adapter fields are kept.
    unbinder.unbind();
  }

  /**
   * Must follow onCreateView so the views exist for setup, and alerts must be non-null or
   * getUtilizationAlerts throws.
   */
  public void updateAlerts(boolean showSkeleton, Alerts alerts) {
    this.alerts = alerts;
    if (vin != null) {
      this.utilizationAlerts = alerts.getUtilizationAlerts();
    } else {
      this.utilizationAlerts = alerts.getUtilizationAlerts();
    }
    if (utilizationAlerts != null && !utilizationAlerts.isEmpty()) {
      for (UtilizationAlert utilizationAlert : utilizationAlerts) {
        if (utilizationAlert.isActive()) {
          activeAlerts.add(utilizationAlert);
        } else {
          historyAlerts.add(utilizationAlert);
        }
      }
    }
    // Adapters are created before the lists are rebuilt, so the notify calls in getDataInList
    // reach them on the first update too.
    initAdapter();
    getDataInList();
  }
}
