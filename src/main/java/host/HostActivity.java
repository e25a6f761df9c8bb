/*
 * Two callbacks: show a fragment as a titled sub-page, or return to home.
 */
package host;

import androidx.fragment.app.Fragment;

/**
 * The activity that hosts the loyalty fragments: opens a sub-page with its title, or goes back to
 * the home page.
 */
public interface HostActivity {

    void onPageOpen(Fragment fragment, String title);

    void onHomeReset();
}
