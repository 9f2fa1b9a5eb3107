package com.renretix.deeplinks.activities

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renretix.logout.views.features.logout.ui.dialog.LogoutDialogFragment
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * The /logout link: asks the user, with the logout dialog, whether to log out; the source screen
 * stays open under the dialog.
 */
class LogoutDeepLinkHandler : BaseDeeplinkHandler() {

    override fun finishActivity(): Boolean = false

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val activity = source as? FragmentActivity
        if (activity == null) {
            failedEvaluation?.invoke()
            return
        }
        LogoutDialogFragment().show(activity.supportFragmentManager, LogoutDialogFragment.TAG)
    }
}
