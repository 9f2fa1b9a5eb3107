/*
 * Creates or updates an address through the API client and, on success, reloads the user's
 * addresses for the current country into the location data repository before notifying the caller.
 * getCachedAddressById reads that reloaded, id-sorted list.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.location_flows.services.apiclient.UserAddressApiClient
import com.renretix.models.results.GetSavedAddressResult
import com.renretix.location_flows.services.dtos.SaveAddressResult
import com.renretix.models.errors.ServiceError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address

internal class UserAddressRepositoryImpl(
    private val userAddressApiClient: UserAddressApiClient,
    private val locationDataRepository: LocationDataRepository
) :
    UserAddressRepository {

    /**
     * Sorts by ascending id, so ids 7, 3, 5 become 3, 5, 7. sortedBy returns a new list.
     */
    private fun getSortedAddresses(getSavedAddressResult: GetSavedAddressResult): List<Address> {
        return getSavedAddressResult.address.toNOtNullable().sortedBy { address -> address.id }
    }


    /**
     * Success replaces the stored locations with a sorted ArrayList copy. No error callback is
     * passed, and onLoadFinish is wired to the request's last callback.
     */
    internal fun loadUserAddressesForCurrentCountry(onLoadFinish: () -> Unit) {
        val countryId = locationDataRepository.getCountryId()
        userAddressApiClient.getUserAddresses(countryId, { getSavedAddressResult ->
            locationDataRepository.setMyLocations(ArrayList(getSortedAddresses(getSavedAddressResult)))
        }, null, {
            onLoadFinish()
        })
    }

    /**
     * Returns null when no list is cached or no id matches. If ids repeat, the first in list order
     * wins.
     */
    override fun getCachedAddressById(id: Long?): Address? =
        locationDataRepository.getMyLocations()?.firstOrNull { it.id == id }

    override fun saveAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        // onSuccess is deferred into the reload's last callback, while onError and onFinish go
        // straight to the create request.
        userAddressApiClient.createValidatedAddress(address, areaIdToOverride, { saveAddressResult ->
            this.loadUserAddressesForCurrentCountry { onSuccess?.invoke(saveAddressResult) }
        }, onError, onFinish)
    }

    override fun updateAddress(
        address: Address,
        areaIdToOverride: Long?,
        onSuccess: ((SaveAddressResult) -> Unit)?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        // Same reload-then-notify sequence as saveAddress, using the update request.
        userAddressApiClient.updateValidatedAddress(address, areaIdToOverride, { saveAddressResult ->
            this.loadUserAddressesForCurrentCountry { onSuccess?.invoke(saveAddressResult) }
        }, onError, onFinish)
    }
}
