/*
 * Controls how an activity opens the courier web form. startCourierFlow opens the form when
 * courier is enabled and otherwise shows an out-of-area dialog. When the login dialog's continue
 * button is pressed, it sets a pending flag, which lets a later checkCourierFlow call open the
 * form. An open-form flag stops the form from being launched twice; this class only ever sets it
 * to true, so callers must reset it through setIsCourierFormOpen.
 */
package com.renretix.courier.businesslogic.handlers.navigation

import android.app.Activity
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.UserProperties
import com.renretix.courier.R
import com.renretix.courier.view.activities.CourierWebFlowActivity
import com.renretix.courier.view.customviews.CourierDialog
import com.renretix.models.enums.OpenOrigin

class CourierFlowHandler(
    private val userProperties: UserProperties,
    private val userActivationFlows: UserActivationFlows
) {
    var courierOpenOrigin: String = OpenOrigin.LAUNCHER_VERTICAL_LOGO.origin
    private var isCourierFormOpen = false
    private var shouldNavigateToCourier = false

    fun setIsCourierFormOpen(isOpen: Boolean) {
        isCourierFormOpen = isOpen
    }

    fun setShouldNavigateToCourier(shouldNavigate: Boolean) {
        shouldNavigateToCourier = shouldNavigate
    }

    private fun openCourierForm(sourceActivity: Activity?) {
        // A null activity still sets the form as open, even though nothing is launched.
        if (!isCourierFormOpen) {
            setIsCourierFormOpen(true)
            sourceActivity?.startActivityForResult(
                CourierWebFlowActivity.getIntent(sourceActivity),
                146
            )
        }
    }

    private fun showOutsideAreaDialog(sourceActivity: Activity) {
        with(CourierDialog.Builder(sourceActivity)) {
            dialogMode(1)
            icon(R.drawable.ic_zone)
            title(R.string.outside_area)
            description(R.string.outside_city_message)
            build().show()
        }
    }

    /**
     * The pending flag is cleared before opening, so repeated calls open the form at most once for
     * each request.
     */
    fun checkCourierFlow(sourceActivity: Activity) {
        if (shouldNavigateToCourier) {
            setShouldNavigateToCourier(false)
            openCourierForm(sourceActivity)
        }
    }

    internal fun showLoginDialog(sourceActivity: Activity) {
        with(CourierDialog.Builder(sourceActivity)) {
            dialogMode(2)
            showCloseButton(false)
            icon(R.drawable.ic_rider_bike)
            title(R.string.login)
            description(R.string.login_message)
            generalButtonText(R.string.continue_text)
            generalAction {
                // This is set before authentication starts, so that a later checkCourierFlow call
                // resumes into the form.
                setShouldNavigateToCourier(true)
                userActivationFlows.goToAuthentication(sourceActivity, LOGIN_ORIGIN, false)
            }
            clickOutsideAction {
                // Tapping outside the login dialog finishes the whole activity.
                sourceActivity.finish()
            }
            build().show()
        }
    }

    /**
     * A null or empty user hash counts as logged out.
     */
    internal fun isUserLogged() : Boolean = !userProperties.userHash().isNullOrEmpty()

    fun startCourierFlow(sourceActivity: Activity, isCourierEnabled: Boolean) {
        if (isCourierEnabled) {
            openCourierForm(sourceActivity)
        } else {
            showOutsideAreaDialog(sourceActivity)
        }
    }

    companion object {
        private const val LOGIN_ORIGIN = "courier"
    }
}
