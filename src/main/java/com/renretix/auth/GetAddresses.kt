/*
 * Fetches a user's saved addresses for a country by delegating straight to the AddressClient.
 */
package com.renretix.auth

import com.renretix.models.results.GetSavedAddressResult
import io.reactivex.Single

class GetAddresses(private var addressClient: AddressClient) {

    fun forUser(countryId: Long): Single<GetSavedAddressResult> = addressClient.getUserAddresses(countryId)
}
