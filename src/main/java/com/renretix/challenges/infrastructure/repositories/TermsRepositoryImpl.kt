/*
 * Serves challenge terms from the cache alone; an id missing from the cache yields a
 * default-constructed Terms rather than null.
 */
package com.renretix.challenges.infrastructure.repositories

import com.renretix.challenges.domain.entities.Terms
import com.renretix.challenges.domain.services.TermsRepository
import com.renretix.challenges.infrastructure.cache.ChallengeTermsCache

internal class TermsRepositoryImpl(private val challengeTermsCache: ChallengeTermsCache) : TermsRepository {

    override suspend fun getTerms(id: String): Terms {
        return challengeTermsCache.get(id) ?: Terms()
    }
}
