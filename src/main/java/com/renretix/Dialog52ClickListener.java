/*
 * Click handler that asks CheckOutActivity to show dialog 52, whichever view was clicked.
 */
package com.renretix;

import android.view.View;

class Dialog52ClickListener implements View.OnClickListener {
    final CheckOutActivity activity;
    Dialog52ClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.showDialog(52);
    }
}
