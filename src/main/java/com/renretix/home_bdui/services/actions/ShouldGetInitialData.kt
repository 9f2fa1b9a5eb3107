/*
 * Returns true only when the repository's country id is nonzero; an id of 0 gives false.
 */
package com.renretix.home_bdui.services.actions

import com.renretix.models.location.repositories.LocationDataRepository

class ShouldGetInitialData(
    private val locationDataRepository: LocationDataRepository
) {

    suspend operator fun invoke(): Boolean = locationDataRepository.getCountryId() != 0L
}
