/*
 * Defines the PRE_JOKER state. Its execution task builds a deeplink with only the host home, then
 * navigates to it on the IO dispatcher. It sends no event of its own.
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

class PreJokerState(navigation: NavigationHelperImpl): StateDefinition{
    private val navigation: NavigationHelper = navigation
    private val ioDispatcher = DispatcherType.IO

    override fun createConfig(): StateConfig {
        return StateConfig(
            States.PRE_JOKER.value,
            onExecutionTask = {
                val url =
                    DeeplinkBuilder()
                        .apply {
                            // No path or query parameters are set, so this deeplink carries
                            // nothing but the home host.
                            host("home")
                        }.build(false)
               emitEvent(url)
            }

        )
    }

    private fun emitEvent(deeplink: String) {
        // The navigation is launched without waiting, so the execution task returns before the
        // navigation has run.
        launch(dispatcher = ioDispatcher) {
            navigation.navigate(deeplink)
        }
    }
}
