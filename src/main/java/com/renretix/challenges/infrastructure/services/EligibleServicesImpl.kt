/*
 * Looks up eligibility info for a cart and returns a default-constructed EligibleInfo for any
 * response that is not a success, rather than passing on the Response error.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.domain.entities.EligibleInfo
import com.renretix.challenges.domain.services.EligibleServices
import com.renretix.challenges.infrastructure.extensions.toDomain
import com.renretix.models.response.Response

internal class EligibleServicesImpl(
    private val challengeApiClient: ChallengeApiClient
) : EligibleServices {

    override suspend fun get(cartId: String): EligibleInfo {
        // Every response kind other than Success falls through to the else branch.
        return when (val response = challengeApiClient.getEligible(cartId)) {
            is Response.Success -> response.output.toDomain()
            else -> EligibleInfo()
        }
    }
}
