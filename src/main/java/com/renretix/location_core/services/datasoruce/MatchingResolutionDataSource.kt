package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.dtos.MatchingResolutionDto

/**
 * Keeps the last matching resolution the address service sent.
 */
interface MatchingResolutionDataSource {
    fun save(matchingResolution: MatchingResolutionDto)
    fun get(): MatchingResolutionDto?
}
