/*
 * Chain link that checks whether the current coordinates lie near any stored user location. It
 * asks AddressUtilities for a match using the stored locations and the latitude and longitude from
 * LocationDataRepository. On a match it writes the address into the shared ProcessorResult and
 * passes that same object on. With no match the chain stops and the search validation map opens at
 * the result's coordinates.
 */
package com.renretix.location_core.businesslogic.processor

import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.di.hilt.LocationCoreLocationMonolithFlows
import com.renretix.location_core.utils.AddressUtilities
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

class NearbyAddressProcessorImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    @LocationCoreLocationMonolithFlows private val flows: LocationMonolithFlows,
) : NearbyAddressProcessor {

    /**
     * Set through setNextProcessor; while null, a match ends the chain without a further step.
     */
    internal var nextProcessor: ResolveLocationFlowProcessor? = null

    private fun getNearAddress(): Address? = AddressUtilities.nearFoundAddress(
        locationDataRepository.myLocations ?: emptyList(),
        locationDataRepository.getLatitude(),
        locationDataRepository.getLongitude()
    )

    override suspend fun resolve(processorResult: ProcessorResult) {
        val nearbyAddress = getNearAddress()
        if (nearbyAddress != null) {
            processorResult.nearUserAddress = nearbyAddress
            nextProcessor?.resolve(processorResult)
        } else {
            flows.gotoSearchValidationMap(processorResult.getLocation())
        }
    }

    override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) {
        nextProcessor = processor
    }
}
