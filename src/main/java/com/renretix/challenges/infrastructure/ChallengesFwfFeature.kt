/*
 * Enumerates feature flags, each carrying its string key in value; findFlagByOrigin maps origins
 * onto three of them.
 */
package com.renretix.challenges.infrastructure

enum class ChallengesFwfFeature(val value: String) {
    AND_CHALLENGES_TRANSACTION_ENABLED("and-challenges-transaction-enabled"),
    AND_CHALLENGES_ORDER_STATUS_ENABLED("and-challenges-orderstatus-enabled"),
    AND_CHALLENGES_MY_ORDERS_ENABLED("and-challenges-myorders-enabled"),
    /**
     * No origin maps to the tooltip flag in findFlagByOrigin.
     */
    AND_CHALLENGES_TOOLTIP_ENABLED("and-challenges-tooltip-enabled")
}
