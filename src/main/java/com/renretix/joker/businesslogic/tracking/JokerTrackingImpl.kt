/*
 * Builds and sends analytics events for the joker flow through the getEvent builder, reading
 * current state at send time from the session's joker offers and joker flow, the location
 * repository and the checkout cart. Private helpers find the selected shop by matching the flow's
 * offer code against the loaded offers, and fall back to DEFAULT_NOT_SET when a value is missing.
 * Some events are sent only when the session reports joker as available, or when the handler is
 * not the initializer. The only mutable state is the last reported tier, which keeps tier events
 * from repeating.
 */
package com.renretix.joker.businesslogic.tracking

import com.renretix.commons.flows.joker.JokerHandler
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.joker.JokerTracking
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffer
import com.renretix.models.models.shopping.Shop
import com.renretix.tracking.TrackingManager.getEvent
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import com.renretix.di.core.inject

@Singleton
class JokerTrackingImpl @Inject constructor(
    private val session: Session,
    private val jokerHelper: JokerHelper,
    private val jokerHandler: JokerHandler,
    private val locationDataRepository: LocationDataRepository
) : JokerTracking, PeyaKoinComponent {

    /**
     * Obtained through the component's inject delegate instead of the constructor; its cart
     * supplies the food amount used for tier numbers.
     */
    private val checkoutStateRepository: CheckoutStateRepository by inject()

    /**
     * -1 means no tier has been reported yet, so the first tier check sends an event unless
     * getTierNumber itself returns -1.
     */
    private var jokerTierNumber = -1

    /**
     * Time left, here and in every event, is the whole seconds until the flow's finishTime,
     * truncated by integer division: 90,500 ms ahead gives "90". It turns negative once the finish
     * time has passed and is an empty string when there is no joker flow.
     */
    override fun sendListLoaded() =
        getEvent(EVENT_JOKER_LIST_LOADED)
            .addProperty(PARAM_LOCATION_COUNTRY, locationDataRepository.selectedCountry?.name)
            .addProperty(PARAM_LOCATION_CITY, locationDataRepository.selectedCity?.name)
            .addProperty(PARAM_LOCATION_AREA, locationDataRepository.areaId)
            .addProperty(PARAM_LOCATION_ADDRESS, getAddress())
            .addProperty(PARAM_SHOP_QUANTITY_TOTAL, session.jokerOffersResult?.offers?.size.toNotNullable())
            .addProperty(PARAM_ALREADY_ACCEPTED, if (session.jokerFlow?.book.toNotNullable()) 1 else 0)
            .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
            .addProperty(PARAM_SHOPS_ID, getShopsOffers(session.jokerOffersResult?.offers))
            .send()

    override fun sendTimeout() =
        getEvent(EVENT_JOKER_TIMEOUT)
            .addProperty(PARAM_LOCATION_AREA, locationDataRepository.areaId)
            .addProperty(PARAM_SHOP_ID, getShopId())
            .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
            .send()

    override fun sendAbandonStarted() =
        getEvent(EVENT_JOKER_ABANDON_STARTED)
            .addProperty(PARAM_LOCATION_AREA, locationDataRepository.areaId)
            .addProperty(PARAM_SHOP_ID, getShopId())
            .addProperty(PARAM_SHOP_QUANTITY_TOTAL, session.jokerOffersResult?.offers?.size.toNotNullable())
            .addProperty(PARAM_SHOP_MAIN_CUISINE, getShopCuisine())
            .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
            .send()

    /**
     * The shop id comes from JokerFlow.shopId rather than from the offer lookup that the other
     * events use.
     */
    override fun sendAbandonCompleted(fromBack: Boolean) =
        getEvent(EVENT_JOKER_ABANDON_COMPLETED)
            .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
            .addProperty(PARAM_SHOP_ID, JokerFlow.shopId ?: DEFAULT_NOT_SET)
            .send()

    /**
     * Uses the caller's shopId instead of the selected offer's shop.
     */
    override fun sendCheckOutLoaded(shopId: Long?) {
        if (session.isJokerAvailable) {
            getEvent(EVENT_JOKER_CHECKOUT_LOADED)
                .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
                .addProperty(PARAM_SHOP_ID, shopId ?: DEFAULT_NOT_SET)
                .send()
        }
    }

    override fun sendTierReached() {
        if (session.isJokerAvailable) {
            // A missing cart or amount counts as 0.0, so it is still mapped to a tier.
            val foodAmount = checkoutStateRepository.cartResult?.foodItemsAmount ?: 0.0
            // Sends only on a tier change. For example, with the stored value -1 and a tier of 1,
            // the event is sent and 1 is stored; a later call with the same amount finds 1 == 1
            // and sends nothing.
            if (jokerTierNumber != jokerHelper.getTierNumber(foodAmount)) {
                jokerTierNumber = jokerHelper.getTierNumber(foodAmount)
                getEvent(EVENT_JOKER_TIER_REACHED)
                    .addProperty(PARAM_SHOP_ID, getShopId())
                    .addProperty(PARAM_SHOP_MAIN_CUISINE, getShopCuisine())
                    .addProperty(PARAM_TIER_NUMBER, jokerHelper.getTierNumber(foodAmount))
                    .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
                    .send()
            }
        }
    }

    override fun sendShopLoaded() {
        if (!jokerHandler.isInitializer()) {
            getEvent(EVENT_JOKER_SHOP_LOADED)
                .addProperty(PARAM_SHOP_ID, getShopId())
                .addProperty(PARAM_SHOP_MAIN_CUISINE, getShopCuisine())
                .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
                .send()
        }
    }

    override fun sendOrderComplete(orderId: Long) {
        if (session.isJokerAvailable) {
            // The tier is recomputed from the current cart, not taken from jokerTierNumber, so it
            // is reported even if it was never sent as reached.
            val foodAmount = checkoutStateRepository.cartResult?.foodItemsAmount ?: 0.0
            getEvent(EVENT_JOKER_ORDER_COMPLETE)
                .addProperty(PARAM_SHOP_ID, getShopId())
                .addProperty(PARAM_SHOP_MAIN_CUISINE, getShopCuisine())
                .addProperty(PARAM_TIER_NUMBER, jokerHelper.getTierNumber(foodAmount))
                .addProperty(PARAM_ORDER_ID, orderId)
                .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
                .send()
        }
    }

    override fun sendShopClicked() =
        getEvent(EVENT_JOKER_SHOP_CLICKED)
            .addProperty(PARAM_LOCATION_AREA, locationDataRepository.areaId)
            .addProperty(PARAM_SHOP_ID, getShopId())
            .addProperty(PARAM_SHOP_MAIN_CUISINE, getShopCuisine())
            .addProperty(PARAM_POSITION, getOfferPosition())
            .addProperty(PARAM_TIME_LEFT, getTimeLeft(session))
            .send()

    /**
     * Tries the home address first, then the entered street, then DEFAULT_NOT_SET.
     */
    private fun getAddress(): String =
        locationDataRepository.getHomeAddress()?.toString()
            ?: locationDataRepository.enteredStreet?.toString() ?: DEFAULT_NOT_SET

    private fun getShopId(): String =
        getShopSelected()?.id?.toString() ?: DEFAULT_NOT_SET

    private fun getShopCuisine(): String {
        val shop = getShopSelected()
        return if (shop.notNull()) shop!!.shopMainCuisine else DEFAULT_NOT_SET
    }

    /**
     * Joins the shop ids with List.toString: shops 12 and 34 give "[12, 34]", and null or empty
     * offers give "[]".
     */
    private fun getShopsOffers(offers: List<JokerOffer>?): String {
        val shopsIds = mutableListOf<String>()
        offers?.forEach {
            shopsIds.add(it.shop?.id.toNotNullable().toString())
        }
        return shopsIds.toString()
    }

    // 1-based position of the selected offer in the list, -1 when not found
    private fun getOfferPosition(): Int {
        var position = -1
        session.jokerOffersResult?.offers?.forEachIndexed { index, offer ->
            if (offer.code == session.jokerFlow?.offerCode) {
                // There is no break, so if several offers share the code, the last match sets the
                // position.
                position = index + 1
            }
        }
        return position
    }

    /**
     * find returns the first offer whose code matches, or null when none does, which the callers
     * turn into DEFAULT_NOT_SET.
     */
    private fun getShopSelected(): Shop? =
        session.jokerOffersResult?.offers?.find { it.code == session.jokerFlow?.offerCode.toNotNullable() }?.shop

    // Remaining joker time in seconds
    private fun getTimeLeft(session: Session): String =
        session.jokerFlow?.let {
            ((it.finishTime - Calendar.getInstance().timeInMillis) / 1000).toString()
        } ?: String.empty()
}
