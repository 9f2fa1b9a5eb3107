/*
 * Declares the single entry point for opening the new-address screen.
 */
package com.renretix.location_flows.commons.navigation

import android.app.Activity

interface HomeHeaderNavigation {
    fun goToNewAddress(activity: Activity)
}
