package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.dtos.MatchingResolutionDto

/**
 * Holds the last matching resolution in memory for the life of the process.
 */
class MatchingResolutionDataSourceImpl : MatchingResolutionDataSource {

    @Volatile
    private var matchingResolution: MatchingResolutionDto? = null

    override fun save(matchingResolution: MatchingResolutionDto) {
        this.matchingResolution = matchingResolution
    }

    override fun get(): MatchingResolutionDto? = matchingResolution
}
