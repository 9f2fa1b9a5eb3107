/*
 * Implements the shared HelpCenterFlows contract by passing goToHelpCenter straight to
 * HelpCenterController.showHelpCenter with the same activity, order id and origin.
 */
package com.renretix.helpcenter.commons

import android.app.Activity
import com.renretix.commons.flows.helpcenter.HelpCenterFlows
import com.renretix.helpcenter.businesslogic.managers.HelpCenterController

class FlowImpl(
    private val helpCenterController: HelpCenterController
) : HelpCenterFlows {
    override fun goToHelpCenter(sourceActivity: Activity, orderId: Long, origin: String) =
        helpCenterController.showHelpCenter(sourceActivity, orderId, origin)
}
