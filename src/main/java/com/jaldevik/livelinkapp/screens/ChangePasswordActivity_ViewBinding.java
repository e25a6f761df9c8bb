/*
 * Wires the password screen's views to its fields and its save button to onViewClicked, and undoes
 * that in unbind. The constructor looks up each view by id in source and stores it on the target;
 * unbind clears the same fields and detaches the listener, and a second unbind throws.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * Kept so unbind can remove the click listener set in the constructor.
     */
    private View saveButtonView;

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
        // One lookup serves both the field and the click handler; the description names both so a
        // missing view is reported against each.
        view = Utils.findRequiredView(source, R.id.change_password_save_button, "field 'changePasswordSaveButton' and method 'onViewClicked'");
        target.changePasswordSaveButton = Utils.castView(view, R.id.change_password_save_button, "field 'changePasswordSaveButton'", Button.class);
        saveButtonView = view;
        // ButterKnife's debouncing listener ignores a click arriving before it re-enables itself,
        // guarding against duplicate reset requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPassword = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.changePasswordSaveButton = null;
        target.errorText = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
