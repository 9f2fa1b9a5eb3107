/*
 * Loads the user's addresses through the core use case for the repository's current country id.
 * Each result is mapped to a UserAddress. A null result from the core use case stays null instead
 * of becoming an empty list.
 */
package com.renretix.location_flows.user_addresses.services.helper

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses as CoreGetUserAddresses
import com.renretix.location_flows.user_addresses.domain.vo.UserAddress
import com.renretix.location_flows.user_addresses.services.extentions.toUserAddress
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

internal class GetUserAddressesImpl @Inject constructor(
    private val coreUserAddresses: CoreGetUserAddresses,
    private val locationDataRepository: LocationDataRepository,
) : GetUserAddresses {

    /**
     * The country id is read again on every call and is not cached here.
     */
    override suspend operator fun invoke(): List<UserAddress>? =
        coreUserAddresses(locationDataRepository.getCountryId())
            ?.map { it.toUserAddress() }
}
