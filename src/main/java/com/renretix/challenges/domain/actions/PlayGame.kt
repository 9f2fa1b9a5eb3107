/*
 * Suspending action that plays the chosen Option in a challenge and returns the resulting
 * PlayInfo, or null.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.domain.entities.PlayInfo

interface PlayGame {

    suspend operator fun invoke(challengeId: String, option: Option): PlayInfo?
}
