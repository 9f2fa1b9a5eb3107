/*
 * Handles a click on the top-up congrats screen after a successful top-up by opening wallet home
 * with true and FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.renretix.wallet.delivery.top_up

import android.content.Intent
import android.view.View
import com.renretix.wallet.domain.tracking.HomeTracking
import com.renretix.wallet.infrastructure.WalletNavigation

internal class WalletHomeSuccessClickListener(
    private val activity: TopUpCongratsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        WalletNavigation.goToWalletHomeActivity(
            activity,
            HomeTracking.ORIGIN.topup_success.name,
            true,
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }
}
