/*
 * Pairs each check-in flag constant with the string key that is sent when the flag is requested.
 */
package com.renretix.user_checkin.orchestrator.services.fwf

enum class CheckInFwfFlags(val value: String) {
    IRL_ON_BOARDING("and-irl-onboarding"),
    USE_ON_BOARDING_MODULE("and-use-onboarding-module")
}
