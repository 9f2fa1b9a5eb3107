/*
 * Keeps the initial location state in memory, with one shared instance under its singleton scope:
 * save replaces the held value, and get returns it.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.location_flows.core.services.models.InitialLocationStateDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Suppress("VariableNaming")
class InitialLocationStateDataSourceImpl @Inject constructor() : InitialLocationStateDataSource {
    /**
     * Stays null until the first save, and get then returns a fresh InitialLocationStateDto(true)
     * on every call.
     */
    private var _dataSource: InitialLocationStateDto? = null

    override suspend fun get(): InitialLocationStateDto {
        return _dataSource ?: InitialLocationStateDto(true)
    }

    override suspend fun save(initialLocationState: InitialLocationStateDto) {
        _dataSource = initialLocationState
    }
}
