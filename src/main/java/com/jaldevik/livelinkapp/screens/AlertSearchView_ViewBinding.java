/*
 * Binds five views of AlertSearchView by id: two RecyclerViewEmptySupport lists, a
 * NestedScrollView and two TextViews. The constructor throws if a view is missing or of another
 * type, and unbind nulls the same fields once, throwing on a second call.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;
import com.jaldevik.livelinkapp.utils.RecyclerViewEmptySupport;

public class AlertSearchView_ViewBinding implements Unbinder {
    private AlertSearchView target;

    public AlertSearchView_ViewBinding(AlertSearchView target, View source) {
        this.target = target;

        // Ids differ from field names, for example active_alert_rv becomes
        // activeAlertRecyclerView, so a renamed layout id must be changed here as well.
        target.activeAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_alert_rv, "field 'activeAlertRecyclerView'", RecyclerViewEmptySupport.class);
        target.historyAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.alert_history_rv, "field 'historyAlertRecyclerView'", RecyclerViewEmptySupport.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.historyEmptyView = Utils.findRequiredViewAsType(source, R.id.history_empty_view, "field 'historyEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        AlertSearchView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeAlertRecyclerView = null;
        target.historyAlertRecyclerView = null;
        target.nestedScrollView = null;
        target.emptyView = null;
        target.historyEmptyView = null;
    }
}
