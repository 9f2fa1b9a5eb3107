/*
 * Sends My Account screen events through the inherited pushData and passes logout tracking to the
 * LoginRegisterGTMHandler singleton. Both trackMyAccountLoaded overloads send MY_ACCOUNT_LOADED
 * with the user id as text and NOT_SET for total orders; the overload without subscriptions also
 * sends NOT_SET for the subscription field.
 */
package com.renretix.loyalties.tracking.handlers

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.LoginRegisterGTMHandler
import com.renretix.loyalties.tracking.wrappers.MyAccountTrackingWrapper
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.tracking.core.Events

@Deprecated("Move to tracking lib")
class MyAccountTrackingHandler : BaseGTMHandler(), MyAccountTrackingWrapper {

    override fun trackLogout(userId: Long) {
        LoginRegisterGTMHandler.getInstance().logout(userId)
    }

    override fun trackMyAccountLoaded(userId: Long) {
        val parameters = HashMap<String, Any?>().apply {
            this[USER_ID] = userId.toString()
            this[USER_TOTAL_ORDERS] = NOT_SET
            this[SUBSCRIPTION] = NOT_SET
        }

        this.pushData(parameters, Events.MY_ACCOUNT_LOADED)
    }

    override fun trackMyAccountLoaded(userId: Long, subscriptions: List<ProgramSubscriptionResult>) {
        val parameters = HashMap<String, Any?>().apply {
            this[USER_ID] = userId.toString()
            this[USER_TOTAL_ORDERS] = NOT_SET
        }

        var isSubscribed = false
        val stringBuilder = StringBuilder()

        // Each program becomes its id plus ":1" or ":0", separated by ", ". The last one gets
        // "|List" if any program was subscribed and "|Banner" otherwise, so p1 subscribed and p2
        // not gives "p1:1, p2:0|List". An empty list sends an empty string.
        subscriptions.forEachIndexed { index, program ->
            stringBuilder.append(program.program?.id)
            if (program.subscribed) {
                stringBuilder.append(HAVE_PROGRAM)
                isSubscribed = true
            } else {
                stringBuilder.append(HAS_NO_PROGRAM)
            }
            if (index + 1 != subscriptions.size) {
                stringBuilder.append(COMA)
            } else {
                if (isSubscribed) {
                    stringBuilder.append(LIST)
                } else {
                    stringBuilder.append(BANNER)
                }
            }
        }

        parameters[SUBSCRIPTION] = stringBuilder.toString()

        this.pushData(parameters, Events.MY_ACCOUNT_LOADED)
    }

    /**
     * Keys and fragments for the subscription string built above.
     */
    companion object {
        const val USER_ID = "userId"
        const val USER_TOTAL_ORDERS = "userTotalOrders"
        const val SUBSCRIPTION = "subscription"
        const val NOT_SET = "not_set"
        const val HAS_NO_PROGRAM = ":0"
        const val HAVE_PROGRAM = ":1"
        const val COMA = ", "
        const val BANNER = "|Banner"
        const val LIST = "|List"
    }
}
