/*
 * Loads Joker offers into the shared Session, answers cart questions about discount tiers, and
 * tears down offer state and the countdown alarm. loadOffers stores the result and builds a
 * JokerFlow in the session. getNextTier, existNextTier and getAddMoreJokerText read that flow
 * together with the cart's food amount, so they expect a successful load first. clearData and
 * cancelJokerCountDown reset the static JokerFlow flags and session fields, and they can mark the
 * cart as expired through cartManager.
 */
package com.renretix.joker.businesslogic.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.renretix.cart.service.CartManager
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.joker.R
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver
import com.renretix.joker.extensions.getTimestampFinish
import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider
import com.renretix.joker.services.FeatureJoker2
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerEvent
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.Tier
import org.greenrobot.eventbus.EventBus
import com.renretix.di.core.inject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class in charge of most of the Joker view data and user choices related functionality.
 *
 */
@Singleton
class JokerHelperImpl @Inject constructor(
        private val context: Context,
        private val session: Session,
        private val jokerRepositoryProvider: JokerRepositoryProvider,
        private val locationDataRepository: LocationDataRepository,
        private val featureJoker2: FeatureJoker2
    ) : JokerHelper, PeyaKoinComponent {

    /**
     * This field and checkoutStateRepository are resolved through the inject() delegate rather
     * than the constructor.
     */
    private val cartManager: CartManager by inject()

    private val checkoutStateRepository: CheckoutStateRepository by inject()

    override fun loadOffers(callback: JokerHelper.JokerHelperCallback, request: JokerOffersRequest) {
        // This flag is set before the request, so it stays set even when the load fails.
        JokerFlow.isInitializer = true
        jokerRepositoryProvider.provide().getOffers(
            request = request,
            success = { result ->
                if (result.id > 0) {
                    loadOffersResult(result)
                    callback.onOffersLoaded(true)
                } else {
                    callback.onOffersLoaded(false)
                }
            },
            error = { _, _, _ ->
                callback.onOffersLoaded(false)
            }
        )
    }

    private fun getNextTier(): Tier {
        // The tier chosen depends on the cart's current food amount, so it can change as the cart
        // changes.
        return session.jokerFlow!!.getNextTier(checkoutStateRepository.cartResult?.foodItemsAmount.toNotNullable())
    }

    private fun loadOffersResult(result: JokerOffersResult) {
        session.jokerOffersResult = result
        // The remaining time is turned into a finish timestamp, and that timestamp is stored in
        // the new flow.
        val timestampFinish = result.remainingTime.getTimestampFinish()
        session.jokerFlow = JokerFlow(result.token, timestampFinish, result.id, 0, result.tiers)
    }

    private fun reject(offerId: Long, request: JokerBodyRequest) {
        // The success lambda is empty and the other callback is null, so the outcome of the
        // rejection is ignored.
        jokerRepositoryProvider.provide().reject(offerId, request, {}, null)
    }

    override fun clearData() {
        // When the flag is on, the flow is kept but its acceptance, shop and offer code are reset.
        // JokerEvent(true) is posted only after the cart is marked expired, so an empty cart posts
        // no event. When the flag is off, the offer is rejected on the server and the offers
        // result is dropped.
        if (featureJoker2.isEnabled()) {
            JokerFlow.isAccepted = false
            JokerFlow.shopId = null
            session.jokerFlow?.offerCode = 0

            updateJokerExpired {
                EventBus.getDefault().post(JokerEvent(true))
            }
        } else {
            updateJokerExpired()
            session.jokerFlow?.let {
                reject(it.offerId, JokerBodyRequest(it.token))
            }
            JokerFlow.isFinished = true
            session.jokerOffersResult = null
        }
    }

    override fun cancelJokerCountDown(skipCartUpdate: Boolean) {
        // If Joker is unavailable, the alarm is left untouched and the cart is not updated.
        if (session.isJokerAvailable) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, JokerBroadcastReceiver::class.java).apply {
                action = "com.renretix.jokerfinishtime"
            }
            // The receiver, action and request code must match those used to schedule the alarm,
            // because cancel matches PendingIntents on them.
            val pendingIntent = PendingIntent.getBroadcast(context, 10111980, intent, PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(pendingIntent)
            // Passing true cancels only the alarm and leaves the cart as it is.
            if (!skipCartUpdate) {
                updateJokerExpired()
            }
        }
    }

    private fun updateJokerExpired(success: () -> Unit = {}) {
        val items = checkoutStateRepository.cartResult?.items
        // A missing or empty cart skips the update, so the success callback never runs.
        if (!items.isNullOrEmpty()) {
            cartManager.updateCartJokerExpired(true, {
                success.invoke()
            })
        }
    }

    override fun existNextTier(): Boolean {
        val foodItemsAmount = checkoutStateRepository.cartResult?.foodItemsAmount.toNotNullable()
        // Because of short-circuiting, the flow is read only when Joker is available.
        return session.isJokerAvailable &&
            session.jokerFlow!!.existNextTier(foodItemsAmount)
    }

    override fun getAddMoreJokerText(): String {
        val nextTier = getNextTier()
        val foodItemsAmount = checkoutStateRepository.cartResult?.foodItemsAmount.toNotNullable()
        // Example: tier amount 500, discount 100 and food amount 320 give 180 and 400, each shown
        // after the currency. toInt truncates any decimals.
        return String.format(
            context.getString(R.string.joker_cart_add_more),
            locationDataRepository.getCurrency(),
            (nextTier.amount - foodItemsAmount).toInt(),
            locationDataRepository.getCurrency(),
            (nextTier.amount - nextTier.discount).toInt()
        )
    }

    override fun getTierNumber(amountTotal: Double): Int {
        // 1-based position of the last tier whose amount is reached
        var tierNumber = 0
        // Example: tier amounts 100, 200 and 300 with a total of 250 give 2. A total below every
        // tier, or having no tiers, gives 0.
        session.jokerOffersResult?.tiers?.forEachIndexed { index, tier ->
            if (amountTotal >= tier.amount) {
                tierNumber = index + 1
            }
        }
        return tierNumber
    }
}
