/*
 * Assembles the Fwf repository from its storage and the SessionGenerator. loggerModule keeps the
 * result as a single, so both are looked up in the Koin scope only once, at the first request.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.repositories.EventFwfRepository
import com.renretix.logger.businesslogic.repositories.EventFwfRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventFwfRepositoryFactory : Function2<Scope, DefinitionParameters, EventFwfRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventFwfRepository =
            EventFwfRepositoryImpl(
                    eventDataFwfStorage = scope.get(),
                    sessionGenerator = scope.get()
            )
}
