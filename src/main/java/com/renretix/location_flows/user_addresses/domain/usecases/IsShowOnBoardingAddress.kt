/*
 * Contract that answers synchronously whether the address onboarding should be shown.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

interface IsShowOnBoardingAddress {
    operator fun invoke(): Boolean
}
