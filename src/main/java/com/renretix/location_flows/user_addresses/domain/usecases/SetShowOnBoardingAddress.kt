/*
 * Internal contract for setting the onboarding flag; because it is a fun interface, a lambda can
 * implement it.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

internal fun interface SetShowOnBoardingAddress {
    operator fun invoke()
}
