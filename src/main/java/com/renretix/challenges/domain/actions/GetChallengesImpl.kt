/*
 * Implements GetChallenges by delegating to ChallengesServices.getChallenges, the same service
 * GetActiveChallengeImpl uses; a null list passes through unchanged.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.services.ChallengesServices

internal class GetChallengesImpl(private val challengesServices: ChallengesServices) : GetChallenges {

    override suspend fun invoke(): List<Challenge>? = challengesServices.getChallenges()
}
