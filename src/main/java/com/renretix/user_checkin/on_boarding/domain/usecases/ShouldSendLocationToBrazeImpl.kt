/*
 * Implements the use case by returning the repository's answer to whether location should be sent
 * to Braze.
 */
package com.renretix.user_checkin.on_boarding.domain.usecases

import com.renretix.user_checkin.on_boarding.domain.repositories.BrazeRepository
import javax.inject.Inject

internal class ShouldSendLocationToBrazeImpl @Inject constructor(
    private val brazeRepository: BrazeRepository
) : ShouldSendLocationToBraze {
    override suspend fun invoke(): Boolean = brazeRepository.shouldSendLocationToBraze()
}
