/*
 * Builds tracking data for a challenge from its attempts and a status string with one character
 * per option.
 */
package com.renretix.challenges.infrastructure.extensions

import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.entities.Option
import com.renretix.challenges.infrastructure.trackings.data.ChallengeTracking
import com.renretix.models.extensions.empty

fun Challenge.toTracking(): ChallengeTracking = ChallengeTracking().also {
    it.attempts = attempts
    // Options are read in list order, so position i of the status string matches option i.
    it.challengeStatus = content.options.getChallengesStatus()
}

private fun List<Option>.getChallengesStatus() = fold(String.empty()) { initial, option ->
    "$initial${option.isOpened.toChallengeStatus()}"
}

/**
 * An opened option gives "1"; any other option gives "0".
 */
private fun Boolean.toChallengeStatus() = if (this) "1" else "0"
