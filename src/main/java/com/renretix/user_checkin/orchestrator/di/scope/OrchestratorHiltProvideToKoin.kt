/*
 * Hilt entry point on the singleton component that lets code outside Hilt injection fetch the
 * LocationResolveStateFlow binding.
 */
package com.renretix.user_checkin.orchestrator.di.scope

import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface OrchestratorHiltProvideToKoin {

    fun getLocationResolveStateFlow(): LocationResolveStateFlow
}
