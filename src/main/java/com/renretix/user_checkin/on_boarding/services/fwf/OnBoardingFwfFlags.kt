/*
 * Holds the feature-flag keys that the onboarding services look up by string value.
 */
package com.renretix.user_checkin.on_boarding.services.fwf

enum class OnBoardingFwfFlags(val value: String) {
    LOC_AND_BRAZE("loc-and-braze")
}
