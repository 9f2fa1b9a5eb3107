/*
 * Handles a dismiss-banner action by telling the hosting activity which banner key was closed.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.banner

import android.app.Activity

import com.renretix.fintech_payments.selectinstruments.domain.actions.base.BaseActionCommand
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.banner.DismissBannerAction
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.presentation.view.OnBannerEvent

class DismissBannerActionCommand(private val activity: Activity) : BaseActionCommand {
    /**
     * Does nothing unless the action is a DismissBannerAction with non-null data and the activity
     * implements OnBannerEvent; the as? casts skip other actions and hosts instead of throwing.
     */
    override fun perform(action: Action) {
        (action as? DismissBannerAction)?.data?.let {
            (activity as? OnBannerEvent)?.onBannerClosed(it.key)
        }
    }
}
