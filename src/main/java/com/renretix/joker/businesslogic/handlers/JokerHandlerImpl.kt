/*
 * Shows or hides the joker countdown and tier bars on views that callers pass in, driven by the
 * session's joker state. Both startJoker overloads go through init. init refreshes the flow's
 * discount from the checkout cart, then calls either the success lambda (tiers, currency, actual
 * discount, finish time) or the not-available lambda. When FeatureJoker2 is enabled, the tier
 * container is hidden in favour of the countdown bar, and hideJoker leaves the time container
 * visible. The singleton also records whether init has ever run.
 */
package com.renretix.joker.businesslogic.handlers

import android.view.View
import android.widget.LinearLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.joker.JokerHandler
import com.renretix.commons.flows.joker.views.JokerTiersBaseCustomView
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.joker.services.FeatureJoker2
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.joker.Tier
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.LazyThreadSafetyMode

@Singleton
class JokerHandlerImpl @Inject constructor(
    private val session: Session,
    private val locationDataRepository: LocationDataRepository,
    private val joker2: FeatureJoker2,
) : JokerHandler,
    PeyaKoinComponent {
    /**
     * Set to true by every init call and never reset here; read through isInitializer.
     */
    private var initializer: Boolean = false

    // Resolved lazily from the Koin root scope.
    private val checkoutStateRepository: CheckoutStateRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CheckoutStateRepository>()
    }

    /**
     * Countdown-only variant that ignores tiers. When the joker is available it starts the timer
     * and shows its container; otherwise it stops the timer and hides the container.
     */
    override fun startJoker(timeBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?) {
        init(onSuccess = { isJokerAvailable: Boolean, tiers: List<Tier>, currency: String, actualDiscount: Int, finishTime: Long ->
            timeBar?.initCountDown(finishTime, currency, actualDiscount)
            timeBarContainer?.setVisible()
        }, jokerNotAvailable = {
            timeBar?.hideCountDown()
            timeBarContainer?.setGone()
        })
    }

    override fun startJoker(
        timeBarContainer: LinearLayout?,
        tiersBarContainer: LinearLayout?,
        timeBar: JokerTimerBarBaseCustomView?,
        tiersBar: JokerTiersBaseCustomView?,
    ) {
        init(onSuccess = { isJokerAvailable: Boolean, tiers: List<Tier>, currency: String, actualDiscount: Int, finishTime: Long ->
            tiersBar?.setTiersBar(tiers, currency)
            if (tiers.isNotEmpty()) {
                tiersBar?.initCountDown(finishTime, currency, actualDiscount)
                (tiersBar as View?)?.setVisible()
                tiersBarContainer?.setVisible()
            } else {
                tiersBarContainer?.setGone()
            }
            if (actualDiscount > 0) {
                timeBar?.showText(currency, actualDiscount)
                (timeBar as View?)?.setVisible()
                timeBarContainer?.setVisible()
            } else {
                timeBarContainer?.setGone()
            }
            if (joker2.isEnabled()) {
                tiersBarContainer?.setGone()
                timeBar?.initCountDown(finishTime, currency, actualDiscount)
                timeBarContainer?.setVisible()
            }
        }, jokerNotAvailable = {
            timeBar?.hideCountDown()
            tiersBar?.setTiersBar(ArrayList(), locationDataRepository.getCurrency())
            timeBarContainer?.setGone()
            tiersBarContainer?.setGone()
        })
    }

    /**
     * Hides the tier views, then delegates to the two-argument overload for the time bar.
     */
    override fun hideJoker(timeBarContainer: LinearLayout?, tiersBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?, tiersBar: JokerTiersBaseCustomView?) {
        (tiersBar as View?)?.setGone()
        tiersBarContainer?.setGone()
        hideJoker(timeBarContainer, timeBar)
    }

    override fun hideJoker(timeBarContainer: LinearLayout?, timeBar: JokerTimerBarBaseCustomView?) {
        timeBar?.hideCountDown()
        // With FeatureJoker2 on, the countdown stops but the container stays visible, matching
        // startJoker, which always shows it in that mode.
        if (!joker2.isEnabled()) {
            timeBarContainer?.setGone()
        }
    }

    /**
     * Precondition: when session.isJokerAvailable is true, jokerFlow and jokerOffersResult must be
     * non-null, or the !! assertions throw NullPointerException.
     */
    private fun init(onSuccess: (isJokerAvailable: Boolean, tiers: List<Tier>, currency: String, actualDiscount: Int, finishTime: Long) -> Unit, jokerNotAvailable: () -> Unit) {
        initializer = true
        val isJokerAvailable = session.isJokerAvailable
        if (isJokerAvailable) {
            // Refreshes the flow's discount from the cart's food items amount before
            // actualDiscount is read, so the success lambda sees the current cart.
            session.jokerFlow!!.discount =
                checkoutStateRepository.cartResult?.foodItemsAmount.toNotNullable()
            // isJokerAvailable is read again from session instead of using the local value, and
            // actualDiscount is converted with toInt before it is passed.
            onSuccess.invoke(session.isJokerAvailable, session.jokerOffersResult!!.tiers, locationDataRepository.getCurrency(), session.jokerFlow!!.actualDiscount.toInt(), session.jokerFlow!!.finishTime)
        } else {
            jokerNotAvailable.invoke()
        }
    }

    override fun isInitializer(): Boolean = initializer
}
