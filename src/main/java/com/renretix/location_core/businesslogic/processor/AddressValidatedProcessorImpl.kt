package com.renretix.location_core.businesslogic.processor

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.di.hilt.LocationCoreLocationMonolithFlows
import com.renretix.models.models.location.City
import javax.inject.Inject

/**
 * Last step of the matching chain: a validated nearby address becomes the user's location; one
 * not yet validated is shown on the validation map first.
 */
internal class AddressValidatedProcessorImpl @Inject constructor(
    @LocationCoreLocationMonolithFlows private val flows: LocationMonolithFlows,
    private val updateLocationManager: UpdateLocationManager,
) : AddressValidatedProcessor {

    private var nextProcessor: ResolveLocationFlowProcessor? = null

    override suspend fun resolve(processorResult: ProcessorResult) {
        val address = processorResult.nearUserAddress
        if (address.isValidated) {
            val locationData = processorResult.locationForCoordinates
            updateLocationManager.updateUserLocationSearchedNotNearLocation(
                LocationSearched.MatchingAddressSearched(
                    address = address,
                    city = locationData?.city ?: City(),
                    country = locationData?.country,
                )
            )
            nextProcessor?.resolve(processorResult)
        } else {
            flows.gotoSearchValidationMap(address)
        }
    }

    override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) {
        nextProcessor = processor
    }
}
