/*
 * Gates entry into a courier web flow on the user's login state: without a token, a dialog either
 * starts login, first marking that courier navigation is wanted, or finishes the calling activity.
 * The web flow activity is launched for a result only while the open flag is false. Callers must
 * reset that flag with setCourierFormOpen(false) once the flow returns, or every later launch is
 * ignored.
 */
package com.renretix.courier.businesslogic.handlers.navigation

import activation.UserActivationFlows
import android.app.Activity
import android.content.Intent
import com.renretix.courier.view.activities.CourierWebFlowActivity
import com.renretix.courier.view.customviews.CourierDialog
import com.renretix.models.enums.OpenOrigin
import com.renretix.commons.properties.UserProperties

class CourierFlowHandlerImpl(
    private val userProperties: UserProperties,
    private val userActivationFlows: UserActivationFlows
) : CourierFlowHandler {
    
    private var isCourierFormOpen: Boolean = false
    
    private var shouldNavigateToCourier: Boolean = false

    private var courierOpenOrigin: String = OpenOrigin.LAUNCHER_VERTICAL_LOGO.origin

    /**
     * A token that is null or empty counts as logged out.
     */
    override fun hasUserToken(): Boolean {
        return !userProperties.getUserToken().isNullOrEmpty()
    }

    override fun showLoginDialog(sourceActivity: Activity) {
        CourierDialog.Builder(sourceActivity).apply {
            withTitle()
            withMessage()
            withImage()
            withPositiveButton()
            withNegativeButton()
            withCloseButton()
            onPositiveClick {
                // Set before login starts; only setShouldNavigateToCourier clears it again.
                shouldNavigateToCourier = true
                userActivationFlows.startLogin(sourceActivity, LOGIN_ORIGIN, false)
            }
            onNegativeClick { sourceActivity.finish() }
        }.build().show()
    }

    override fun startCourierWebFlow(sourceActivity: Activity, flowType: String) {
        // Repeated calls while the form is open, such as double taps, launch nothing.
        if (!isCourierFormOpen) {
            isCourierFormOpen = true
            val intent = Intent(sourceActivity, CourierWebFlowActivity::class.java)
                .putExtra("flowType", flowType)
            // The result comes back to sourceActivity's onActivityResult with request code 146.
            sourceActivity.startActivityForResult(intent, 146)
        }
    }

    override fun setCourierFormOpen(isOpen: Boolean) {
        isCourierFormOpen = isOpen
    }

    override fun setCourierOpenOrigin(openOrigin: String) {
        courierOpenOrigin = openOrigin
    }

    override fun setShouldNavigateToCourier(shouldNavigate: Boolean) {
        shouldNavigateToCourier = shouldNavigate
    }

    companion object {
        private const val LOGIN_ORIGIN = "courier"
    }
}
