/*
 * Editor action listener that, for action id 5 only, calls onEditNeighborhood with the activity's
 * neighborhoodView and reports the action handled; other ids return false and are left unhandled.
 */
package com.renretix;

import android.view.KeyEvent;
import android.widget.TextView;

class NeighborhoodEditorActionListener implements TextView.OnEditorActionListener {
    final CreateModifyAddressActivity activity;
    NeighborhoodEditorActionListener(final CreateModifyAddressActivity activity) {
        this.activity = activity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == 5) {
            this.activity.onEditNeighborhood(this.activity.neighborhoodView);
            handled = true;
        }
        return handled;
    }
}
