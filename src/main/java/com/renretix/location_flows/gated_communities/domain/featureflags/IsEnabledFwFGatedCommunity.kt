package com.renretix.location_flows.gated_communities.domain.featureflags

import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSource
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags

/** Whether the gated-community flow is on (its flag; off by default). */
class IsEnabledFwFGatedCommunity(
    private val locationFwfRemoteDataSource: LocationFwfRemoteDataSource,
) {
    suspend operator fun invoke(): Boolean =
        locationFwfRemoteDataSource.requestFeature(LocationFwfFlags.GATED_COMMUNITY_ENABLED, forceRequest = false)
}
