/*
 * Binding for the duty-cycle row holder. The constructor looks up the required days view in the
 * row and casts it to TextView, then throws without storing it. unbind throws
 * IllegalStateException on every call.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class DaysAdapterForCompactionDutyCycle$MyViewHolder_ViewBinding implements Unbinder {

  public DaysAdapterForCompactionDutyCycle$MyViewHolder_ViewBinding(
      final DaysAdapterForCompactionDutyCycle$MyViewHolder target, View source) {
    TextView days = Utils.castView(Utils.findRequiredView(source, R.id.days, "field 'days' and method 'onClick'"),
        R.id.days, "field 'days'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
