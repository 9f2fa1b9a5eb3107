package com.renretix.wallet_npo.qr.delivery

import android.view.View

/**
 * Behaves the same as HomeButtonClickListener: every click calls goToHome.
 */
internal class CloseIconClickListener(private val activity: SuccessCongratsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.goToHome()
    }
}
