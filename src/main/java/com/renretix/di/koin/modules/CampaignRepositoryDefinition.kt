/*
 * Builds a CampaignRepository from dependencies already registered in Koin: a task scheduler, an
 * API client, an error handler and two schedulers picked by name.
 */
package com.renretix.di.koin.modules

import com.renretix.campaign.core.networking.repositories.CampaignRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CampaignRepositoryDefinition : (Scope, DefinitionParameters) -> CampaignRepository {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CampaignRepository {
        // Arguments are positional, so their order must match the constructor; the two Scheduler
        // lookups share a type and differ only by qualifier, and a missing qualified binding fails
        // at this lookup.
        return CampaignRepository(
            scope.get<TaskScheduler>(),
            scope.get<ApiClient>(),
            scope.get<ErrorHandler>(),
            scope.get<Scheduler>(named("ioScheduler")),
            scope.get<Scheduler>(named("threadScheduler")),
        )
    }
}
