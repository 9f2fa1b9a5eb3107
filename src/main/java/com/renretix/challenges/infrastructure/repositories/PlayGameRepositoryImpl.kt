/*
 * Reads and writes play results through a cache: playGame posts the chosen option to the play
 * endpoint, stores the raw result in the cache, and returns the converted info tagged with the
 * cache key. getPlayInfo later looks that key up and converts the stored result again, so both
 * paths yield PlayInfo built by the same conversion.
 */
package com.renretix.challenges.infrastructure.repositories

import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.domain.entities.PlayInfo
import com.renretix.challenges.domain.services.PlayGameRepository
import com.renretix.challenges.infrastructure.cache.PlayInfoCache
import com.renretix.challenges.infrastructure.extensions.toPlayGameBody
import com.renretix.challenges.infrastructure.extensions.toPlayInfo
import com.renretix.challenges.infrastructure.services.ChallengesApi
import com.renretix.servicecore.internal.core.ApiClient

internal class PlayGameRepositoryImpl(apiClient: ApiClient, private val playInfoCache: PlayInfoCache) :
    PlayGameRepository {

    private val playGameChallengeApi =
        apiClient.create(ChallengesApi::class, ChallengesApi::play)

    override suspend fun getPlayInfo(id: Long): PlayInfo? {
        // A cache miss yields null rather than an error.
        return playInfoCache.get(id)?.toPlayInfo()
    }

    override suspend fun playGame(challengeId: String, option: Option): PlayInfo {
        return playGameChallengeApi.play(challengeId, option.toPlayGameBody()).let {
            // The cache key of the stored result becomes the id of the returned info
            val infoId = playInfoCache.add(it)
            it.toPlayInfo().also { info -> info.infoId = infoId }
        }
    }
}
