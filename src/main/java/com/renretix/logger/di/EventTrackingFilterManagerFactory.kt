/*
 * Produces a FilterManagerImpl for EventTracking that has no dependencies. loggerModule registers
 * it under the EventTracking qualifier, so it is reached only by asking with that name.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.filter.FilterManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventTrackingFilterManagerFactory : Function2<Scope, DefinitionParameters, FilterManager<EventTracking>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterManager<EventTracking> =
            FilterManagerImpl()
}
