/*
 * Fetches challenges from a remote API and maps each response to the domain Challenge type, using
 * one API object for the active challenge and another for the full list.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.services.ChallengesServices
import com.renretix.challenges.infrastructure.extensions.toDomainChallenge
import com.renretix.servicecore.internal.core.ApiClient

public class ChallengesServicesImpl(apiClient: ApiClient) : ChallengesServices {

    /**
     * Both API objects are built from apiClient once, when the service is constructed, and reused
     * by every later call.
     */
    private val challengesApi = apiClient.create(ChallengesApi::class, ChallengesApi::getChallenges)
    private val activeChallengeApi = apiClient.create(ChallengesApi::class, ChallengesApi::getActiveChallenge)

    override suspend fun getActiveChallenge(): Challenge = activeChallengeApi.getActiveChallenge().toDomainChallenge()

    override suspend fun getChallenges(): List<Challenge> = challengesApi.getChallenges().map { it.toDomainChallenge() }

}
