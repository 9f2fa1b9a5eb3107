package com.renretix.commons.flows.onboarding

/**
 * This interface provides a callback for the completion of the onboarding process.
 *
**/
interface OnCompleteOnBoardingFlow {
    /**
     * Called once the onboarding process has finished, so the caller can continue.
     */
    fun onCompleteOnBoardingFlow()
}
