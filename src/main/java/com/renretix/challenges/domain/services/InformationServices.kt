/*
 * Internal contract returning ChallengeInfo for a challenge id via one suspending call.
 */
package com.renretix.challenges.domain.services

import com.renretix.challenges.domain.entities.ChallengeInfo

internal interface InformationServices {
    suspend fun getInfo(challengeId: String): ChallengeInfo
}
