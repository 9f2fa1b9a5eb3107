package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.GetLocationManager
import com.renretix.location_core.services.LocationResolved
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import javax.inject.Inject

/**
 * What ResolveFetchCurrentLocationImpl serves and its Hilt module binds (ResolveFetchCurrentLocation.kt holds another version's class of the same
 * name).
 */
interface ResolveFetchCurrentLocation {
    suspend fun fetchLocation(onFetched: (Boolean) -> Unit, onError: () -> Unit)
}
