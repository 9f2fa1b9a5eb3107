/*
 * Contract for getting the onboarding steps; it is not suspend, so it can be called outside a
 * coroutine.
 */
package com.renretix.location_flows.user_addresses.domain.usecases

import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress

interface GetOnBoardingAddressSteps {
    operator fun invoke(): List<ItemOnBoardingAddress>
}
