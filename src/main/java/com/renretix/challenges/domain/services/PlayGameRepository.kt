/*
 * Internal contract pairing a suspending play call, which always yields PlayInfo, with a lookup by
 * Long id.
 */
package com.renretix.challenges.domain.services

import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.domain.entities.PlayInfo

internal interface PlayGameRepository {
    suspend fun playGame(challengeId: String, option: Option): PlayInfo
    /**
     * The result is nullable, so callers must handle an absent PlayInfo.
     */
    suspend fun getPlayInfo(id: Long): PlayInfo?
}
