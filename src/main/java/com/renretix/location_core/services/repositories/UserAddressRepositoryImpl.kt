package com.renretix.location_core.services.repositories

import com.renretix.models.models.location.Address
import com.renretix.location_core.services.AddressLocalStorage
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class UserAddressRepositoryImpl(
    private val oldUserAddressRemoteDataSource: UserAddressRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val addressLocalStorageServices: AddressLocalStorage,
    private val lastUsedAddressRepository: LastUsedAddressRepository,
) : UserAddressRepository {
    /**
     * Reads the cached address list first; the remote source is only called when the cache returns
     * null, and a successful remote result is written back to the cache.
     */
    override suspend fun getUserAddresses(userId: Long?): AddressRepositoryResult<List<Address>> {
        return locationDataRepository.getAddresses()?.let {
            AddressRepositoryResult.Success(it)
        } ?: run {
            oldUserAddressRemoteDataSource.getUserAddresses(
                userId
            ).onSuccess {
                locationDataRepository.saveAddresses(
                    it
                )
            }
        }
    }

    override fun findAddressById(id: Long?): Address? =
        locationDataRepository.getAddresses()?.firstOrNull { it.id == id }


    override suspend fun createValidatedAddress(address: Address): AddressRepositoryResult<Long> {
        return oldUserAddressRemoteDataSource.createValidatedAddress(address).onSuccess {
            // The id assigned by the server is written onto the passed address before it is stored
            // locally, so the caller's object carries the new id too.
            address.id = it
            addressLocalStorageServices.saveAddress(address)
        }
    }

    override suspend fun updateValidatedAddress(address: Address): AddressRepositoryResult<Unit> {
        return oldUserAddressRemoteDataSource.updateValidatedAddress(address).onSuccess {
            addressLocalStorageServices.updateAddress(address)
        }
    }

    override suspend fun deleteUserAddresses(userId: List<Long>): AddressRepositoryResult<List<Long>> {
        // Ids are sent to the remote source as one comma-separated string; local storage is only
        // changed after the remote delete succeeds.
        return oldUserAddressRemoteDataSource.deleteUserAddresses(userId.joinToString(",")).onSuccess {
            addressLocalStorageServices.deleteAddresses(userId)
            // Only the first id in the list is converted in the last-used repository; an empty
            // list skips this step.
            userId.firstOrNull()?.let { lastUsedAddressRepository.convertAddressSearchedToManualById(it) }
        }
    }
}
