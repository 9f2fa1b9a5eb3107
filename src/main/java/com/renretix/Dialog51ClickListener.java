/*
 * Click handler that asks CheckOutActivity to show dialog 51, whichever view was clicked.
 */
package com.renretix;

import android.view.View;

class Dialog51ClickListener implements View.OnClickListener {
    final CheckOutActivity activity;
    Dialog51ClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.showDialog(51);
    }
}
