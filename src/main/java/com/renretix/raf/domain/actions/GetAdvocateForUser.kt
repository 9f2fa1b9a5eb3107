/*
 * Fetches the user's advocate record from RafService for the repository's country code, and passes
 * an empty string when no code is available.
 */
package com.renretix.raf.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.raf.domain.entities.Advocate
import com.renretix.raf.domain.entities.RafService

class GetAdvocateForUser(
    private val rafService: RafService,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend operator fun invoke(): Advocate = rafService.getAdvocateInfo(locationDataRepository.getCountryCode() ?: "")
}
