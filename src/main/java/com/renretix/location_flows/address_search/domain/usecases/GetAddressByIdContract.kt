package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

/**
 * What GetAddressByIdImpl serves and its Hilt module binds (GetAddressById.kt holds another version's class of the same
 * name).
 */
interface GetAddressById {
    suspend operator fun invoke(addressId: Long): Address?
}
