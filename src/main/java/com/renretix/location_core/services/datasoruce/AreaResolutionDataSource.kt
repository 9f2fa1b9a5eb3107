/*
 * Contract for storing and reading back one area resolution value.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.dtos.AreaResolutionDto

interface AreaResolutionDataSource {
    fun save(resolution: AreaResolutionDto)
    fun get(): AreaResolutionDto?
}
