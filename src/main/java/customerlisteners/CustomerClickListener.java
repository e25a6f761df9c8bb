/*
 * Lets an implementer write only onCustomerClick, because the default onItemClick passes the same
 * view and position on unchanged.
 */
package customerlisteners;

import android.view.View;

import app.listeners.AdapterRefreshListener;

/**
 * Tap on a customer row of the customer list; CustomerAdapter reports row taps through
 * onItemClick, which lands here.
 */
public interface CustomerClickListener extends AdapterRefreshListener {

    void onCustomerClick(View view, int position);

    @Override
    default void onItemClick(View view, int position) {
        onCustomerClick(view, position);
    }
}
