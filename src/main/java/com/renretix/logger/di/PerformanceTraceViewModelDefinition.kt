/*
 * Koin definition function that builds a PerformanceTraceViewModelImpl from the performance trace
 * storage and the FilterManager registered for EventPerformanceTrace.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.viewmodels.performance.PerformanceTraceViewModel
import com.renretix.logger.businesslogic.viewmodels.performance.PerformanceTraceViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PerformanceTraceViewModelDefinition : Function2<Scope, DefinitionParameters, PerformanceTraceViewModel> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PerformanceTraceViewModel {
        // The filter manager must be bound under named<EventPerformanceTrace>(). Generic type
        // arguments are erased, so without this qualifier Koin could not tell it apart from the
        // FilterManager bindings for exceptions or fwf events.
        return PerformanceTraceViewModelImpl(
            scope.get<EventDataPerformanceTraceStorage>(),
            scope.get<FilterManager<EventPerformanceTrace>>(named<EventPerformanceTrace>()),
        )
    }
}
