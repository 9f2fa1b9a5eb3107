/*
 * Forwards every click on the attached view to the activity's goToHome.
 */
package com.renretix.wallet_npo.qr.delivery

import android.view.View

internal class HomeButtonClickListener(private val activity: SuccessCongratsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.goToHome()
    }
}
