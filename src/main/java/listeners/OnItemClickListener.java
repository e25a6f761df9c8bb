/*
 * Same shape as RecyclerItemClickListener.OnItemClickListener, yet a separate type; neither can
 * stand for the other.
 */
package listeners;

import android.view.View;

/**
 * Click on a row or legend entry of a dealer list: the clicked view and its adapter position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
