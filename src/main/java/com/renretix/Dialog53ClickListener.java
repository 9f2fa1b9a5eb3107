/*
 * Click handler that asks CheckOutActivity to show dialog 53, whichever view was clicked.
 */
package com.renretix;

import android.view.View;

class Dialog53ClickListener implements View.OnClickListener {
    final CheckOutActivity activity;
    Dialog53ClickListener(final CheckOutActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        this.activity.showDialog(53);
    }
}
