/*
 * Flow contract for leaving to a shop's screen from an activity.
 */
package com.renretix.vouchers.domain.flows

import android.app.Activity

import com.renretix.commons.flows.Flow

interface ExternalFlows : Flow {
    fun goToShop(activity: Activity, shopId: Long, origin: String)
}
