/*
 * Lets code outside Hilt injection fetch the singleton graph's SearchAddressTracking, which
 * resolves to SearchAddressTrackingImpl.
 */
package com.renretix.location_flows.di.hilt

import com.renretix.location_flows.core.tracking.SearchAddressTracking
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocationFlowsHiltProvider {

    fun getSearchAddressTracking(): SearchAddressTracking
}
