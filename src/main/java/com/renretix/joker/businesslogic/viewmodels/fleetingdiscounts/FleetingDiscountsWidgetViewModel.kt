/*
 * Drives a time-limited discount widget. It exposes a LiveData state (hidden, a countdown, a
 * progress bar or a final action) and the screen origin that decides which of these is shown.
 * setOrigin is the entry point: while the session is available it starts loading and observing the
 * cart once, and restarts a ticker that rebuilds the state every second. Cart updates reach
 * subtotal through onCartChanged, and both the ticker and the cart path call updateWidgetState,
 * which maps subtotal against the session's tiers into a title, bar fill and labels. countDown and
 * subtotal are shared by the ticker on ioDispatcher and the cart collector on mainDispatcher, and
 * the state is published with postValue.
 */
package com.renretix.joker.businesslogic.viewmodels.fleetingdiscounts

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.JokerCart
import com.renretix.joker.businesslogic.managers.JokerSessionManager
import com.renretix.joker.businesslogic.tracking.ShopLoadedTracker
import com.renretix.joker.businesslogic.usecases.DefaultJokerCartManager
import com.renretix.joker.view.customviews.compose.fleetingdiscounts.FleetingDiscountsState
import dates.DateProvider
import fleetingtexts.FleetingDiscountsTextProvider
import fleetingtexts.TextResource
import formatting.formatAmount
import jokermodels.JokerCheckoutTier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import location.LocationRepository
import resources.JokerStrings

