/*
 * Maps each onboarding step action to the string value sent to tracking.
 */
package com.renretix.user_checkin_flows.on_boarding.domain.tracking.models

enum class OnBoardingStepEventTrackModel(val value: String) {
    SKIP("omit"),
    CONTINUE("continue"),
    NEXT("next"),
    PREVIOUS("previous"),
}
