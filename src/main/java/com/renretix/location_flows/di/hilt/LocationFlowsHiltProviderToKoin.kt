/*
 * Exposes location-flow services from the singleton Hilt graph to code that Hilt does not inject,
 * retrieved through EntryPointAccessors or a cast of the generated component. Each getter returns
 * whatever the graph binds for its type, so most of them resolve to the Impl classes bound in
 * LocationFlowsBindsModule.
 */
package com.renretix.location_flows.di.hilt

import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.navigation.MyAddressesNavigation
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationState
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocationFlowsHiltProviderToKoin {

    fun getGetInitialLocationState(): GetInitialLocationState

    fun getGetSelectedCity(): GetSelectedCity

    fun getGetSelectedCountry(): GetSelectedCountry

    fun getGetUserAddressesForCurrentCountry(): GetUserAddressesForCurrentCountry

    fun getLocationEventBus(): LocationEventBus

    fun getLocationFlowContextRepository(): LocationFlowContextRepository

    fun getLocationFlows(): LocationFlows

    fun getMyAddressesNavigation(): MyAddressesNavigation

    /** The location submission's start tracking, which the submission-started link's handler runs. */
    fun getTrackLocationSubmissionStartedImpl(): TrackLocationSubmissionStartedImpl
}
