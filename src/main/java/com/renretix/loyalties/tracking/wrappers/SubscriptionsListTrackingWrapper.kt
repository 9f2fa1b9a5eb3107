/*
 * Declares one tracking hook for when a user's subscription list loads, with its origin and a
 * position.
 */
package com.renretix.loyalties.tracking.wrappers

import com.renretix.models.results.ProgramSubscriptionResult

interface SubscriptionsListTrackingWrapper {
    fun trackSubscriptionsListLoaded(
        userId: Long,
        subscriptions: List<ProgramSubscriptionResult>,
        subscriptionListOrigin: String,
        position: Int
    )
}
