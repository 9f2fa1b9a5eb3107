/*
 * Publishes tier configuration once and then a text event each time the cart notifier emits, for a
 * view to observe. On creation it reads the joker flow to set tiers and currency as config, then
 * collects cart changes and calls fetchCartState for each. fetchCartState reads the flow again,
 * combines it with the cart subtotal and builds either a summary or a cart-update event.
 * showSummary is the state shared by fetchCartState and onTimeOut and selects between them. All
 * LiveData writes run on mainDispatcher.
 */
package com.renretix.joker.businesslogic.viewmodels

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.joker.businesslogic.services.TextProvider
import com.renretix.joker.services.JokerService
import com.renretix.models.cart.CartRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.joker.Tier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class JokerTiersBottomViewModel(
        private val cartEventNotifier: CartEventNotifier,
        private val cartRepository: CartRepository,
        private val textProvider: TextProvider,
        private val locationRepository: LocationDataRepository,
        private val jokerService: JokerService,
        private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main) : ViewModel() {

    val event: LiveData<Event?>
        get() = _event
    private val _event: MutableLiveData<Event?> = MutableLiveData()

    val config: LiveData<Config>
        get() = _config
    private val _config: MutableLiveData<Config> = MutableLiveData()

    /**
     * Starts false and can only become true, through enableSummaryState; it is read when each
     * event is built, so switching it changes only later events.
     */
    var showSummary: Boolean = false
        private set

    init {
        viewModelScope.launch(mainDispatcher) {
            val flow = jokerService.getJokerFlow()
            // A null flow still publishes a config, with an empty tier list.
            _config.value = Config(tiers = flow?.tiers ?: emptyList(), currency = locationRepository.currency)

            // Refresh the cart state whenever the cart contents change
            cartEventNotifier.cartHasItems.collect {
                // Each emission launches its own coroutine; collect suspends until viewModelScope
                // is cancelled.
                fetchCartState()

            }
        }
    }

    fun enableSummaryState() {
        showSummary = true
    }

    fun fetchCartState() {
        viewModelScope.launch(mainDispatcher) {
            val flow = jokerService.getJokerFlow()
            if (flow == null) {
                // Clears any earlier event, so observers get null rather than stale text.
                _event.value = null
                return@launch
            }

            val jokerFlow = flow!!
            // Without a cart there is nothing in it: its subtotal counts as 0.
            val cartAmount = cartRepository.getCartAmount()?.subTotal ?: 0.0
            // Example: with showSummary false and no cart, cartAmount is 0.0, so the banner title
            // uses getNextTier(0.0) and the event carries amount 0.0.
            _event.value = if (showSummary) {
                Event.SummaryEvent(
                        title = textProvider.getSummaryTitle(),
                        subtitle = textProvider.getSummarySubtitle(locationRepository.currency, cartAmount, jokerFlow.tiers)
                )
            } else {
                Event.CartUpdateEvent(
                        title = textProvider.getTiersBannerTitle(
                                locationRepository.currency,
                                cartAmount,
                                jokerFlow.tiers,
                                jokerFlow.getNextTier(cartAmount)
                        ),
                        amount = cartAmount
                )
            }
        }
    }

    fun onTimeOut() {
        if (showSummary) {
            // When showSummary is false a time-out posts nothing.
            _event.value = Event.ShowTimeOutDialogEvent
        }
    }


    data class Config(val tiers: List<Tier>, val currency: String)

    sealed class Event {
        object ShowTimeOutDialogEvent : Event()
        class SummaryEvent(val title: Spannable, val subtitle: Spannable) : Event()
        class CartUpdateEvent(val title: Spannable, val amount: Double) : Event()
    }
}
