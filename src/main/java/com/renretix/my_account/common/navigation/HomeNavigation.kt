package com.renretix.my_account.common.navigation

import android.app.Activity
import com.renretix.commons.flows.main.ApplicationFlows

/**
 * Use case responsible for navigating to the app's home.
 * Delegates to the flows module ([ApplicationFlows.gotoHome]).
 */
class HomeNavigation(
    private val applicationFlows: ApplicationFlows,
) {
    /**
     * Navigates to the app's home.
     *
     * @param activity The activity from which the navigation is triggered
     */
    fun navigate(activity: Activity) {
        // Does nothing itself; any finishing of the current activity is left to gotoHome.
        applicationFlows.gotoHome(activity)
    }
}
