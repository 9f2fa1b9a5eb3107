/*
 * Fetches stamps by reading the country id and coordinates from the location repository and
 * passing them, with the fixed MAX_STAMPS value, to the stamp repository, which hands its result
 * straight to the caller's callback.
 */
package com.renretix.stamps.businesslogic.managers

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.stamps.businesslogic.entities.Stamp
import com.renretix.stamps.services.repositories.StampRepository

class StampManagerImpl(
    private val locationDataRepository: LocationDataRepository,
    private val stampsRepository: StampRepository
) : StampManager {

    companion object{
        private const val MAX_STAMPS = "all"
    }

    private fun getCountryId() = locationDataRepository.getCountryId()
    /**
     * Joins latitude and longitude into one comma-separated string, read fresh on every call.
     */
    private fun getPoint() = "${locationDataRepository.getLatitude()},${locationDataRepository.getLongitude()}"

    override fun getStamps(stampList: (List<Stamp>?) -> Unit) {
        stampsRepository.getStamps(getPoint(), getCountryId(), MAX_STAMPS, stampList)
    }


}
