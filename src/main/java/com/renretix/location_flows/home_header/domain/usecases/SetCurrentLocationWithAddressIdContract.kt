package com.renretix.location_flows.home_header.domain.usecases

import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import javax.inject.Inject

/**
 * What SetCurrentLocationWithAddressIdImpl serves and its Hilt module binds (SetCurrentLocationWithAddressId.kt holds another version's class of the same
 * name).
 */
interface SetCurrentLocationWithAddressId {
    suspend operator fun invoke(addressId: Long)
}
