/*
 * Wraps an outside location source: a non-suspending call starts a user location request, and
 * location updates are read from locationChangesFlow.
 */
package com.renretix.user_checkin.orchestrator.domain.repositories

import com.renretix.models.location.event.LocationChanged
import kotlinx.coroutines.flow.Flow

interface ExternalWrapperRepository {

    fun executeUserLocationRequesting()

    val locationChangesFlow: Flow<LocationChanged>
}
