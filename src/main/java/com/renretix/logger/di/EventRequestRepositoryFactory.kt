/*
 * Creates the request repository from its request storage and the SessionGenerator, both resolved
 * from the scope by constructor parameter type. As a loggerModule single, it is built once and
 * shared.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.repositories.EventRequestRepository
import com.renretix.logger.businesslogic.repositories.EventRequestRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventRequestRepositoryFactory : Function2<Scope, DefinitionParameters, EventRequestRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventRequestRepository =
            EventRequestRepositoryImpl(
                    eventDataRequestStorage = scope.get(),
                    sessionGenerator = scope.get()
            )
}
