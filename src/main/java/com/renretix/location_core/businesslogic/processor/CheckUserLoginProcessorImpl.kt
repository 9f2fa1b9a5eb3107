package com.renretix.location_core.businesslogic.processor

import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged2
import com.renretix.location_core.domain.usecases.CallOnBoardingLocationImpl

/**
 * Link in a processor chain: passes the request on only when the user is logged in, otherwise ends
 * the chain by starting location onboarding.
 */
internal class CheckUserLoginProcessorImpl(
    private val checkIfUserIsLogged: CheckIfUserIsLogged2,
    private val callOnBoardingLocation: CallOnBoardingLocationImpl
) : CheckUserLoginProcessor {

    private var nextProcessor: LocationProcessor? = null

    override suspend fun resolve(request: LocationRequest) {
        if (checkIfUserIsLogged()) {
            // With no next processor set, a logged-in request stops here silently.
            nextProcessor?.resolve(request)
        } else {
            callOnBoardingLocation()
        }
    }

    fun setNextProcessor(processor: LocationProcessor) {
        this.nextProcessor = processor
    }
}
