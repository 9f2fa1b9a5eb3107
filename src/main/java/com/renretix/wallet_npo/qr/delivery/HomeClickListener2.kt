package com.renretix.wallet_npo.qr.delivery

import android.view.View

/**
 * Behaves the same as HomeClickListener1: every click calls goToHome.
 */
internal class HomeClickListener2(private val activity: SuccessCongratsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.goToHome()
    }
}
