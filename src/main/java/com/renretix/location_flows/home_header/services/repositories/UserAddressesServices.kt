/*
 * Supplies the header's addresses as UI models. The last used location is read from the last used
 * address store, mapped according to its type and marked selected. The saved addresses are fetched
 * for the current flow country and mapped one by one.
 */
package com.renretix.location_flows.home_header.services.repositories

import addressmappers.AddressUiModelMapper
import addressmodels.AddressUiModel
import addressrepositories.UserAddressesRepository
import com.renretix.location_core.businesslogic.entities.LastUsedAddressType
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_core.services.mappers.AddressMapper

class UserAddressesServices(
    private val getUserAddresses: GetUserAddressesImpl,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepositoryImpl
) : UserAddressesRepository {

    override suspend fun getLastUsedLocation(): AddressUiModel? {
        lastUsedAddressRepository.getLastUsedAddress()?.let { lastUsedAddress ->
            val result: AddressUiModel
            // Searched and matching types are mapped from a full address; every other type is
            // built from a street.
            when (lastUsedAddress.type) {
                LastUsedAddressType.ADDRESS_SEARCHED,
                LastUsedAddressType.ADDRESS_MATCHING -> {
                    // When the address is missing, a placeholder model built from "none" is
                    // returned instead.
                    result =
                        if (lastUsedAddress.address != null) AddressUiModelMapper.map(
                            lastUsedAddress.address!!
                        ) else AddressUiModel("none")
                }

                else -> {
                    val street =
                        lastUsedAddress.street ?: lastUsedAddress.reverseGeoCodedAddress?.let {
                            AddressMapper.fromReverseGeoCoded(it)
                        }
                    result = if (street != null) {
                        // The model is built from the stored street, or from the reverse geocoded
                        // street when the stored street is null.
                        val lastUsedStreet = street
                        AddressUiModel(
                            lastUsedStreet.id ?: "",
                            title = lastUsedStreet.toString(),
                            subTitle = lastUsedStreet.number
                        )
                    } else AddressUiModel("none")
                }
            }
            // Every branch marks its result selected, the placeholder included; null is returned
            // only when no last used address is stored.
            result.markSelected()
            return result
        }
        return null
    }

    override suspend fun getUserAddresses(): List<AddressUiModel> {
        // A missing country is passed on as null, and a null result from the use case becomes an
        // empty list.
        val countryId = locationFlowContextRepository.country?.id
        return getUserAddresses(countryId)?.map { address ->
            AddressUiModelMapper.map(address)
        } ?: emptyList()
    }
}
