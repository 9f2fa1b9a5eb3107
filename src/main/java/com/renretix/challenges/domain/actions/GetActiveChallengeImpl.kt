/*
 * Implements GetActiveChallenge by passing the call straight to
 * ChallengesServices.getActiveChallenge and returning its result unchanged, null included.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.services.ChallengesServices

internal class GetActiveChallengeImpl(private val challengesServices: ChallengesServices) : GetActiveChallenge {

    override suspend fun invoke(): Challenge? = challengesServices.getActiveChallenge()
}
