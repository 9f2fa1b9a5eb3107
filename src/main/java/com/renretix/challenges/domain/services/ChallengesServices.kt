/*
 * Internal contract with two suspending calls: a Challenge list and one non-null Challenge.
 */
package com.renretix.challenges.domain.services

import com.renretix.challenges.domain.entities.Challenge

internal interface ChallengesServices {
    suspend fun getChallenges(): List<Challenge>
    suspend fun getActiveChallenge(): Challenge
}