class FleetingDiscountsWidgetViewModel(
    private val jokerCartManager: DefaultJokerCartManager,
    private val locationRepository: LocationRepository,
    private val textProvider: FleetingDiscountsTextProvider,
    private val jokerSession: JokerSessionManager,
    private val dateProvider: DateProvider,
    private val trackShopLoaded: ShopLoadedTracker,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val internalState = MutableLiveData<FleetingDiscountsState>(FleetingDiscountsState.Hidden)
    val state: LiveData<FleetingDiscountsState> = internalState

    private val internalOrigin = MutableLiveData("")
    val origin: LiveData<String> = internalOrigin

    /**
     * Whole seconds left. The ticker writes it and each Countdown or Progress state reads it.
     */
    private var countDown = 0L
    /**
     * Latest cart subtotal. It stays 0.0 until a cart arrives, and it is set to DEFAULT_SUBTOTAL
     * whenever the cart is not a Success.
     */
    private var subtotal = 0.0
    /**
     * Keeps repeated setOrigin calls from starting a second cart load and a second collector.
     */
    private var observingCartChanges = false

    /**
     * Read once, on first use, so later session responses do not change it. A missing response
     * gives an empty list.
     */
    val tiers: List<JokerCheckoutTier> by lazy {
        jokerSession.response?.tiers
            ?: emptyList()
    }

    private val currency by lazy { locationRepository.currencySymbol() }

    private var countDownJob: Job? = null

    fun setOrigin(origin: String) {
        internalOrigin.value = origin

        if (jokerSession.status.isAvailable()) {
            if (!observingCartChanges) {
                viewModelScope.launch(mainDispatcher) {
                    jokerCartManager.loadCart()
                }
                // Runs in its own coroutine because collect does not return while the flow stays
                // open. Equal consecutive carts are skipped and null carts are ignored.
                viewModelScope.launch(mainDispatcher) {
                    jokerCartManager.observeCart().distinctUntilChanged()
                        .collect { cart ->
                            cart?.let(::onCartChanged)
                        }
                }
                observingCartChanges = true
            }
            // Only one ticker runs at a time. Each call cancels the previous one and restarts from
            // the session's current expiration time.
            countDownJob?.cancel()
            countDownJob = viewModelScope.launch(ioDispatcher) {
                // Ticks once a second until the offer expires or the job is cancelled.
                var remainingTimeMillis = jokerSession.expirationTime - dateProvider.currentTimeMillis()
                // The remaining time is decremented before each update, so 3500 ms gives countDown
                // values 2, 1, 0, 0. The last value is 0 because -500 / 1000 truncates to 0, and
                // the loop then exits.
                while (remainingTimeMillis > 0 && isActive) {
                    remainingTimeMillis -= 1000
                    countDown = remainingTimeMillis / 1000
                    updateWidgetState()
                    delay(1000)
                }
                // When time runs out, checkout hides the widget. Any other origin gets an Action
                // whose callback hides it.
                internalState.postValue(
                    if (internalOrigin.value == "checkout") {
                        FleetingDiscountsState.Hidden
                    } else {
                        FleetingDiscountsState.Action {
                            internalState.postValue(FleetingDiscountsState.Hidden)
                        }
                    })
            }
            return
        }
        // With the session unavailable, any running ticker is stopped and the widget is hidden.
        countDownJob?.cancel()
        internalState.postValue(FleetingDiscountsState.Hidden)
    }

    fun trackOrigin(origin: String) {
        internalOrigin.value = origin

        // Only shop_detail fires the shop-loaded tracker; other origins only update origin.
        if (origin == "shop_detail") {
            trackShopLoaded(origin)
        }
    }

    private fun onCartChanged(cart: JokerCart) {
        subtotal = (cart as? JokerCart.Success)?.subtotal ?: DEFAULT_SUBTOTAL
        // Cart changes redraw only while the session is running. Otherwise subtotal is just stored
        // for the next tick.
        if (jokerSession.status.isRunning()) {
            updateWidgetState()
        }
    }

    @SuppressLint("DefaultLocale")
    fun updateWidgetState() {
        when (origin.value) {
            "checkout" -> {
                // Shows the discount of the highest threshold the subtotal has reached, or 0.0
                // below all thresholds. For example, tiers 10/20/30 with discounts 1/2/3 and a
                // subtotal of 25 sort to 30, 20, 10, and 20 is the first match, giving discount 2.
                internalState.postValue(
                    FleetingDiscountsState.Countdown(
                        countDown = countDown,
                        title = TextResource(
                            JokerStrings.floatingCheckoutDf_estasAPuntoDeAhorrarCurrencyprice,
                            listOf(
                                currency,
                                formatAmount(
                                    tiers.sortedBy { it.subtotal }.reversed()
                                        .firstOrNull { subtotal >= it.subtotal }?.discount ?: 0.0
                                )
                            )
                        )
                    )
                )
            }

            else -> {
                // Unlike checkout, this branch reads tiers in list order as ascending thresholds
                // and needs at least one tier for last(). tiersText holds barCount + 1 labels,
                // starting with currency plus "0".
                internalState.postValue(
                    FleetingDiscountsState.Progress(
                        countDown = countDown,
                        title = when {
                            // An empty cart invites the maximum saving, and reaching the last
                            // threshold shows the maximum-saved text. Every other subtotal asks
                            // for the gap to the next tier.
                            subtotal <= 0.0 -> TextResource(
                                JokerStrings.floatingDf1_empiezaAPedirYAhorraHastaCurrencyprice,
                                listOf(
                                    currency,
                                    formatAmount(tiers.last().discount)
                                )
                            )

                            subtotal >= tiers.last().subtotal -> TextResource(
                                JokerStrings.floatingDf3_alcanzasteElMaximoDeAhorro,
                                emptyList()
                            )

                            else -> {
                                // With tiers 10/20/30 and a subtotal of 15, the pair (10, 20)
                                // matches, so the next tier is 20. The title then asks for 5 more
                                // to save that tier's discount.
                                val nextTier = if (subtotal < tiers.first().subtotal) {
                                    tiers.first()
                                } else if (subtotal > tiers.last().subtotal) {
                                    tiers.last()
                                } else {
                                    tiers.zipWithNext()
                                        .firstOrNull { (current, next) -> subtotal >= current.subtotal && subtotal < next.subtotal }
                                        ?.second
                                        ?: tiers.first()
                                }

                                TextResource(
                                    JokerStrings.floatingDf2_sumaCurrencypriceMasYAhorraCurrencyprice,
                                    listOf(
                                        currency,
                                        formatAmount(nextTier.subtotal - subtotal),
                                        formatAmount(nextTier.discount)
                                    )
                                )
                            }
                        },
                        barProgress = calculateProgress(tiers, subtotal),
                        barCount = tiers.size,
                        tiersText = mutableListOf(currency.plus("0")).plus(tiers.map { currency.plus(formatAmount(it.subtotal)) }),
                        barIndicatorText = tiers.cartBarIndicatorText(subtotal, currency)
                    )
                )
            }
        }
    }

    // Each tier fills an equal share of the bar; the tier being reached is filled proportionally.
    private fun calculateProgress(tiers: List<JokerCheckoutTier>, subtotal: Double): Double {
        // At or above the last threshold the bar is full, with no per-tier arithmetic.
        if (subtotal >= tiers.last().subtotal) {
            return 1.0
        }
        var progress = 0.0
        var previousSubtotal = 0.0
        for (tier in tiers) {
            if (!(subtotal > tier.subtotal)) {
                // With tiers 10/20/30 and a subtotal of 15, tier 10 adds 1/3 and tier 20 adds 1/3
                // × (15 − 10)/(20 − 10), giving 0.5. A subtotal exactly at 10 fills tier 10 fully
                // and stops at 1/3.
                val tierProgress = (subtotal - previousSubtotal) / (tier.subtotal - previousSubtotal)
                progress += 1.0 / tiers.size * tierProgress
                break
            }
            progress += 1.0 / tiers.size
            previousSubtotal = tier.subtotal
        }
        return progress
    }

    // Label for the tier the subtotal is currently in, or null when below the first tier.
    private fun List<JokerCheckoutTier>.cartBarIndicatorText(subtotal: Double, currency: String): TextResource? {
        // Below the last threshold the pair the subtotal falls within gives the label, while
        // anything at or above the last threshold uses the last tier.
        val currentTier = if (subtotal < last().subtotal) {
            // With tiers 10/20/30 and a subtotal of 15, the pair (10, 20) matches and tier 10's
            // discount is shown. A subtotal below 10 matches no pair.
            zipWithNext()
                .firstOrNull { (current, next) -> subtotal >= current.subtotal && subtotal < next.subtotal }
                ?.first
        } else {
            last()
        }
        // Returns no label when no tier has been reached yet.
        return currentTier?.let {
            TextResource(
                JokerStrings.incentiveProgressBarIndicatorLabel_currencyPrice,
                listOf(currency, formatAmount(it.discount))
            )
        }
    }

    companion object {
        private const val DEFAULT_SUBTOTAL = 0.00
    }
}
