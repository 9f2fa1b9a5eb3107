/*
 * Defines the PRE_USER_INTEL state. It does the same work as PreJokerState: it builds a home-host
 * deeplink and navigates to it on the IO dispatcher, and only the state id differs.
 */
package com.renretix.home_orchestrator.services.states.implementations

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.home_orchestrator.services.States
import l91.StateConfig
import l91.StateDefinition
import n91.NavigationHelper
import n91.NavigationHelperImpl

class PreUserIntelState(navigation: NavigationHelperImpl): StateDefinition {
    private val navigation: NavigationHelper = navigation
    private val ioDispatcher = DispatcherType.IO

    override fun createConfig(): StateConfig {
        return StateConfig(
            States.PRE_USER_INTEL.value,
            onExecutionTask = {
                val url =
                    DeeplinkBuilder()
                        .apply {
                            // The home host is the only part of this deeplink.
                            host("home")
                        }.build(false)
         emitEvent(url)
            }
        )
    }

    private fun emitEvent(deeplink: String) {
        // The launch does not wait, so onExecutionTask finishes before navigate is called. Any
        // outcome of the navigation never reaches the state config.
        launch(dispatcher = ioDispatcher) {
            navigation.navigate(deeplink)
        }
    }

}
