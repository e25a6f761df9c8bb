/*
 * Shows the closed entries of machine-down data in a list, or a warning text when there are none.
 * On view creation the fragment binds its views, creates the backing list and registers a callback
 * with its host activity. Each time the activity delivers a MachineDownList, the callback replaces
 * the list contents and redraws. Tapping a row opens a details screen with that entry passed as
 * JSON.
 */
package com.jaldevik.livelinkapp.dealer_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerMachineDownActivity;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerMachineDownCloseListDetailsActivity;
import com.jaldevik.livelinkapp.dealer_new.adapter.DealerMachineDownAdapter;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDown;
import com.jaldevik.livelinkapp.dealer_new.model.MachineDownList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import listeners.OnItemClickListener;

public class MachineCloseListFragment extends Fragment implements  OnItemClickListener {

    @BindView(R.id.max_CloseList_recycler)
    RecyclerView machineCloseListRecycler;

    @BindView(R.id.warning_text)
    AppCompatTextView warningTxt;

    Unbinder unbinder;
    private DealerMachineDownAdapter adapter;
    /**
     * Backing data handed to the adapter; only the activity callback fills it, and the click
     * handler reads it by the adapter's row position.
     */
    private List<MachineDown>closeMachines;


    public MachineCloseListFragment() {
    }

    /**
     * Chooses between list and warning by emptiness; the null checks skip view work when a
     * delivery arrives after onDestroyView has unbound the views and both fields are null.
     */
    private void initAdapter(){
        if(!closeMachines.isEmpty()){
            if(warningTxt!=null)
            warningTxt.setVisibility(View.GONE);
            if(machineCloseListRecycler!=null) {
                machineCloseListRecycler.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                machineCloseListRecycler.setLayoutManager(mLayoutManager);
                machineCloseListRecycler.setItemAnimator(new DefaultItemAnimator());
                // A fresh adapter and layout manager are built on every delivery, replacing the
                // previous ones instead of updating them.
                adapter = new DealerMachineDownAdapter(closeMachines, getActivity(), this);
                machineCloseListRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }else {
            if(warningTxt!=null){
                warningTxt.setVisibility(View.VISIBLE);
                warningTxt.setText("No data available for Fixed Machines");
            }
            if(machineCloseListRecycler!=null)
            machineCloseListRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View v, int position) {

        // Only clicks on the card view navigate; any other view id does nothing.
        switch (v.getId()) {
            case R.id.cv_dealer_main:
                Intent intent = new Intent(getActivity(), DealerMachineDownCloseListDetailsActivity.class);
                // The whole entry is serialized with Gson under the key objectJson for the details
                // activity to read.
                intent.putExtra("objectJson",new Gson().toJson(closeMachines.get(position)));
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

        View view = inflater.inflate(R.layout.fragment_machine_close_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The list must exist before the callback is registered, because the callback clears and
        // fills it.
        closeMachines = new ArrayList<>();
        // Refresh the list whenever the activity delivers new machine-down data
        ((DealerMachineDownActivity)getActivity()).setCloseListSource(new DealerMachineDownActivity.MachineDownSource() {
            @Override
            public ArrayList<MachineDown> getMachines(MachineDownList downList) {
                // Clearing first makes each delivery replace the old contents: three closed
                // entries followed by an empty delivery leaves the list empty and shows the
                // warning.
                closeMachines.clear();
                closeMachines.addAll(downList.getCloseList());
                initAdapter();
                return  null;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets both bound view fields to null, which initAdapter's checks guard against.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
