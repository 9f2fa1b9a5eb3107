/*
 * Provides CheckInFwfManager to the singleton graph by aliasing it to CheckInFwfManagerImpl. No
 * scope is added here, so any sharing depends on the implementation class.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.core.fwf.CheckInFwfManager
import com.renretix.user_checkin.core.fwf.CheckInFwfManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrchestratorServicesModule {

    @Binds
    abstract fun bindCheckInFwfManager(
        checkInFwfManagerImpl: CheckInFwfManagerImpl
    ): CheckInFwfManager

}
