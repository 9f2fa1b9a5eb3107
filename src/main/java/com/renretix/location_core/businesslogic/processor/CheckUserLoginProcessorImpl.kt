package com.renretix.location_core.businesslogic.processor

import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.di.hilt.LocationCoreLocationMonolithFlows
import javax.inject.Inject

/**
 * Link in a processor chain: passes the request on only when the user is logged in, otherwise ends
 * the chain by sending the user to search an address, as the other links do when they cannot go on.
 */
internal class CheckUserLoginProcessorImpl @Inject constructor(
    private val checkIfUserIsLogged: CheckIfUserIsLogged,
    @LocationCoreLocationMonolithFlows private val flows: LocationMonolithFlows,
) : CheckUserLoginProcessor {

    private var nextProcessor: ResolveLocationFlowProcessor? = null

    override suspend fun resolve(processorResult: ProcessorResult) {
        if (checkIfUserIsLogged.invoke()) {
            // With no next processor set, a logged-in request stops here silently.
            nextProcessor?.resolve(processorResult)
        } else {
            flows.gotoSearchByAddressAux()
        }
    }

    override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) {
        this.nextProcessor = processor
    }
}
