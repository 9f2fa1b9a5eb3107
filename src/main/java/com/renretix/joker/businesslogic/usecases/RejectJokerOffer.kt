/*
 * Rejects a Joker offer by id through the repository and discards any thrown failure, so callers
 * get no signal of whether it worked.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.joker.services.repositories.JokerRepository
import com.renretix.joker.services.repositories.NewJokerRepository

internal class RejectJokerOffer(jokerRepository: NewJokerRepository) {

    private val jokerRepository: JokerRepository = jokerRepository

    suspend operator fun invoke(offerId: Long) {
        runCatching { jokerRepository.reject(offerId = offerId) }
    }
}
