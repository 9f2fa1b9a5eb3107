/*
 * Suspending query that yields the stored initial location state.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_flows.core.domain.entities.InitialLocationState

interface GetInitialLocationState {
    suspend operator fun invoke(): InitialLocationState
}
