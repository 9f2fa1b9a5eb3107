/*
 * Adapts ExternalWrapperDataSource to the ExternalWrapperRepository interface by forwarding both
 * the location request and the location-change stream unchanged.
 */
package com.renretix.user_checkin.orchestrator.services.repositories

import com.renretix.models.location.event.LocationChanged
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import com.renretix.user_checkin.orchestrator.domain.repositories.ExternalWrapperRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ExternalWrapperSourceRepository @Inject constructor(
    private val externalWrapperDataSource: ExternalWrapperDataSource
) : ExternalWrapperRepository {
    /**
     * Returns Unit, so the call itself gives no location back to the caller.
     */
    override fun executeUserLocationRequesting() {
        externalWrapperDataSource.executeUserLocationRequesting()
    }

    /**
     * The getter reads the data source's property again on each access instead of keeping its own
     * copy.
     */
    override val locationChangesFlow: Flow<LocationChanged>
        get() = externalWrapperDataSource.locationChangesFlow
}
