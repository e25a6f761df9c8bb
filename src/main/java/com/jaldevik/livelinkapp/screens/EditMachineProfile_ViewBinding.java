/*
 * Connects EditMachineProfile's annotated view fields and its edit-image click handler to the
 * views under a given root, and clears them again in unbind.
 */
package com.jaldevik.livelinkapp.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class EditMachineProfile_ViewBinding implements Unbinder {
    private EditMachineProfile target;

    private View clickView;

    /**
     * Each lookup is required: ButterKnife's Utils throws IllegalStateException, quoting the
     * description string, when the id is missing or the view has another type. The layout ids and
     * field types must therefore stay in step.
     */
    public EditMachineProfile_ViewBinding(EditMachineProfile target, View source) {
        this.target = target;

        target.editMachineImage = Utils.findRequiredViewAsType(source, R.id.editMachineImage, "field 'editMachineImage'", ImageView.class);
        target.txtEditMachineVin = Utils.findRequiredViewAsType(source, R.id.txt_edit_machine_vin, "field 'txtEditMachineVin'", EditText.class);
        target.txtEditMachineNickname = Utils.findRequiredViewAsType(source, R.id.txt_edit_machine_nickname, "field 'txtEditMachineNickname'", EditText.class);
        target.txtEditMachineSite = Utils.findRequiredViewAsType(source, R.id.txt_edit_machine_site, "field 'txtEditMachineSite'", EditText.class);
        target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", EditText.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.experienceTxt = Utils.findRequiredViewAsType(source, R.id.experienceTxt, "field 'experienceTxt'", EditText.class);
        target.startWork = Utils.findRequiredViewAsType(source, R.id.start_work, "field 'startWork'", EditText.class);
        target.endWork = Utils.findRequiredViewAsType(source, R.id.end_work, "field 'endWork'", EditText.class);
        target.machineProfileRadioGroup = Utils.findRequiredViewAsType(source, R.id.machine_profile_radio_group, "field 'machineProfileRadioGroup'", RadioGroup.class);

        // The button is kept in clickView so unbind can detach its listener.
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so one tap opens the picker options once.
        View view = Utils.findRequiredView(source, R.id.btn_edit_image, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Can run only once: target is cleared first, so a second call throws. Afterwards every bound
     * field of the activity is null and must not be read.
     */
    @Override
    public void unbind() {
        EditMachineProfile target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editMachineImage = null;
        target.txtEditMachineVin = null;
        target.txtEditMachineNickname = null;
        target.txtEditMachineSite = null;
        target.txtUsername = null;
        target.phoneNumber = null;
        target.experienceTxt = null;
        target.startWork = null;
        target.endWork = null;
        target.machineProfileRadioGroup = null;

        // Removing the listener keeps the view from holding a reference to the activity after
        // unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
