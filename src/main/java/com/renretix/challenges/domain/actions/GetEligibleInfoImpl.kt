/*
 * Implements GetEligibleInfo by passing the cart id to EligibleServices.get and returning its
 * result unchanged.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.services.EligibleServices

internal class GetEligibleInfoImpl(private val eligibleServices: EligibleServices) : GetEligibleInfo {

    override suspend fun invoke(cartId: String) = eligibleServices.get(cartId)
}
