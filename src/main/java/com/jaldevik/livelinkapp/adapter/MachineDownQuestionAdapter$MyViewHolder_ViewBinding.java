/*
 * Looks up the question text, the identification label, the two radio buttons and their group by
 * ID, checks each against its class, and stores them in the holder. unbind clears all five fields
 * once and refuses a second call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class MachineDownQuestionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MachineDownQuestionAdapter.MyViewHolder target;

  public MachineDownQuestionAdapter$MyViewHolder_ViewBinding(
      MachineDownQuestionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing or has a different
    // class, so a layout mismatch shows up when the holder is created.
    target.txtQuestion1 = Utils.findRequiredViewAsType(source, R.id.txt_question1, "field 'txtQuestion1'", TextView.class);
    target.questionIdentification = Utils.findRequiredViewAsType(source, R.id.question_identification, "field 'questionIdentification'", TextView.class);
    target.radioYes1 = Utils.findRequiredViewAsType(source, R.id.radio_yes_1, "field 'radioYes1'", RadioButton.class);
    target.radioNo1 = Utils.findRequiredViewAsType(source, R.id.radio_no_1, "field 'radioNo1'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group1, "field 'radioGroup1'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MachineDownQuestionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.txtQuestion1 = null;
    target.questionIdentification = null;
    target.radioYes1 = null;
    target.radioNo1 = null;
    target.radioGroup1 = null;
  }
}
