/*
 * Maps an origin string to its feature flag, or null when the origin has none.
 */
package com.renretix.challenges.infrastructure

internal fun findFlagByOrigin(origin: String) =
    when (origin) {
        Origins.ORDER_STATUS -> ChallengesFwfFeature.AND_CHALLENGES_ORDER_STATUS_ENABLED
        Origins.MY_ORDERS -> ChallengesFwfFeature.AND_CHALLENGES_MY_ORDERS_ENABLED
        Origins.TRANSACTION -> ChallengesFwfFeature.AND_CHALLENGES_TRANSACTION_ENABLED
        else -> null
    }
