package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedData
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddress
import javax.inject.Inject

/**
 * The country, city and coordinates are stored first (with the search type reset), then the saver
 * of the search's kind stores the address or street and sets the search type.
 */
internal class SetLocationSearchedInLocationDataRepositoryImpl @Inject constructor(
    private val saveDefaultLocationSearchedData: SaveDefaultLocationSearchedData,
    private val saveAddressSearched: SaveAddressSearched,
    private val saveManualSearched: SaveManualSearched,
    private val saveMatchingAddress: SaveMatchingAddress,
    private val saveLastUsedAddressSearched: SaveLastUsedAddressSearched,
) : SetLocationSearchedInLocationDataRepository {

    override suspend operator fun invoke(locationSearched: LocationSearched) {
        saveDefaultLocationSearchedData(locationSearched)
        when (locationSearched) {
            is LocationSearched.AddressSearched -> saveAddressSearched(locationSearched)
            is LocationSearched.ManualSearched -> saveManualSearched(locationSearched)
            is LocationSearched.MatchingAddressSearched -> saveMatchingAddress(locationSearched)
            is LocationSearched.LastUsedAddressSearched -> saveLastUsedAddressSearched(locationSearched)
        }
    }
}
