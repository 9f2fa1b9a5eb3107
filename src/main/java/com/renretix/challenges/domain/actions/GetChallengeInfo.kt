/*
 * Suspending lookup of a challenge's ChallengeInfo by its id, which may return null.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.ChallengeInfo

interface GetChallengeInfo {
    suspend operator fun invoke(challengeId: String): ChallengeInfo?
}
