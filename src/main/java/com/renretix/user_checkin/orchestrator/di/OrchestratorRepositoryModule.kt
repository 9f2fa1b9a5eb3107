/*
 * Exposes the orchestrator domain's step, experiments and external wrapper repository interfaces
 * through implementations in the services package, inside the singleton graph. The bindings are
 * unscoped aliases, so each implementation needs its own way into the graph, and its own scope if
 * it must be shared.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.orchestrator.domain.repositories.ExperimentsRepository
import com.renretix.user_checkin.orchestrator.domain.repositories.ExternalWrapperRepository
import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository
import com.renretix.user_checkin.orchestrator.services.repositories.ExperimentsRepositoryImpl
import com.renretix.user_checkin.orchestrator.services.repositories.ExternalWrapperSourceRepository
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OrchestratorRepositoryModule {

    /**
     * The method name says Orchestrator, but the bound type is OrchestratorStepRepository, backed
     * by the source-based implementation.
     */
    @Binds
    abstract fun bindOrchestratorRepository(
        orchestratorStepSourceRepository: OrchestratorStepSourceRepository
    ): OrchestratorStepRepository

    @Binds
    abstract fun bindExperimentsRepository(
        experimentsRepositoryImpl: ExperimentsRepositoryImpl
    ): ExperimentsRepository

    @Binds
    abstract fun bindExternalWrapperRepository(
        externalWrapperSourceRepository: ExternalWrapperSourceRepository
    ): ExternalWrapperRepository
}
