package com.renretix.my_account.common.navigation

import android.app.Activity

/**
 * Interface defining the navigation flows for MyAccount module.
 *
 * This interface provides methods to navigate to MyAccount screens,
 * handling both new MyAccount and legacy MyAccount implementations.
 */
interface MyAccountFlows {
    /**
     * Navigates to the legacy MyAccount screen.
     *
     * @param activity The activity from which the navigation is triggered
     * @param isPushed Whether the screen is opened as pushed
     * @param origin The origin/source of the navigation
     */
    fun goToLegacyMyAccount(activity: Activity, isPushed: Boolean, origin: String)

    /**
     * Navigates to the new MyAccount screen.
     *
     * @param activity The activity from which the navigation is triggered
     * @param isPushed Whether the screen is opened as pushed
     * @param origin The origin/source of the navigation
     */
    fun goToMyAccount(activity: Activity, isPushed: Boolean, origin: String)
}
