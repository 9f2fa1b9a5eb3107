/*
 * Fetches the user's saved addresses from the address API for the country currently stored in
 * LocationDataRepository.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v2.domain.service.AddressBook
import com.renretix.useraccount.v2.infrastructure.apiClients.AddressClient
import io.reactivex.Single

internal class NetworkAddressBook(
    private val apiClient: ApiClient,
    private val locationDataRepository: LocationDataRepository
) : AddressBook {
    /**
     * A new AddressClient is created per call, and the country id is read at call time. map
     * unwraps the address list from the response, and with no subscribeOn here the request runs on
     * the subscriber's scheduler.
     */
    override fun getUserAddresses(): Single<List<Address>> =
        (apiClient.create(AddressClient::class, AddressClient::getUserAddresses) as AddressClient)
            .getUserAddresses(locationDataRepository.countryId)
            .map { it.address }
}
