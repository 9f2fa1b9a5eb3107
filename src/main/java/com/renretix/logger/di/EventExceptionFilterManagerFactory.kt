/*
 * Creates a FilterManagerImpl for EventException that needs no dependencies. loggerModule
 * registers it under the EventException qualifier, so a lookup must pass that name to get this
 * instance.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.filter.FilterManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventExceptionFilterManagerFactory : Function2<Scope, DefinitionParameters, FilterManager<EventException>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterManager<EventException> =
            FilterManagerImpl()
}
