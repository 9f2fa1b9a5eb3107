/*
 * Declares a non-suspending use case that exposes a Flow of LocationChanged events.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.models.location.event.LocationChanged

import kotlinx.coroutines.flow.Flow

interface GetLocationChangeFlow {
    operator fun invoke() : Flow<LocationChanged>
}
