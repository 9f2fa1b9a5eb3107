/*
 * Contract for reading and storing the initial location state as an InitialLocationStateDto; both
 * calls suspend.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.location_flows.core.services.models.InitialLocationStateDto

interface InitialLocationStateDataSource {

    suspend fun get(): InitialLocationStateDto
    suspend fun save(initialLocationState: InitialLocationStateDto)
}
