/*
 * Declares tracking for logout and for loading the account screen, with or without the user's
 * program subscriptions.
 */
package com.renretix.loyalties.tracking.wrappers

import com.renretix.models.results.ProgramSubscriptionResult

interface MyAccountTrackingWrapper {
    fun trackLogout(userId: Long)

    fun trackMyAccountLoaded(userId: Long, subscriptions: List<ProgramSubscriptionResult>)

    fun trackMyAccountLoaded(userId: Long)
}
