/*
 * Fetches the current user's addresses over the network for the session's country. It implements
 * AddressBook by calling an AddressClient obtained from ApiClient and unwrapping the address list
 * from the response.
 */
package com.renretix.useraccount.v1.infrastructure.repositories

import com.renretix.commons.properties.SessionProperties
import com.renretix.models.models.location.Address
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v1.domain.model.AddressBook
import com.renretix.useraccount.v1.infrastructure.apiClients.AddressClient
import io.reactivex.Single

class NetworkAddressBook(private val apiClient: ApiClient,
                         private val sessionProperties: SessionProperties
) : AddressBook {

    /**
     * The country id is read when this method is called, not when the returned Single is
     * subscribed.
     */
    override fun getUserAddresses(): Single<List<Address>> {
        return apiClient.create(AddressClient::class, AddressClient::getUserAddresses)
            .getUserAddresses(sessionProperties.getCountryId())
            .map { it.address }
    }
}
