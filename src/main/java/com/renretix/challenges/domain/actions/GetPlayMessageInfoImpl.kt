package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.PlayInfo
import com.renretix.challenges.domain.services.PlayGameRepository

internal class GetPlayMessageInfoImpl(private val playGameRepository: PlayGameRepository) : GetPlayMessageInfo {

    /**
     * A missing play info is replaced by a placeholder whose status is "error" and other fields
     * empty.
     */
    override suspend fun invoke(playId: Long): PlayInfo = playGameRepository.getPlayInfo(playId)
        ?: PlayInfo(status = "error")
}
