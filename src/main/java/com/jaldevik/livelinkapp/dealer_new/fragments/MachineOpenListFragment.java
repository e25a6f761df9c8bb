/*
 * Lists the open entries from machine-down data, falling back to a warning text when none exist.
 * View creation binds the views, creates an empty backing list and registers a callback with the
 * host activity. Each MachineDownList the activity delivers replaces the list contents through
 * that callback, which then redraws. A row tap opens a details screen with the chosen entry
 * serialized as JSON.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerMachineDownActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerMachineDownListDetailsActivity;
import com.jaldevik.livelinkapp.dealer_new.adapter.DealerMachineOpenAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDownList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import listeners.OnItemClickListener;

import app.common.LoadingDialog;

public class MachineOpenListFragment extends Fragment implements OnItemClickListener {

    @BindView(R.id.max_OpenList_recycler)
    RecyclerView machineOpenListRecycler;

    @BindView(R.id.warning_txt)
    TextView warningTxt;

    Unbinder unbinder;
    private DealerMachineOpenAdapter adapter;
    /**
     * Same list the adapter is built over, so an adapter position indexes it directly in the click
     * handler.
     */
    private List<MachineDown> openMachines;
    private LoadingDialog openListHelper;


    public MachineOpenListFragment() {
    }


    /**
     * Shows the list when it has entries and the warning otherwise; each view is null-checked
     * because a delivery can follow onDestroyView, after which unbinding has set both fields to
     * null.
     */
    private void initAdapter(){
        if(!openMachines.isEmpty()){
            if(warningTxt!=null)
                warningTxt.setVisibility(View.GONE);
            if(machineOpenListRecycler!=null) {
                machineOpenListRecycler.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                machineOpenListRecycler.setLayoutManager(mLayoutManager);
                machineOpenListRecycler.setItemAnimator(new DefaultItemAnimator());
                // Each delivery builds a new adapter rather than refreshing an existing one.
                adapter = new DealerMachineOpenAdapter(openMachines, getActivity(), this);
                machineOpenListRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }else {
            if(warningTxt!=null)
                warningTxt.setVisibility(View.VISIBLE);
            if(machineOpenListRecycler!=null) {
                machineOpenListRecycler.setVisibility(View.GONE);

            }
            if(warningTxt!=null)
                warningTxt.setText("No data available for Broken Machines");
        }
    }

    @Override
    public void onItemClick(View v, int position) {

        // Navigation happens only for the card view id; other ids are ignored.
        switch (v.getId()) {
            case R.id.cv_dealer_main:
                Intent intent = new Intent(getActivity(), DealerMachineDownListDetailsActivity.class);
                // Gson turns the tapped entry into JSON under the key objectJson for the details
                // activity.
                intent.putExtra("objectJson",new Gson().toJson(openMachines.get(position)));
                startActivity(intent);
                break;
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_machine_open_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created before the callback is registered, since that callback clears and refills it.
        openMachines = new ArrayList<>();
        openListHelper = new LoadingDialog(getActivity());
        // Refresh the list whenever the activity delivers new machine-down data
        ((DealerMachineDownActivity)getActivity()).setOpenListSource(new DealerMachineDownActivity.MachineDownSource() {
            @Override
            public  ArrayList<MachineDown> getMachines(MachineDownList downList) {

                // Clearing before adding means each delivery replaces the contents: two open
                // entries then an empty delivery leaves nothing and shows the warning.
                openMachines.clear();
                openMachines.addAll(downList.getOpenList());
                initAdapter();
                return null;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which initAdapter checks for.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
