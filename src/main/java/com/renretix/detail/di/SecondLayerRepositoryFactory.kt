/*
 * Koin factory function that builds a SecondLayerRepository, resolving its API client, error
 * handler and default scheduler by type alone.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SecondLayerRepositoryFactory : (Scope, DefinitionParameters) -> SecondLayerRepository {
    override fun invoke(scope: Scope, it: DefinitionParameters): SecondLayerRepository =
        SecondLayerRepository(
            scheduler = scope.get(),
            apiClient = scope.get(),
            errorHandler = scope.get(),
            ioScheduler = scope.get(named("ioScheduler")),
            threadScheduler = scope.get(named("threadScheduler"))
        )
}
