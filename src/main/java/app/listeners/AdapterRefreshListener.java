/*
 * Callback interface that receives the tapped row view together with its adapter position.
 */
package app.listeners;

import android.view.View;

/**
 * Tap on a row of a customer list (dealer_new CustomerAdapter): the row's view and its adapter
 * position.
 */
public interface AdapterRefreshListener {

    void onItemClick(View view, int position);
}
