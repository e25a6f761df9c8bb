/*
 * Shows a paged walkthrough of nine tutorial pages, then moves the user on. onCreate builds the
 * Tutorial list, hands it to a TutorialPagerAdapter on the ViewPager, attaches the dot indicator,
 * sets the firstTimeLaunch preference to false and reads which activity opened this one. The skip
 * and next labels both feed onViewClicked: next moves one page forward until the last page, and
 * after that, or on skip, openNextScreen runs. That method just finishes when the opener was
 * DashboardActivity, and otherwise picks a dashboard from the stored userType.
 */
package com.jaldevik.livelinkapp.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapters.TutorialPagerAdapter;
import app.common.LocaleContextWrapper;
import app.common.SecurePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.dealer_new.activities.DealerDashboardActivity;
import com.jaldevik.livelinkapp.model.Tutorial;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity extends LocaleBaseActivity {
    /**
     * These four views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tutorial_pager)
    ViewPager tutorialPager;
    @BindView(R.id.tutorial_skip_text)
    TextView tutorialSkipText;
    @BindView(R.id.tutorial_next_text)
    TextView tutorialNextText;
    @BindView(R.id.tutorial_page_indicator)
    CircleIndicator tutorialPageIndicator;

    /**
     * Filled once in onCreate, before the adapter is built. Its size also decides, in
     * onViewClicked, which page is the last one.
     */
    private ArrayList<Tutorial> tutorials;
    SecurePrefs session;
    /**
     * Stays null unless the launching intent carries a sourceActivity extra. openNextScreen routes
     * a null value the same way as any opener other than DashboardActivity.
     */
    private String sourceActivity;

    /**
     * Wraps the base context before the activity uses it, so resources read later, such as the
     * getString calls in loadTutorials, go through the context that LocaleContextWrapper returns.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // Must follow setContentView, because the bound ids are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        session = SecurePrefs.getInstance();
        tutorials = new ArrayList<>();
        // The list is filled before initAdapter, so the adapter is created with all nine pages.
        // The indicator is then attached to a pager that already has its adapter.
        loadTutorials();
        initAdapter();
        tutorialPageIndicator.setViewPager(tutorialPager);
        // commit() writes synchronously. The flag becomes false as soon as this screen is created,
        // even if the user leaves before the last page.
        session.getPreferences().edit().putBoolean("firstTimeLaunch", false).commit();
        readSourceActivity();
    }



    private void initAdapter() {
        TutorialPagerAdapter adapter=new TutorialPagerAdapter(this,tutorials);
        tutorialPager.setAdapter(adapter);
    }
    private void readSourceActivity() {
        Intent intent = getIntent();
        if (intent.hasExtra("sourceActivity")) {
            sourceActivity = intent.getStringExtra("sourceActivity");
        }
    }
    /**
     * The order of the adds is the page order. Each page takes a drawable id and two strings
     * resolved through the localized context.
     */
    private void loadTutorials() {
        Tutorial t1=new Tutorial(R.drawable.tutorial_1,getString(R.string.mapview),getString(R.string.navigation_tutorial_2));
        Tutorial t2=new Tutorial(R.drawable.tutorial_2,getString(R.string.dynamic_search),getString(R.string.quickInfo));
        Tutorial t3=new Tutorial(R.drawable.tutorial_3,getString(R.string.notification),getString(R.string.notificationInt));
        Tutorial t4=new Tutorial(R.drawable.tutorial_4,getString(R.string.category),getString(R.string.categorySelection));
        Tutorial t5=new Tutorial(R.drawable.tutorial_5,getString(R.string.status_dialog),getString(R.string.statusInfo));
        Tutorial t6=new Tutorial(R.drawable.tutorial_6,getString(R.string.post_saved_info),getString(R.string.dashboard_tutorial_1));
        Tutorial t7=new Tutorial(R.drawable.tutorial_7,getString(R.string.dashboard),getString(R.string.dashboard_tutorial_2));
        Tutorial t8=new Tutorial(R.drawable.tutorial_8,getString(R.string.my_account),getString(R.string.dashboard_tutorial_3));
        Tutorial t9=new Tutorial(R.drawable.tutorial_9,getString(R.string.reports_2),getString(R.string.dashboard_tutorial_4));
        tutorials.add(t1);
        tutorials.add(t2);
        tutorials.add(t3);
        tutorials.add(t4);
        tutorials.add(t5);
        tutorials.add(t6);
        tutorials.add(t7);
        tutorials.add(t8);
        tutorials.add(t9);
    }

    /**
     * With nine pages the last index is 8. From page 7, next scrolls smoothly to 8; from 8, next
     * calls openNextScreen, which skip does from any page.
     */
    @OnClick({R.id.tutorial_skip_text, R.id.tutorial_next_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tutorial_skip_text:
                openNextScreen();
                break;
            case R.id.tutorial_next_text:
                if (tutorialPager.getCurrentItem() < tutorials.size() - 1) {
                    tutorialPager.setCurrentItem(tutorialPager.getCurrentItem() + 1, true);
                } else {
                    openNextScreen();
                }
                break;
        }
    }
    /**
     * An opener named DashboardActivity (case ignored) makes this only finish. Otherwise userType
     * picks the target: Customer opens DashboardActivity, and both Dealer and JCB open
     * DealerDashboardActivity. A null userType makes the String switch throw NullPointerException.
     */
    private void openNextScreen() {
        String userType;
        Intent intent = null;
        if (null != sourceActivity) {
            if (sourceActivity.equalsIgnoreCase("DashboardActivity")) {
                finish();
            } else {
                userType = SecurePrefs.getInstance().getSecureValue("userType");
                switch (userType) {
                    case "Customer":
                        intent = new Intent(this, DashboardActivity.class);
                        break;
                    case "Dealer":
                        intent = new Intent(this, DealerDashboardActivity.class);
                        break;
                    case "JCB":
                        intent = new Intent(this, DealerDashboardActivity.class);
                        break;
                    default:
                        break;
                }
                // finish() only marks the activity to close, so startActivity still runs from it
                // on the next line.
                finish();
                startActivity(intent);
            }
        } else {
            // Same userType routing as the branch above, used when the intent had no
            // sourceActivity extra.
            userType = SecurePrefs.getInstance().getSecureValue("userType");
            switch (userType) {
                case "Customer":
                    intent = new Intent(this, DashboardActivity.class);
                    break;
                case "Dealer":
                    intent = new Intent(this, DealerDashboardActivity.class);
                    break;
                case "JCB":
                    intent = new Intent(this, DealerDashboardActivity.class);
                    break;
                default:
                    break;
            }
            finish();
            startActivity(intent);
        }
    }
}
