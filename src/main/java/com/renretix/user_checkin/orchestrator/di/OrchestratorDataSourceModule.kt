/*
 * Binds the step data source interface to its local implementation under @Singleton, so every
 * consumer in the app-wide graph shares one instance.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource
import com.renretix.user_checkin.orchestrator.services.sources.local.OrchestratorStepLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OrchestratorDataSourceModule {

    /**
     * The scope sits on the interface binding, so injecting OrchestratorStepLocalDataSource
     * directly bypasses it.
     */
    @Singleton
    @Binds
    abstract fun bindOrchestratorStepDataSource(
        orchestratorStepDataSource: OrchestratorStepLocalDataSource
    ): OrchestratorStepDataSource
}
