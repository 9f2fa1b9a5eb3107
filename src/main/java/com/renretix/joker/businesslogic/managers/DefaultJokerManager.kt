/*
 * Starts and ends a joker offer session. start returns false and changes nothing when the session
 * has expired, the response, its active offers or their offer list is missing or empty, or a
 * failure is reported. Otherwise it applies the variation and returns true once the alarm is
 * scheduled and the offers stored. cancel undoes start's alarm and session state and can tell the
 * cart. Errors are reported through ErrorReporter.
 */
package com.renretix.joker.businesslogic.managers

import ad1.DateProvider
import cd1.AlarmRequest
import com.renretix.joker.businesslogic.usecases.GetJokerOffers
import com.renretix.joker.businesslogic.usecases.NotifyJokerExpirationToCart
import com.renretix.joker.businesslogic.usecases.RejectJokerOffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import of.ErrorReporter
import qc1.JokerStatus
import tc1.VariationManager
import com.renretix.logger.businesslogic.report.ReportHandler

internal class DefaultJokerManager(
    private val getJokerOffers: GetJokerOffers,
    private val rejectJokerOffer: RejectJokerOffer,
    private val notifyJokerExpirationToCart: NotifyJokerExpirationToCart,
    private val variationManager: VariationManager,
    private val alarmManager: AlarmManager,
    private val jokerSession: JokerSession,
    private val reportHandler: ReportHandler,
    private val dateProvider: DateProvider,
    private val mainDispatcher: CoroutineDispatcher
) : JokerManager {
    override suspend fun start(): Boolean {
        try {
            // An expired session ends start before any offers are fetched.
            if (jokerSession.getStatus().isExpired()) return false
            val response = getJokerOffers() ?: return false
            val activeOffers = response.activeOffers ?: return false
            // A response with no variation applies "OFF" to the variation manager.
            val variation = response.variation ?: "OFF"

            // An empty offer list returns false before the variation, alarm or session is touched.
            if (activeOffers.offers.isEmpty()) return false

            variationManager.updateVariation(variation)
            // Schedule the expiration alarm and store the offers on the main thread
            withContext(mainDispatcher) {
                // The alarm fires at now plus the offers' duration, so now 1000 and duration 500
                // give 1500.
                alarmManager.schedule(AlarmRequest(dateProvider.now() + activeOffers.duration))
                jokerSession.setActiveOffers(activeOffers)
            }

            return true
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being reported
            // and answered with false.
            throw ex
        } catch (ex: Throwable) {
            ErrorReporter.report("jokerManager.start", ex, reportHandler)
        }

        return false
    }

    override fun updateSession(shopId: Long, expirationMillis: Long) {
        jokerSession.update(shopId, expirationMillis)
    }

    override suspend fun cancel(notifyCart: Boolean) {
        try {
            // A throw at any step skips the steps after it, so a failed alarm cancel leaves the
            // session unreset and the cart unnotified.
            alarmManager.cancel()
            jokerSession.reset()
            if (notifyCart) notifyJokerExpirationToCart.notifyExpirationToCart()
        } catch (ex: Throwable) {
            ErrorReporter.report("jokerManager.cancel", ex, reportHandler)
        }
    }

    /**
     * Always returns the injected session, never null, despite the nullable type.
     */
    override fun getJokerSession(): JokerSession? = jokerSession

    override fun getSessionStatus(): JokerStatus = jokerSession.getStatus()

    override fun stop() {
        jokerSession.close()
    }
}
