/*
 * Builds Koin definition parameters holding the accessor's event bus, read afresh on each invoke,
 * so resolved view models receive that bus.
 */
package com.renretix.home_bdui.view.customviews.verticals

import com.renretix.core.backendframework.ui.lifecycle.ComponentViewModelAccessor
import com.renretix.core.backendframework.ui.lifecycle.eventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class EventBusParameters(private val accessor: ComponentViewModelAccessor)
    : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(accessor.eventBus)
}
