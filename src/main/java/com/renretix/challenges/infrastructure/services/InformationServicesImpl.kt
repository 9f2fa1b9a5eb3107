/*
 * Fetches information for one challenge and, before returning its domain form, stores that
 * challenge's terms and conditions in ChallengeTermsCache under the challenge id.
 */
package com.renretix.challenges.infrastructure.services

import com.renretix.challenges.domain.entities.ChallengeInfo
import com.renretix.challenges.domain.entities.Terms
import com.renretix.challenges.domain.services.InformationServices
import com.renretix.challenges.infrastructure.cache.ChallengeTermsCache
import com.renretix.challenges.infrastructure.extensions.toDomain
import com.renretix.servicecore.internal.core.ApiClient

public class InformationServicesImpl(apiClient: ApiClient, private val challengeTermsCache: ChallengeTermsCache) :
    InformationServices {

    private val challengesApi = apiClient.create(ChallengesApi::class, ChallengesApi::getInfo)

    /**
     * The cache is written on each call, before mapping. A repeated fetch for the same id calls
     * add again with the latest terms, and if the API call throws, nothing is cached.
     */
    override suspend fun getInfo(challengeId: String): ChallengeInfo = challengesApi.getInfo(challengeId).let {
        challengeTermsCache.add(challengeId, Terms(it.termsAndCondition))
        it.toDomain()
    }
}
