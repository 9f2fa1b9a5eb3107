/*
 * Builds a ShopRecentlySearchRepository for Koin backed by the scope's AppDatabase rather than an
 * ApiClient. It also takes the task scheduler, the error handler and the two named schedulers.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ShopRecentlySearchRepository
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.scheduler.TaskScheduler

import io.reactivex.Scheduler

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ShopRecentlySearchRepositoryDefinition : (Scope, DefinitionParameters) -> ShopRecentlySearchRepository {
    /**
     * AppDatabase comes first here, while the ApiClient-based definitions start with
     * TaskScheduler. The argument order must match this constructor, not the others.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopRecentlySearchRepository =
        ShopRecentlySearchRepository(
            scope.get<AppDatabase>(),
            scope.get<TaskScheduler>(),
            scope.get<ErrorHandler>(),
            scope.get<Scheduler>(named("ioScheduler")),
            scope.get<Scheduler>(named("threadScheduler")),
        )
}
