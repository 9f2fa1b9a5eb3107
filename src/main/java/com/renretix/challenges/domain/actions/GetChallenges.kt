/*
 * Suspending call that returns the challenge list; the list itself may be null.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.Challenge

interface GetChallenges {

    suspend operator fun invoke(): List<Challenge>?
}
