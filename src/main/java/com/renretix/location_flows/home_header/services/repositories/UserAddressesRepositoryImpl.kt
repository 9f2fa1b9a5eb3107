/*
 * Gives the home header the last-used location and the user's saved addresses, converting each
 * through the toUserAddress extensions.
 */
package com.renretix.location_flows.home_header.services.repositories

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.home_header.domain.repositories.UserAddressesRepository
import com.renretix.location_flows.home_header.domain.vo.UserAddress
import com.renretix.location_flows.home_header.services.extensions.toUserAddress
import com.renretix.models.models.location.Address
import javax.inject.Inject

class UserAddressesRepositoryImpl @Inject constructor(
  private val getUserAddresses: GetUserAddresses,
  private val locationFlowContextRepository: LocationFlowContextRepository,
  private val lastUsedAddressRepository: LastUsedAddressRepository,
) : UserAddressesRepository {

  /**
   * Returns null only when no last-used record is stored. A stored record always maps to a
   * selected UserAddress, which may be the "none" placeholder.
   */
  override suspend fun getLastUsedLocation(): UserAddress? {
    return lastUsedAddressRepository.get()?.toUserAddress()
  }

  override suspend fun getUserAddresses(): List<UserAddress> {
    // The country comes from the shared location-flow context and may be null. A null list from
    // the use case becomes an empty list.
    val countryId = locationFlowContextRepository.country?.id
    return getUserAddresses.invoke(countryId)?.map(Address::toUserAddress).orEmpty()
  }
}
