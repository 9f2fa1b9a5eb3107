/*
 * Declares navigation to the addresses screen; isDeeplink defaults to false.
 */
package com.renretix.location_flows.commons.navigation

import android.app.Activity

interface MyAddressesNavigation {
    fun gotoMyAddresses(
        sourceActivity: Activity,
        origin: MyAddressesOrigin,
        isDeeplink: Boolean = false,
    )
}
