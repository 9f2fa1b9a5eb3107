/*
 * Declares courier navigation, a setter for the open origin, and a check for pending courier state
 * that takes the login result.
 */
package com.renretix.commons.flows.courier

import android.app.Activity

interface CourierFlows {
    fun goToCourierWebForm(sourceActivity: Activity, isCourierEnabled: Boolean)
    fun setOpenOrigin(openOrigin: String)
    fun verifyIfCourierIsPending(sourceActivity: Activity, isLoginSuccess: Boolean)
}
