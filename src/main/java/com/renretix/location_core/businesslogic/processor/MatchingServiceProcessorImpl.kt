/*
 * Looks up the user's addresses for the request's timestamp and coordinates. If the lookup
 * succeeds with an address, it records a "matching" tracking event, writes the address and address
 * list onto the shared LocationRequest, and passes the request to the next processor. Every other
 * outcome ends by invoking the onboarding location use case instead: a non-success result, a null
 * address, or no next processor. setNextProcessor must run before resolve for the chain to go on.
 */
package com.renretix.location_core.businesslogic.processor

import com.renretix.location_core.businesslogic.usecases.GetUserAddressesWithMatchingImpl
import com.renretix.location_core.domain.usecases.CallOnBoardingLocationImpl
import result.Result
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl
import useraddresses.UserAddressesResult

internal class MatchingServiceProcessorImpl(
    private val getUserAddressesWithMatching: GetUserAddressesWithMatchingImpl,
    private val callOnBoardingLocation: CallOnBoardingLocationImpl,
    private val locationTracking: LocationTrackingImpl
) : MatchingServiceProcessor {

    /**
     * Null until setNextProcessor is called; while it is null, even a successful match falls back
     * to onboarding.
     */
    private var nextProcessor: LocationProcessor? = null

    override suspend fun resolve(locationRequest: LocationRequest) {
        val userAddressesResponse = getUserAddressesWithMatching.invoke(
            currentUtcTimestampInMillis = locationRequest.timestamp,
            coordinates = locationRequest.coordinates
        )

        // Only Success is inspected; any other result goes straight to onboarding without touching
        // the request.
        when(userAddressesResponse) {
            is Result.Success -> {
                handleGetUserAddressesWithMatchingSuccess(
                    userAddressesResponse.value,
                    locationRequest
                )
            }
            else -> {
                callOnBoardingLocation.invoke()
            }
        }
    }

    suspend fun handleGetUserAddressesWithMatchingSuccess(
        resultWithMatching: UserAddressesResult,
        locationRequest: LocationRequest
    ) {
        // A success without a primary address counts as no match, so nothing is tracked and the
        // request stays unchanged.
        if (resultWithMatching.address == null) {
            callOnBoardingLocation.invoke()
            return
        }

        // Tracking happens before the hand-off, so it is recorded even when no next processor
        // exists and onboarding follows.
        locationTracking.trackLocation(LOCATION_METHOD_MATCHING)
        // The request instance itself is mutated, so the next processor receives the matched
        // address through the same object.
        locationRequest.address = resultWithMatching.address
        locationRequest.addresses = resultWithMatching.addresses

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
