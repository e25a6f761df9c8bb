/*
 * Shows a vehicle's security alerts in two lists, active and history, each item opening
 * AlertDetailsActivity. The host calls loadAlerts with an Alerts object; it rebuilds both adapters
 * and click listeners through initAdapter, then getDataInList refills the two lists from the
 * alerts and notifies the adapters. A scroll listener on the outer NestedScrollView asks the
 * hosting AlertActivity for the next page near the bottom. loadAlerts depends on onAttach having
 * stored the activity and on onCreateView having bound the views; otherwise initAdapter returns
 * early or skips the lists whose views are null.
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
import com.jaldevik.livelinkapp.adapter.SecurityAlertAdapter;
import com.jaldevik.livelinkapp.customviews.HelpCallOptionsView;
import com.jaldevik.livelinkapp.modelV2.Alerts;
import com.jaldevik.livelinkapp.modelV2.SecurityAlert;
import com.jaldevik.livelinkapp.screens.AlertActivity;
import com.jaldevik.livelinkapp.screens.AlertDetailsActivity;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import listeners.RecyclerItemClickListener;

import app.common.LoadingDialog;

public class SecurityFragment extends Fragment {

     /**
      * Found in the host activity's layout, so it stays null when the host has no help_view.
      */
     private HelpCallOptionsView helpCallOptionsView;
     /**
      * Set in onAttach; initAdapter does nothing while it is null.
      */
     private Activity activity;
     String vin;
     private TextView activeEmptyView;
     private TextView historyEmptyView;
     Alerts allAlerts;
     /**
      * Latest list from loadAlerts; both lists are rebuilt from it.
      */
     private List<SecurityAlert> alerts;
     Unbinder binding;
     boolean fromDealer;

     private SecurityAlertAdapter activeAdapter;
     private SecurityAlertAdapter historyAdapter;
     private RecyclerItemClickListener activeItemClickListener;
     private RecyclerItemClickListener historyItemClickListener;
     /**
      * The adapters hold these exact list instances, so getDataInList must clear and refill them
      * in place for notifyDataSetChanged to show new content.
      */
     final ArrayList<SecurityAlert> activeAlerts = new ArrayList<>();
     ArrayList<SecurityAlert> historyAlerts = new ArrayList<>();

     @BindView(R.id.nested_scroll_view)
     NestedScrollView nestedScrollView;

     @BindView(R.id.alert_history_list)
     RecyclerViewEmptySupport historyAlertRecyclerView;

     @BindView(R.id.active_alert_recyclerview)
     RecyclerViewEmptySupport activeAlertRecyclerView;

     /**
      * alerts must not be null, since getSecurityAlerts is called on it directly.
      */
     public void loadAlerts(boolean fromScroll, Alerts alerts) {
          if (vin != null) {
               this.alerts = alerts.getSecurityAlerts();
          } else {
               this.alerts = alerts.getSecurityAlerts();
          }

          if (this.alerts != null && !this.alerts.isEmpty()) {
               for (SecurityAlert alert : this.alerts) {
                    if (alert.isActive()) {
                         activeAlerts.add(alert);
                    } else {
                         historyAlerts.add(alert);
                    }
               }
          }
          // Adapters are recreated on every call, and getDataInList then clears and repartitions
          // both lists from this.alerts.
          initAdapter();
          getDataInList();
     }

     private void getDataInList() {
          activeAlerts.clear();
          historyAlerts.clear();

          // On a null or empty list both lists stay empty and no notify is sent.
          if (this.alerts != null && !this.alerts.isEmpty()) {

               for (SecurityAlert alert : this.alerts) {

                    if (alert.isActive()) {
                         activeAlerts.add(alert);
                    } else {
                         historyAlerts.add(alert);
                    }
               }
               if (activeAdapter != null) {
                    activeAdapter.notifyDataSetChanged();
               }
               if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
               }
          }

     }

     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
          if (context instanceof Activity) {
               this.activity = (Activity) context;
          }
     }

     /**
      * Each call replaces the layout managers, adapters, item touch listeners and scroll listener.
      */
     private void initAdapter() {
          if (activity == null) {
               return;
          }

          if (activeAlertRecyclerView != null) {
               // Disabling vertical scrolling makes the list lay out all its rows inside the
               // NestedScrollView, so only the outer view scrolls.
               LinearLayoutManager alertLayoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                         return false;
                    }
               };
               ViewCompat.setNestedScrollingEnabled(activeAlertRecyclerView, false);
               activeAlertRecyclerView.setLayoutManager(alertLayoutManager);
               activeAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
               // The empty view is shown when the adapter has no items.
               activeAlertRecyclerView.setEmptyView(activeEmptyView);
               activeAdapter = new SecurityAlertAdapter(activeAlerts, activity, fromDealer);
               activeAlertRecyclerView.setAdapter(activeAdapter);

               // Removing the old listener keeps repeated loads from stacking handlers, which
               // would open the details screen once per stacked handler on a single tap.
               if (activeItemClickListener != null) {
                    activeAlertRecyclerView.removeOnItemTouchListener(activeItemClickListener);
               }
               activeItemClickListener = new RecyclerItemClickListener(activity, activeAlertRecyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                         @Override
                         public void onItemClick(View view, int position) {
                              Intent i = new Intent(activity, AlertDetailsActivity.class);
                              Bundle extras = new Bundle();
                              // position indexes activeAlerts at tap time; the full alert and
                              // selected fields are passed, with fragmentNumber fixed at 1 and
                              // fromLocal at true.
                              extras.putSerializable("SecurityAlerts", activeAlerts.get(position));
                              i.putExtras(extras);
                              i.putExtra("id", activeAlerts.get(position).getId());
                              i.putExtra("vin", activeAlerts.get(position).getVin());
                              i.putExtra("tag", activeAlerts.get(position).getTag());
                              i.putExtra("name", activeAlerts.get(position).getName());
                              i.putExtra("eventGeneratedTime", activeAlerts.get(position).getEventGeneratedTime());
                              i.putExtra("fragmentNumber", 1);
                              i.putExtra("fromLocal", true);
                              i.putExtra("currentReadFlag", activeAlerts.get(position).getReadFlag());
                              startActivity(i);
                         }
                    });
               activeAlertRecyclerView.addOnItemTouchListener(activeItemClickListener);
          }

          if (historyAlertRecyclerView != null) {
               LinearLayoutManager historyLayoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                         return false;
                    }
               };
               ViewCompat.setNestedScrollingEnabled(historyAlertRecyclerView, false);
               historyAlertRecyclerView.setLayoutManager(historyLayoutManager);
               historyAlertRecyclerView.setItemAnimator(new DefaultItemAnimator());
               historyAlertRecyclerView.setEmptyView(historyEmptyView);
               // Same setup as the active list, over historyAlerts.
               historyAdapter = new SecurityAlertAdapter(historyAlerts, activity, fromDealer);
               historyAlertRecyclerView.setAdapter(historyAdapter);

               if (historyItemClickListener != null) {
                    historyAlertRecyclerView.removeOnItemTouchListener(historyItemClickListener);
               }
               historyItemClickListener = new RecyclerItemClickListener(activity, historyAlertRecyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                         @Override
                         public void onItemClick(View view, int position) {
                              Intent i = new Intent(activity, AlertDetailsActivity.class);
                              Bundle extras = new Bundle();
                              // Same extras as the active list, read from historyAlerts.
                              extras.putSerializable("SecurityAlerts", historyAlerts.get(position));
                              i.putExtras(extras);
                              i.putExtra("id", historyAlerts.get(position).getId());
                              i.putExtra("vin", historyAlerts.get(position).getVin());
                              i.putExtra("tag", historyAlerts.get(position).getTag());
                              i.putExtra("name", historyAlerts.get(position).getName());
                              i.putExtra("eventGeneratedTime", historyAlerts.get(position).getEventGeneratedTime());
                              i.putExtra("fragmentNumber", 1);
                              i.putExtra("fromLocal", true);
                              i.putExtra("currentReadFlag", historyAlerts.get(position).getReadFlag());
                              startActivity(i);
                         }
                    });
               historyAlertRecyclerView.addOnItemTouchListener(historyItemClickListener);
          }

          if (nestedScrollView != null) {

               nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    // Every scroll change brings the help container back.
                    if (helpCallOptionsView != null) {
                         helpCallOptionsView.showHelpContainer();
                    }

                    // The last child is the scrolled content, and its bottom is the total content
                    // height.
                    View view = v.getChildAt(v.getChildCount() - 1);

                    // diff is the distance left to scroll, in pixels.
                    int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));
                    // The host must be AlertActivity, or this cast throws.
                    int currentPageNum = ((AlertActivity) getActivity()).getCurrentPageNumber();
                    // Page 0 is treated as 1 so the threshold below never divides by zero.
                    if(currentPageNum ==0){
                         currentPageNum=1;
                    }
                    // load the next page once the remaining scroll distance is small relative to the pages loaded
                    if(diff <= view.getBottom()/(2*(currentPageNum))) {
                         ((AlertActivity) getActivity()).loadMoreResults();
                    }
               });
          }

     }
     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          LoadingDialog progressDialog = new LoadingDialog(getActivity());
     }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
          // The arguments must be set and must carry "vin"; fromDealer defaults to false.
          vin = getArguments().getString("vin");
          fromDealer = getArguments().getBoolean("fromDealer", false);

          View view = inflater.inflate(R.layout.fragment_security, null);
          binding = ButterKnife.bind(this, view);

          if (activity != null){
               View view1 = getActivity().findViewById(R.id.help_view);
               if (view1 instanceof HelpCallOptionsView) {
                    helpCallOptionsView = (HelpCallOptionsView) view1;
               }
               // Looks up the same view ButterKnife already bound; the empty views are found only
               // here, so they stay null when this block is skipped.
               activeAlertRecyclerView = (RecyclerViewEmptySupport) view.findViewById(R.id.active_alert_recyclerview);
               activeEmptyView = (TextView) view.findViewById(R.id.active_empty_view);
               historyEmptyView = (TextView) view.findViewById(R.id.history_empty_view);
               // Read from the "allAlert" argument; loadAlerts uses its own parameter instead.
               allAlerts = (Alerts) getArguments().getSerializable("allAlert");
          }

          return view;
     }

     @Override
     public void onDestroyView() {
          super.onDestroyView();
          // Nulls the bound views, so a later initAdapter skips both lists and the scroll
          // listener.
          binding.unbind();
     }
}
