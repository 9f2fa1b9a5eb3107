/*
 * Implements PlayGame by forwarding the challenge id and option to PlayGameRepository.playGame;
 * unlike GetPlayMessageInfoImpl, it returns a null result as is rather than replacing it.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.domain.services.PlayGameRepository

internal class PlayGameImpl(
    private val playGameRepository: PlayGameRepository
) : PlayGame {

    override suspend fun invoke(challengeId: String, option: Option) = playGameRepository.playGame(challengeId, option)
}
