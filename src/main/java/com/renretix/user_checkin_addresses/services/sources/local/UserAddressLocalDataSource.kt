/*
 * Handles address work for the check-in addresses feature. Deletion and lookup by id go through
 * the core address repository. The draft address and the home address are fetched through the
 * deeplink service router with URLs built by DeeplinkBuilder. The home address is used to reorder
 * a list, and a looked-up address can be made the current location.
 */
package com.renretix.user_checkin_addresses.services.sources.local

import com.renretix.models.models.location.Address
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import converters.convertToLong
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.servicecore.repositories.LocationRepository
import models.DeleteUserAddressResult
import com.renretix.location_flows.home_header.delivery.models.UserAddressItem
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import utils.asSingletonList

class UserAddressLocalDataSource(
    private val locationRepository: LocationRepository,
    private val coreUserRepository: UserAddressRepositoryImpl,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {
    suspend fun deleteUserAddress(id: String): DeleteUserAddressResult {
        // An id that does not convert to a number becomes 0 and is still sent for deletion as a
        // one-item list.
        val addressId = id.convertToLong() ?: 0L
        val result = coreUserRepository.deleteUserAddresses(addressId.asSingletonList())
        return when (result) {
            is AddressRepositoryResult.Success -> {
                DeleteUserAddressResult.Success(id)
            }

            is AddressRepositoryResult.Error -> {
                // An error with no message is reported with an empty string.
                DeleteUserAddressResult.Error(result.error?.message ?: "")
            }
        }
    }

    suspend fun getDraftSaveAddress(addressId: Long): Address? {
        val url = DeeplinkBuilder().run {
            host("location")
            path("draft_save_address")
            queryParam("address_id", addressId.toString())
            build(false)
        }
        return deeplinkServiceRouter.fetch(url, Address::class.java)
    }

    // Moves the user's home address, if any, to the top of the list
    suspend fun getSortedAddresses(addresses: List<UserAddressItem>): List<UserAddressItem> {
        val urlHomeType = DeeplinkBuilder().run {
            host("location")
            path("home_address")
            build(false)
        }
        val homeResponse = deeplinkServiceRouter.fetch(urlHomeType, HomeAddressModel::class.java)

        // If the home lookup returns nothing, the caller's list comes back as it was.
        return (homeResponse?.let { model ->
            val sortedAddresses = addresses.toMutableList()
            val addressWithHomeId = sortedAddresses.find {
                // Item ids are compared as text, so the home id is turned into a string first, and
                // only the first match is moved.
                it.id == model.id?.toString()
            }
            addressWithHomeId?.let { homeAddress ->
                val altAddress = homeAddress.copy()
                altAddress.markAsHome()
                sortedAddresses.remove(homeAddress)
                sortedAddresses.add(0, altAddress)
            }
            sortedAddresses
        } ?: addresses)
    }

    suspend fun setUserAddressToContext(id: String) {
        // If no address has that id, the current address stays as it is.
        coreUserRepository.findAddressById(id.convertToLong())?.let {
            locationRepository.setCurrentAddress(it, true)
        }
    }
}
