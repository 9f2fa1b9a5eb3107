/*
 * Builds a ShopDetailRepository for Koin from the scope's TaskScheduler, ApiClient and
 * ErrorHandler and the two named schedulers. This is the same type that
 * ShopDetailExtendedRepositoryDefinition requests from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ShopDetailRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.scheduler.TaskScheduler

import io.reactivex.Scheduler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ShopDetailRepositoryDefinition : (Scope, DefinitionParameters) -> ShopDetailRepository {
    /**
     * The named qualifiers pick the IO and thread Scheduler, and their order must follow the
     * constructor, because both share one type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDetailRepository =
        ShopDetailRepository(
            scope.get<TaskScheduler>(),
            scope.get<ApiClient>(),
            scope.get<ErrorHandler>(),
            scope.get<Scheduler>(named("ioScheduler")),
            scope.get<Scheduler>(named("threadScheduler")),
        )
}
