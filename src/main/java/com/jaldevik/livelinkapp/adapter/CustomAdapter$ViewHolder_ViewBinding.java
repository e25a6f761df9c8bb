/*
 * Connects a movement row to its holder: it requires the no-data layout and stores it in the
 * holder's field, and it requires the day1View and contentLayout views and sends clicks on either
 * one, through debouncing listeners, to the holder's onClick. The two clicked views are kept only
 * so unbind can detach their listeners; unbind clears everything once and throws if it is called
 * again.
 */
package com.jaldevik.livelinkapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevik.livelinkapp.R;

public class CustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomAdapter.ViewHolder target;

  private View day1View;

  private View contentLayout;

  public CustomAdapter$ViewHolder_ViewBinding(final CustomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.day1View_nodata=Utils.findRequiredViewAsType(source, R.id.day1View_nodata, "field 'day1View_nodata'", LinearLayout.class);

    // The description names only the method, because day1View is not stored in the holder.
    View view= Utils.findRequiredView(source, R.id.day1View, "method 'onClick'");
    day1View=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View view1= Utils.findRequiredView(source, R.id.contentLayout, "method 'onClick'");
    contentLayout=view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day1View_nodata = null;

    day1View.setOnClickListener(null);
    day1View = null;
   contentLayout.setOnClickListener(null);
   contentLayout = null;
	}
}
