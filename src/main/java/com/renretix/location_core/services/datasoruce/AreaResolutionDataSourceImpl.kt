/*
 * Keeps the last saved area resolution in memory for the singleton's lifetime; each save replaces
 * the previous value, and get returns null until the first save.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.dtos.AreaResolutionDto

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AreaResolutionDataSourceImpl @Inject constructor(): AreaResolutionDataSource {
    private var areaResolution: AreaResolutionDto? = null

    override fun get(): AreaResolutionDto? {
        return areaResolution
    }

    override fun save(resolution: AreaResolutionDto) {
        areaResolution = resolution
    }
}
