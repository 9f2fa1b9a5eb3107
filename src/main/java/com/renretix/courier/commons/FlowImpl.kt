/*
 * Implements the CourierFlows entry points by forwarding each call to CourierFlowHandler, which
 * holds the open origin and pending navigation state.
 */
package com.renretix.courier.commons

import android.app.Activity

import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.courier.businesslogic.handlers.navigation.CourierFlowHandler

class FlowImpl(
    private val courierFlowHandler: CourierFlowHandler,
) : CourierFlows {
    override fun goToCourierWebForm(sourceActivity: Activity, isCourierEnabled: Boolean) {
        courierFlowHandler.startCourierFlow(sourceActivity, isCourierEnabled)
    }

    override fun setOpenOrigin(openOrigin: String) {
        courierFlowHandler.courierOpenOrigin = openOrigin
    }

    override fun verifyIfCourierIsPending(sourceActivity: Activity, isLoginSuccess: Boolean) {
        // A successful login lets the handler check for a pending courier flow. A failed login
        // clears the pending navigation flag.
        if (isLoginSuccess) {
            courierFlowHandler.checkCourierFlow(sourceActivity)
        } else {
            courierFlowHandler.setShouldNavigateToCourier(false)
        }
    }
}
