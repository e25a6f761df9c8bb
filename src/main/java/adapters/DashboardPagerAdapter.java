/*
 * Supplies the dealer dashboard's ViewPager with a new fragment for each tab position. A fixed
 * switch maps each position to a page class. The number of pages is fixed when the adapter is
 * built. The pager asks getItem only for positions below getCount, so count decides how many of
 * the mapped pages can ever appear.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldevik.livelinkapp.dealer_new.fragments.AlertsDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.CustomersDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.DealerHomeFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.LiveLinkConnectivityDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.LiveLinkRenewalStatusDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.MachineUtilizationDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.ServiceDueDealerFragment;
import com.jaldevik.livelinkapp.dealer_new.fragments.ServiceStatusDealerFragment;

/**
 * Pages of the dealer dashboard, in the order DealerDashboardActivity adds its tabs: the platform
 * distribution (home) first, then alerts, utilization, connectivity, renewal, service and top
 * customers. A one-tab dashboard shows the home page only.
 */
public class DashboardPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page total handed in by the caller. Positions 0 to count-1 are built, so a count of 1 gives
     * the home page only and a count of 8 reaches ServiceDueDealerFragment at position 7.
     */
    private final int count;

    public DashboardPagerAdapter(FragmentManager fm, int count) {
        // The pages load their data in setUserVisibleHint(true), which only this behaviour calls.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and any position outside 1 to 7 fall to the default, so a count above 8
        // repeats DealerHomeFragment rather than failing.
        switch (position) {
            case 1:
                return new AlertsDealerFragment();
            case 2:
                return new MachineUtilizationDealerFragment();
            case 3:
                return new LiveLinkConnectivityDealerFragment();
            case 4:
                return new LiveLinkRenewalStatusDealerFragment();
            case 5:
                return new ServiceStatusDealerFragment();
            case 6:
                return new CustomersDealerFragment();
            case 7:
                return new ServiceDueDealerFragment();
            default:
                return new DealerHomeFragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
