/*
 * Chain link that loads the user's saved addresses for the country held in the shared
 * ProcessorResult. On success, the list (empty when the value is null) is stored on the result and
 * in LocationDataRepository, and then the next link runs. Any other Result stops the chain and
 * opens the auxiliary search-by-address flow.
 */
package com.renretix.location_core.businesslogic.processor

import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.di.hilt.LocationCoreLocationMonolithFlows
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class UserAddressesProcessorImpl @Inject constructor(
    private val userAddressRepository: UserAddressRepository,
    private val locationDataRepository: LocationDataRepository,
    @LocationCoreLocationMonolithFlows private val flows: LocationMonolithFlows,
) : UserAddressesProcessor {

    /**
     * Stays null until setNextProcessor is called; in that case a success ends the chain silently.
     */
    internal var nextProcessor: ResolveLocationFlowProcessor? = null

    override suspend fun resolve(processorResult: ProcessorResult) {
        when (val result = userAddressRepository.getUserAddresses(processorResult.getCountryId())) {
            is Result.Success -> {
                processorResult.userAddresses = result.value.orEmpty()

                // Writing to the repository as well as to the result makes the list available to
                // code that reads from LocationDataRepository rather than from ProcessorResult.
                locationDataRepository.setMyLocations(result.value.orEmpty())

                nextProcessor?.resolve(processorResult)
            }

            else -> flows.gotoSearchByAddressAux()
        }
    }

    override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) {
        nextProcessor = processor
    }
}
