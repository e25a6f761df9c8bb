/*
 * Adds nothing to the DividerItemDecoration of this package; the constructor passes the divider
 * drawable straight to it.
 */
package app.common;

import android.graphics.drawable.Drawable;

/**
 * The divider under each legend row of the full-screen visualization chart: the same drawing as
 * DividerItemDecoration.
 */
public class MyDividerItemDecoration extends DividerItemDecoration {

    public MyDividerItemDecoration(Drawable divider) {
        super(divider);
    }
}
