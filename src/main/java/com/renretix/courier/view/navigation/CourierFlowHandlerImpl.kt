/*
 * Drives the courier entry flow. A user counts as logged in when the access token is non-empty. If
 * not logged in, a non-cancellable login dialog either starts the login flow or, on dismiss,
 * finishes the calling activity. The courier web form is opened for a result, and
 * isCourierFormOpen blocks repeat launches. The caller must reset that flag through
 * setCourierFormOpen(false) after the form closes, or every later openCourierForm call does
 * nothing.
 */
package com.renretix.courier.view.navigation

import android.app.Activity
import android.content.Intent
import com.renretix.courier.view.activities.CourierWebFlowActivity
import com.renretix.courier.view.customviews.CustomDialog
import com.renretix.models.enums.OpenOrigin
import courierresources.DrawableResources
import courierresources.StringResources
import com.renretix.commons.flows.useractivation.UserActivationFlows
import useractivationimpl.UserActivationFlowsImpl
import com.renretix.commons.properties.UserProperties

/**
 * Implementation of [CourierFlowHandler].
 */
class CourierFlowHandlerImpl(
    private val userProperties: UserProperties,
    userActivationFlows: UserActivationFlowsImpl
) : CourierFlowHandler {

    private val userActivationFlows: UserActivationFlows = userActivationFlows
    private var courierOpenOrigin: String = OpenOrigin.LAUNCHER_VERTICAL_LOGO.origin
    private var shouldNavigateToCourier: Boolean = false
    private var isCourierFormOpen = false

    override fun isUserLoggedIn(): Boolean {
        // An empty token string means logged out; any non-empty value counts as logged in.
        return userProperties.accessToken().isNotEmpty()
    }

    override fun showLoginDialog(sourceActivity: Activity) {
        CustomDialog.CustomDialogBuilder(sourceActivity)
            .disableCancel()
            .hideCloseButton()
            .setIcon(DrawableResources.ic_rider_bike)
            .setTitle(StringResources.login).setMessage(StringResources.login_message)
            .setPositiveButtonText(StringResources.continue_text).setOnPositiveClick {
                // The navigation flag is set before login starts.
                setShouldNavigateToCourier(true)
                userActivationFlows.startLogin(
                    sourceActivity,
                    LOGIN_ORIGIN,
                    false
                )
            }.setOnDismiss {
                // The dismiss callback finishes the source activity.
                sourceActivity.finish()
            }.build().show()
    }

    override fun openCourierForm(sourceActivity: Activity, flowType: String) {
        // This check blocks duplicate launches: a second call while the flag is true starts no
        // activity.
        if (!isCourierFormOpen) {
            // The flag is set before launching, so even a fast repeat call is ignored.
            isCourierFormOpen = true
            // 146 is the request code of the courier web flow
            sourceActivity.startActivityForResult(
                Intent(sourceActivity, CourierWebFlowActivity::class.java).putExtra(
                    "flowType",
                    flowType
                ),
                146
            )
        }
    }

    override fun setCourierFormOpen(isOpen: Boolean) {
        isCourierFormOpen = isOpen
    }

    override fun setShouldNavigateToCourier(shouldNavigateToCourier: Boolean) {
        this.shouldNavigateToCourier = shouldNavigateToCourier
    }

    companion object {
        /**
         * This value is passed to startLogin as its origin argument.
         */
        private const val LOGIN_ORIGIN: String = "courier"
    }
}
