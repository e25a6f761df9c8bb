/*
 * Binds TutorialActivity's pager, page indicator and its skip and next labels. Clicks on both
 * labels go to the single onViewClicked method, which gets the clicked view so it can switch on
 * its id. Both labels are also kept here so unbind() can clear the activity's fields, detach the
 * two listeners and throw if it is called again.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldevik.livelinkapp.R;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity_ViewBinding implements Unbinder {
    private TutorialActivity target;

    private View viewNextText;

    private View viewSkipText;

    /**
     * A missing id or a view of the wrong class throws here. target is final so the anonymous
     * listeners can capture it.
     */
    public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
        this.target = target;

        target.tutorialPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tutorial_pager, "field 'tutorialPager'", ViewPager.class);
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.tutorial_skip_text, "field 'tutorialSkipText' and method 'onViewClicked'");
        target.tutorialSkipText = butterknife.internal.Utils.castView(view, R.id.tutorial_skip_text, "field 'tutorialSkipText'", TextView.class);
        viewSkipText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                // The clicked view is passed through because onViewClicked tells skip from next
                // only by the view's id.
                target.onViewClicked(doClick);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tutorial_next_text, "field 'tutorialNextText' and method 'onViewClicked'");
        target.tutorialNextText = butterknife.internal.Utils.castView(view, R.id.tutorial_next_text, "field 'tutorialNextText'", TextView.class);
        viewNextText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        target.tutorialPageIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tutorial_page_indicator, "field 'tutorialPageIndicator'", CircleIndicator.class);

    }

    @Override
    public void unbind() {
        // The target reference is read and cleared first, so a second call finds null and throws
        // IllegalStateException.
        TutorialActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;
        target.tutorialPager = null;
        target.tutorialSkipText = null;
        target.tutorialNextText = null;
        target.tutorialPageIndicator = null;

        // Removing the listeners drops their references to the activity. Both fields are set in
        // the constructor, so neither is null on a first call.
        viewSkipText.setOnClickListener(null);
        viewSkipText = null;
        viewNextText.setOnClickListener(null);
        viewNextText = null;
    }
}
