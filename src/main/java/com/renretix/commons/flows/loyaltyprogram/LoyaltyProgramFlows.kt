/*
 * Contract for opening the loyalty status screen from an activity, given an origin label.
 */
package com.renretix.commons.flows.loyaltyprogram

import android.app.Activity
import com.renretix.commons.flows.Flow

interface LoyaltyProgramFlows : Flow {
    fun goToStatusActivity(activity: Activity, origin: String)
}
