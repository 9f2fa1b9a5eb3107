/*
 * Resolves unified location and address data from the request's coordinates. It succeeds only when
 * the lookup carries user addresses with a primary address. It then records a "matching" tracking
 * event, stores both the whole lookup result and that address on the shared LocationRequest, and
 * forwards the request to the next processor. Missing coordinates, a failed lookup, missing
 * addresses or no next processor all lead to the onboarding location use case.
 * UnificationServicesMatching links the next processor before returning this one.
 */
package com.renretix.location_core.businesslogic.processor

import addresslookup.AddressLookupResult
import com.renretix.location_core.domain.usecases.CallOnBoardingLocationImpl
import com.renretix.location_core.domain.usecases.GetUnifiedLocationAndAddressData
import result.Result
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl

internal class UserAddressResolutionProcessorImpl(
    private val callOnBoardingLocation: CallOnBoardingLocationImpl,
    private val getUnifiedLocationAndAddressData: GetUnifiedLocationAndAddressData,
    private val locationTracking: LocationTrackingImpl
) : UserAddressResolutionProcessor {

    /**
     * Stays null until setNextProcessor runs; in that state a successful lookup still ends in
     * onboarding.
     */
    private var nextProcessor: LocationProcessor? = null

    override suspend fun resolve(locationRequest: LocationRequest) {
        // Without coordinates the lookup is treated as a failure
        val addressResponse = locationRequest.coordinates?.let {
            getUnifiedLocationAndAddressData.getUnifiedLocationAndAddress(it)
        } ?: Result.Failure(null)

        when (addressResponse) {
            is Result.Success -> handleGetAddressSuccess(
                addressResponse.value,
                locationRequest
            )

            is Result.Failure -> {
                // This branch also receives the Failure(null) built when the request had no
                // coordinates.
                callOnBoardingLocation.invoke()
            }
        }
    }

    suspend fun handleGetAddressSuccess(
        addressLookupResult: AddressLookupResult,
        locationRequest: LocationRequest
    ) {
        // Two separate nulls count as no match here: userAddresses may be absent, or present with
        // a null address.
        val resultWithMatching = addressLookupResult.userAddresses
        val addressWithMatching = resultWithMatching?.address

        if (resultWithMatching == null || addressWithMatching == null) {
            callOnBoardingLocation.invoke()
            return
        }

        locationTracking.trackLocation(LOCATION_METHOD_MATCHING)
        // Here the full lookup result is stored rather than an address list, so the next processor
        // reads it from the same request instance.
        locationRequest.addressLookupResult = addressLookupResult
        locationRequest.address = addressWithMatching

        if (nextProcessor != null) {
            nextProcessor!!.resolve(locationRequest)
        } else {
            callOnBoardingLocation.invoke()
        }
    }

    suspend fun setNextProcessor(nextProcessor: LocationProcessor) {
        this.nextProcessor = nextProcessor
    }

    companion object {
        private const val LOCATION_METHOD_MATCHING = "matching"
    }
}
