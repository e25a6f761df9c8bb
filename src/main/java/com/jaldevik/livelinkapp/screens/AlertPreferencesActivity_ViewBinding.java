/*
 * Binds AlertPreferencesActivity's toolbar, save button and recycler by id and wires the save
 * button to onSaveBtnClicked through a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The button view is kept in saveButtonView so unbind can remove that listener as well as
 * null the fields.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class AlertPreferencesActivity_ViewBinding implements Unbinder {
    private AlertPreferencesActivity target;

    private View saveButtonView;

    public AlertPreferencesActivity_ViewBinding(final AlertPreferencesActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the click method, so its description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.btn_alert_preferences_save, "field 'btnAlertPreferencesSave' and method 'onSaveBtnClicked'");
        target.btnAlertPreferencesSave = Utils.castView(view, R.id.btn_alert_preferences_save, "field 'btnAlertPreferencesSave'", Button.class);
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveBtnClicked(clickedView);
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AlertPreferencesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnAlertPreferencesSave = null;
        target.recyclerView = null;

        // Clearing the listener drops its hold on target, which could otherwise outlive the
        // unbind.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
