/*
 * Implements GetChallengeInfo by forwarding the challenge id to InformationServices.getInfo and
 * returning its nullable result as is, without checking the id.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.ChallengeInfo
import com.renretix.challenges.domain.services.InformationServices

internal class GetChallengeInfoImpl(private val informationServices: InformationServices) : GetChallengeInfo {
    override suspend fun invoke(challengeId: String): ChallengeInfo? = informationServices.getInfo(challengeId)
}
