/*
 * Builds a ShopDemandDataSource for Koin from the scope's TaskScheduler, ApiClient and
 * ErrorHandler, plus two Scheduler instances chosen by qualifier name. The wiring is the same as
 * in the repository definitions beside it.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.datasource.ShopDemandDataSource
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.scheduler.TaskScheduler

import io.reactivex.Scheduler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ShopDemandDataSourceDefinition : (Scope, DefinitionParameters) -> ShopDemandDataSource {
    /**
     * The IO scheduler must come before the thread scheduler. Both have the same type, so putting
     * them in the wrong order would not be caught at compile time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDemandDataSource =
        ShopDemandDataSource(
            scope.get<TaskScheduler>(),
            scope.get<ApiClient>(),
            scope.get<ErrorHandler>(),
            scope.get<Scheduler>(named("ioScheduler")),
            scope.get<Scheduler>(named("threadScheduler")),
        )
}
