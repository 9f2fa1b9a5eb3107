/*
 * Koin definition function that returns a new, empty FilterManagerImpl for EventPerformanceTrace
 * events each time it runs. It takes nothing from the scope and ignores the definition parameters.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.filter.FilterManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventPerformanceTraceFilterDefinition :
    Function2<Scope, DefinitionParameters, FilterManager<EventPerformanceTrace>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterManager<EventPerformanceTrace> = FilterManagerImpl()
}
