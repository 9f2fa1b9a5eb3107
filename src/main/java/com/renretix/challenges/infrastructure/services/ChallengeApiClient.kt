/*
 * Declares the eligibility lookup for a cart, returning a success or failure wrapper.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.infrastructure.trackings.data.EligibleInfoResult
import com.renretix.models.response.Response

interface ChallengeApiClient{
    suspend fun getEligible(cartId : String) : Response<EligibleInfoResult>
}
