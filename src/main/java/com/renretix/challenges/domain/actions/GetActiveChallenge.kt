/*
 * Suspending call that returns the active Challenge, which may be null.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Challenge

interface GetActiveChallenge {

    suspend operator fun invoke(): Challenge?
}
