/*
 * Shows the dealer's home menu of six cards, each opening a different dealer screen. ButterKnife
 * binds the cards and routes their clicks to onViewClicked, which maps the clicked view's id to
 * one activity and starts it. The binding is released in onDestroyView.
 */
package com.jaldevik.livelinkapp.dealer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer.Screen.DealerAlertActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMachineLocatorActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMachineRunningHoursActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerMapActivity;
import com.jaldevik.livelinkapp.dealer.Screen.DealerServiceAlertsActivity;
import com.jaldevik.livelinkapp.dealer.Screen.NonCommunicatingMachinesActivity;

import app.common.LoadingDialog;

public class DealerMenuFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.cardServiceAlertsDealer)
    CardView cardServiceAlertsDealer;
    @BindView(R.id.cardMapDealer)
    CardView cardMapDealer;
    @BindView(R.id.cardHealthAlertsDealer)
    CardView cardHealthAlertsDealer;
    @BindView(R.id.cardMapLocationDealer)
    CardView cardMapLocationDealer;
    @BindView(R.id.cardUtilizationDealer)
    CardView cardUtilizationDealer;
    @BindView(R.id.cardNonCommunicatingMachine)
    CardView cardNonCommunicatingMachine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDialog loadingDailog=new LoadingDialog(getActivity());
        getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // resolved against a container.
        View v = inflater.inflate(R.layout.dealer_menu_fragment, null);
        unbinder=ButterKnife.bind(this,v);
        return v;
    }

    @OnClick({R.id.cardServiceAlertsDealer, R.id.cardMapDealer, R.id.cardHealthAlertsDealer, R.id.cardMapLocationDealer, R.id.cardUtilizationDealer, R.id.cardNonCommunicatingMachine})
    public void onViewClicked(View view) {

        // Matches on the id of the view that the binding forwards; an id outside these six cases
        // starts nothing. Each case builds an explicit Intent from getActivity(), so the fragment
        // must still be attached when a click arrives.
        switch (view.getId()) {
            case R.id.cardServiceAlertsDealer:
                startActivity(new Intent(getActivity(), DealerServiceAlertsActivity.class));
                break;
            case R.id.cardMapDealer:
                startActivity(new Intent(getActivity(), DealerMapActivity.class));
                break;
            case R.id.cardHealthAlertsDealer:
                startActivity(new Intent(getActivity(), DealerAlertActivity.class));
                break;
            case R.id.cardMapLocationDealer:
                startActivity(new Intent(getActivity(), DealerMachineLocatorActivity.class));
                break;
            case R.id.cardUtilizationDealer:
                startActivity(new Intent(getActivity(), DealerMachineRunningHoursActivity.class));
                break;
            case R.id.cardNonCommunicatingMachine:
                startActivity(new Intent(getActivity(), NonCommunicatingMachinesActivity.class));
                break;
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already placed in the menu, including any the host activity added, so
        // no options remain while this fragment contributes to the menu.
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the six card fields and detaches their click listeners. Here it runs
        // after super, and only once per bind, since a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
