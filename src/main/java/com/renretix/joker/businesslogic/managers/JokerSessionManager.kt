package com.renretix.joker.businesslogic.managers

import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import dates.DateProvider
import jokermodels.JokerCheckoutResponse
import jokermodels.JokerCheckoutTier

/**
 * The user's joker offer as the session holds it (the helper stores it there when the offers load): its tiers, when
 * it expires and whether it still stands.
 */
class JokerSessionManager(
    private val session: Session,
    private val dateProvider: DateProvider,
) {

    /** The offer's tiers, lowest subtotal first; null while the user has no offer. */
    val response: JokerCheckoutResponse?
        get() = session.jokerFlow?.let { flow ->
            JokerCheckoutResponse(flow.tiers.sortedBy { it.amount }.map { JokerCheckoutTier(it.amount, it.discount) })
        }

    /** When the offer ends (epoch millis); 0 without one. */
    val expirationTime: Long
        get() = session.jokerFlow?.finishTime ?: 0L

    val status: Status
        get() = Status(session.jokerFlow != null && !JokerFlow.isFinished, expirationTime > dateProvider.currentTimeMillis())

    /** Whether the user holds an offer whose flow has not finished, and whether its time still runs. */
    class Status(private val available: Boolean, private val timeLeft: Boolean) {
        fun isAvailable(): Boolean = available

        fun isRunning(): Boolean = available && timeLeft
    }
}
