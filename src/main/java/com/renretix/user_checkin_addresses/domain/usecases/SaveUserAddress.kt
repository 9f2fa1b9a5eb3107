package com.renretix.user_checkin_addresses.domain.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.user_checkin_addresses.delivery.models.SaveAddressRequest
import com.renretix.location_core.utils.wrappers.Result

internal class SaveUserAddress(
    private val userAddressRepository: UserAddressRepository,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend operator fun invoke(createUserAddress: SaveAddressRequest): Result<Long?> =
        if (!createUserAddress.isNewAddress) {
            userAddressRepository.updateValidatedAddress(createUserAddress.address, null)
        } else {
            userAddressRepository.createValidatedAddress(createUserAddress.address, null)
        }.also {
            // Runs after either branch, even when the result is an error, since also fires on any
            // returned value: the address typed in the form is no longer kept as the temporary one.
            locationDataRepository.temporaryAddress = null
        }
}
