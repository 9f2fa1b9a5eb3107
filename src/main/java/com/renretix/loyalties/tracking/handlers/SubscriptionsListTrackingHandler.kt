/*
 * Reports that the subscriptions list was shown, sending the user id, the selected tab, the
 * program ids of the listed subscriptions and the list's origin. The one tracking method builds a
 * fresh map on each call and passes it with the list-loaded event to pushData from BaseGTMHandler.
 * A private helper turns the tab position into a label.
 */
package com.renretix.loyalties.tracking.handlers

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.loyalties.tracking.wrappers.SubscriptionsListTrackingWrapper
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.tracking.core.Events
import java.util.HashMap
import javax.inject.Inject

@Deprecated("Move to tracking lib")
class SubscriptionsListTrackingHandler @Inject constructor() : BaseGTMHandler(), SubscriptionsListTrackingWrapper {

    override fun trackSubscriptionsListLoaded(
        userId: Long,
        subscriptions: List<ProgramSubscriptionResult>,
        subscriptionListOrigin: String,
        position: Int
    ) {
        val dataLayer: MutableMap<String, Any?> = HashMap()
        dataLayer[USER_ID] = userId.toString()
        dataLayer[USER_TOTAL_ORDERS] = NOT_SET
        dataLayer[SUBSCRIPTION_TAB] = getTabFromPosition(position)
        val subscriptionsNamesBuilder = StringBuilder()

        // Counting written items puts a comma between ids but not after the last one, so ids A, B
        // and C give "A,B,C".
        var counter = 0
        subscriptions.forEach {
            counter++
            subscriptionsNamesBuilder.append(it.program?.id)
            if (counter != subscriptions.size) {
                subscriptionsNamesBuilder.append(COMA)
            }
        }
        // An empty list sends no_subscriptions instead of an empty string.
        if (subscriptions.isEmpty()) {
            subscriptionsNamesBuilder.append(NO_SUBSCRIPTIONS)
        }
        dataLayer[SUBSCRIPTION] = subscriptionsNamesBuilder.toString()
        dataLayer[ORIGIN] = subscriptionListOrigin
        pushData(dataLayer, Events.SUBSCRIPTION_LIST_LOADED)
    }

    /**
     * Position 0 maps to available and 1 to subscribed. Any other value, such as -1 or 2, reports
     * not_set.
     */
    private fun getTabFromPosition(position: Int): String {
        return when (position) {
            0 -> AVAILABLE
            1 -> SUBSCRIBED
            else -> NOT_SET
        }
    }


    companion object {
        const val ORIGIN = "subscriptionListOrigin"
        const val USER_TOTAL_ORDERS = "userTotalOrders"
        const val SUBSCRIPTION_TAB = "subscriptionTab"
        const val SUBSCRIPTION = "subscription"
        const val USER_ID = "userId"
        const val NOT_SET = "not_set"
        const val NO_SUBSCRIPTIONS = "no_subscriptions"
        const val AVAILABLE = "available"
        const val SUBSCRIBED = "subscribed"
        const val COMA = ","
    }
}
