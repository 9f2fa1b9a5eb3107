/*
 * Closes the scanner screen by forwarding any click to the activity's back handling.
 */
package com.renretix.wallet_npo.scanner.views

import android.view.View

class BackClickListener(
    private val activity: BarcodeScannerActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
