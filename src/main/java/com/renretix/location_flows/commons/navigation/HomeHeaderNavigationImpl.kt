/*
 * Chooses which new-address screen opens from the home header. Inside a task on the main
 * dispatcher, it asks a feature-flag use case which screen to use, then either starts this
 * module's own activity or hands navigation to the monolith flows.
 */
package com.renretix.location_flows.commons.navigation

import android.app.Activity
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledIterationHomeHeader
import com.renretix.location_flows.di.hilt.LocationFlowsLocationMonolithFlows
import com.renretix.location_flows.home_header.delivery.views.activites.NewAddressHomeHeaderActivity
import javax.inject.Inject

class HomeHeaderNavigationImpl @Inject constructor(
    private val isFwfEnabledIterationHomeHeader: IsFwfEnabledIterationHomeHeader,
    @LocationFlowsLocationMonolithFlows private val monolithFlows: LocationMonolithFlows,
) : HomeHeaderNavigation {

    private fun goToNewAddressHomeHeader(activity: Activity) {
        activity.startActivity(NewAddressHomeHeaderActivity.getIntent(activity))
    }

    override fun goToNewAddress(activity: Activity) {
        launchTask(
            dispatcherType = DispatcherType.MAIN,
        ) {
            // When the flag is true, NewAddressHomeHeaderActivity starts, using the passed
            // activity as the context. When it is false, the activity is not used and
            // monolithFlows takes over.
            if (isFwfEnabledIterationHomeHeader()) {
                goToNewAddressHomeHeader(activity)
            } else {
                monolithFlows.gotoSearchByAddressFromHeaderLocation()
            }
        }
    }
}
