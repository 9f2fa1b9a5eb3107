/*
 * Returns a FilterManagerImpl for EventRequest that needs nothing from the scope. loggerModule
 * stores it as a single under the EventRequest qualifier, so one instance serves every lookup for
 * request filtering.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.filter.FilterManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventRequestFilterManagerFactory : Function2<Scope, DefinitionParameters, FilterManager<EventRequest>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterManager<EventRequest> =
            FilterManagerImpl()
}
