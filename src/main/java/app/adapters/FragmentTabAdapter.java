package app.adapters;

import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over fragments in the order they were added, with titles at the same indices.
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * To add all of the fragment and fragment title in a single array list..
     *
     * @param fragment ->Pass fragment for destination.
     * @param title    ->Pass Tile name for Fragment.
     */
    public void addFragment(Fragment fragment, String title) {
        // Both lists are appended together, so index i of each always refers to the same page.
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A NullPointerException while restoring is logged and swallowed, so the saved state is
        // simply not applied.
        try {
            super.restoreState(state, loader);
        } catch (NullPointerException e) {
            Log.e("TabAdapter", e.getMessage(), e);
        }
    }
}
