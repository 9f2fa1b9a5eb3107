/*
 * Handles a click on the top-up congrats screen by reopening the top-up activity, passing true and
 * FLAG_ACTIVITY_CLEAR_TOP to WalletNavigation.
 */
package com.renretix.wallet.delivery.top_up

import android.content.Intent
import android.view.View
import com.renretix.wallet.infrastructure.WalletNavigation

internal class TopUpClickListener(
    private val activity: TopUpCongratsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        WalletNavigation.goToTopUpActivity(activity, true, Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
