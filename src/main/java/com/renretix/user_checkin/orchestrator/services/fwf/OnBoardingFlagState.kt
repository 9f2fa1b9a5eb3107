package com.renretix.user_checkin.orchestrator.services.fwf

/**
 * In-memory holder for the "use onboarding module" FWF flag.
 */
object OnBoardingFlagState {
    /**
     * One process-wide value that stays false until something assigns it.
     */
    var useOnBoardingModule: Boolean = false
}
