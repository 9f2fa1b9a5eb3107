package com.renretix.user_checkin_addresses.domain.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.services.repositories.UserAddressRepository
import params.SaveUserAddressParams
import com.renretix.location_core.domain.entities.AddressRepositoryResult

internal class SaveUserAddress(
    private val userAddressRepository: UserAddressRepository,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend operator fun invoke(createUserAddress: SaveUserAddressParams): AddressRepositoryResult<Long> =
        if (!createUserAddress.isNewAddress) {
            userAddressRepository.updateValidatedAddress(createUserAddress.address)
        } else {
            userAddressRepository.createValidatedAddress(createUserAddress.address)
        }.also {
            // onAddressSaved runs after either branch, even when the result is an error, since
            // also fires on any returned value.
            locationDataRepository.onAddressSaved()
        }
}
