/*
 * Builds a BestSellersRepository for Koin from five dependencies resolved in the given scope, two
 * of which are Scheduler instances told apart only by their qualifier names.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.BestSellersRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.scheduler.TaskScheduler

import io.reactivex.Scheduler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BestSellersRepositoryDefinition : (Scope, DefinitionParameters) -> BestSellersRepository {
    /**
     * Both schedulers have the type Scheduler, so only the named qualifier and the argument
     * position keep the IO one and the thread one apart. Swapping them still compiles.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BestSellersRepository =
        BestSellersRepository(
            scope.get<TaskScheduler>(),
            scope.get<ApiClient>(),
            scope.get<ErrorHandler>(),
            scope.get<Scheduler>(named("ioScheduler")),
            scope.get<Scheduler>(named("threadScheduler")),
        )
}
