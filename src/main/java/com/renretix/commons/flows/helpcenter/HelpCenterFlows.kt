/*
 * Declares navigation from an Activity to the help center for a given order.
 */
package com.renretix.commons.flows.helpcenter

import android.app.Activity

interface HelpCenterFlows {
    fun goToHelpCenter(sourceActivity: Activity, orderId: Long, origin: String)
}
