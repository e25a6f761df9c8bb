/*
 * Fragment that inflates the scanvess details layout, binds its RecyclerView to
 * machineRecyclerView, and reads the detail_type preference into detailType. Its options menu is
 * cleared and the title is set to the fixed text "Profile". initAdapter builds a
 * LinearLayoutManager subclass that reports it cannot scroll vertically.
 */
package com.jaldevik.livelinkapp.fragments.jfc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SecurePrefs;
import host.HostActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.fragments.MenuFragment;

import java.util.Objects;

public class LoyaltyDetail extends Fragment {
    private SecurePrefs prefManager;
    private HostActivity mainActivity;
    private View rootView;
    @BindView(R.id.lroll)
    RecyclerView machineRecyclerView;

    /**
     * Holds "" when the detail_type preference is absent.
     */
    String detailType ="";

    MenuFragment menuFragment = new MenuFragment();
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The cast assumes an AppCompatActivity host with an action bar; the title is literal
        // text, not a string resource.
        menu.clear();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Profile");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_scanvess_details, null);
        // Enabling the options menu here, during view creation, is what makes onCreateOptionsMenu
        // run for this fragment.
        setHasOptionsMenu(true);
        // Binding must precede any use of machineRecyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        mainActivity = (HostActivity) getActivity();
        prefManager = SecurePrefs.getInstance();
        detailType = prefManager.getPreferences().getString("detail_type","");

        initAdapter();

        return rootView;
    }

    private void initAdapter() {
        mainActivity = (HostActivity) getActivity();
        Context context = getActivity();
        // Throws if the fragment is not attached to an activity at this point.
        Objects.requireNonNull(context);
        Context context1 = context.getApplicationContext();
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(context1) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops this list from scrolling vertically by its own touch
                // handling.
                return false;
            }
        };

    }
}
