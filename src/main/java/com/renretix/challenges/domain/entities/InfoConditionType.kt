/*
 * Groups string constants for condition types, each constant's value matching its own name.
 */
package com.renretix.challenges.domain.entities

object InfoConditionType {
    const val PAYMENT_METHOD = "PAYMENT_METHOD"
    const val DURATION = "DURATION"
    const val MOV = "MOV"
    const val REWARD_GRANT_TIME = "REWARD_GRANT_TIME"
}
