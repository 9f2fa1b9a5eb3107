/*
 * A single condition within ChallengeInfo, pairing text with a type string.
 */
package com.renretix.challenges.domain.entities

data class Condition(
    val text: String,
    val type: String
)
