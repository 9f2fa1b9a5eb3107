/*
 * Suspending store for the initial location state, written by save and read by get.
 */
package com.renretix.location_flows.core.domain.repositories

import com.renretix.location_flows.core.domain.entities.InitialLocationState

interface InitialLocationStateRepository {

    suspend fun save()

    suspend fun get(): InitialLocationState
}
