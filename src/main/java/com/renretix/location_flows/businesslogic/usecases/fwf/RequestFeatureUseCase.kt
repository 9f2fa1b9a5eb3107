/*
 * Requests a flag through the flag repository and returns its Boolean outcome; forceRequest
 * defaults to false and is passed along untouched.
 */
package com.renretix.location_flows.businesslogic.usecases.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.location_flows.services.repositories.LocationFwfRepository

internal class RequestFeatureUseCase(
    private val fwfRepository: LocationFwfRepository
) {
    suspend operator fun invoke(fwfFeature: LocationFwfFlags, forceRequest: Boolean = false): Boolean =
        fwfRepository.requestFeature(fwfFeature, forceRequest)
}
