/*
 * Supplies a FilterManagerImpl for EventFwf that needs no dependencies. loggerModule holds it as a
 * single named after EventFwf, so an injection site must ask with that qualifier to receive it.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.filter.FilterManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventFwfFilterManagerFactory : Function2<Scope, DefinitionParameters, FilterManager<EventFwf>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterManager<EventFwf> =
            FilterManagerImpl()
}
