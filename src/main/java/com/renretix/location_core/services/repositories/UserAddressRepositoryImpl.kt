/*
 * Serves the user's saved addresses from an in-memory location cache when it is filled, and
 * otherwise from the remote data source, whose successful result then seeds that cache. Create,
 * update and delete go to the remote source first and mirror the change into local address storage
 * only when the remote call succeeds. The private onSuccess extension drives this: it runs the
 * side effect for a Success and hands back the same result unchanged.
 */
package com.renretix.location_core.services.repositories

import com.renretix.models.models.location.Address
import com.renretix.location_core.services.AddressLocalStorageServices
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.utils.wrappers.Result

class UserAddressRepositoryImpl internal constructor(
    private val oldUserAddressRemoteDataSource: UserAddressRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val addressLocalStorageServices: AddressLocalStorageServices,
    private val lastUsedAddressRepository: LastUsedAddressRepository,
) : UserAddressRepository {
    override suspend fun getUserAddresses(countryId: Long?): Result<List<Address>?> {
        // Any non-null cache, even an empty list, is returned as Success with no remote call, so a
        // remote fetch happens only while myLocations is null.
        return locationDataRepository.myLocations?.let {
            Result.Success(it)
        } ?: run {
            oldUserAddressRemoteDataSource.getUserAddresses(
                countryId
            ).onSuccess {
                locationDataRepository.setMyLocations(
                    it
                )
            }
        }
    }

    /**
     * Reads only the cache and never falls back to the remote source, so this returns null before
     * the first successful fetch or when no id matches.
     */
    override suspend fun getAddressById(addressId: Long?): Address? =
        locationDataRepository.myLocations?.firstOrNull { it.id == addressId }


    override suspend fun createValidatedAddress(address: Address, areaIdToOverride: Long?): Result<Long?> {
        return oldUserAddressRemoteDataSource.createValidatedAddress(address, areaIdToOverride).onSuccess {
            // Writes the server-assigned id onto the caller's own Address object before storing it
            // locally, so the caller sees the new id too.
            address.id = it
            addressLocalStorageServices.addNewAddress(address)
        }
    }

    override suspend fun updateValidatedAddress(address: Address, areaIdToOverride: Long?): Result<Long?> {
        return oldUserAddressRemoteDataSource.updateValidatedAddress(address, areaIdToOverride).onSuccess {
            addressLocalStorageServices.updateAddress(address)
        }
    }

    override suspend fun deleteUserAddresses(addressesId: List<Long>): Result<List<Long>> {
        // The ids are sent as one comma-separated string, so [3, 7] becomes "3,7".
        return oldUserAddressRemoteDataSource.deleteUserAddresses(addressesId.joinToString(",")).onSuccess {
            addressLocalStorageServices.removeMyAddressesByIds(addressesId)
            // Only the first id is passed on: for [3, 7] just 3 is converted, and an empty list
            // converts nothing.
            addressesId.firstOrNull()?.let { lastUsedAddressRepository.convertAddressSearchedToManualById(it) }
        }
    }

    /**
     * An Error result skips the action entirely.
     */
    private inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> = also {
        if (it is Result.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            action(it.value as T)
        }
    }
}
