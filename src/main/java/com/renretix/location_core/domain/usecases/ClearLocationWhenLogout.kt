/*
 * Resets stored location state on logout: the location data repository's context, address info,
 * zone, coordinates, user addresses and searched addresses are cleared, then the recently searched
 * and last used address stores are cleared. Since invoke is suspend, it must be called from a
 * coroutine.
 */
package com.renretix.location_core.domain.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository

internal class ClearLocationWhenLogout(
    private val locationDataRepository: LocationDataRepository,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepository,
){
    suspend operator fun invoke() {
        locationDataRepository.clearLocationData()
        locationDataRepository.setLocationContextData(null)

        locationDataRepository.setAddressInfo(null)
        // Zone id and coordinates are reset to zero values rather than null.
        locationDataRepository.setZoneId(0)
        locationDataRepository.setLatitude(0.0)
        locationDataRepository.setLongitude(0.0)
        locationDataRepository.clearUserAddresses()
        locationDataRepository.clearSearchedAddresses()
        recentlySearchedAddressRepository.clear()
        lastUsedAddressRepository.clearLastUsedAddress()
    }
}
