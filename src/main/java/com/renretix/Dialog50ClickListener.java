/*
 * Click handler that asks CheckOutActivity to show dialog 50, whichever view was clicked.
 */
package com.renretix;

import android.view.View;

class Dialog50ClickListener implements View.OnClickListener {
    final CheckOutActivity activity;
    Dialog50ClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.showDialog(50);
    }
}
