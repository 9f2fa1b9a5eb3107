/*
 * Routes to one of two addresses screens. Inside a task on the main dispatcher, the
 * ShouldShowRestyleMyAddresses use case picks either this module's MyAddressesActivity or the
 * NavigationCommandI path.
 */
package com.renretix.location_flows.commons.navigation

import android.app.Activity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity
import com.renretix.location_flows.user_addresses.domain.usecases.ShouldShowRestyleMyAddresses
import javax.inject.Inject

class MyAddressesNavigationImpl @Inject constructor(
    private val shouldShowRestyleMyAddresses: ShouldShowRestyleMyAddresses,
    private val navigationCommand: NavigationCommandI,
) : MyAddressesNavigation {

    private fun navigateToRestyleMyAddresses(sourceActivity: Activity) {
        sourceActivity.startActivity(MyAddressesActivity.getIntent(sourceActivity))
    }

    override fun gotoMyAddresses(sourceActivity: Activity, origin: MyAddressesOrigin, isDeeplink: Boolean) {
        launchTask(
            dispatcherType = DispatcherType.MAIN,
        ) {
            // True starts MyAddressesActivity from sourceActivity, and isDeeplink plays no part.
            // False passes sourceActivity and isDeeplink to navigationCommand.gotoAddresses.
            if (shouldShowRestyleMyAddresses()) {
                navigateToRestyleMyAddresses(sourceActivity)
            } else {
                navigationCommand.gotoAddresses(sourceActivity, isDeeplink)
            }
        }
    }
}
