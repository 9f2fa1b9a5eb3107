/*
 * Builds and sends analytics events for checkout pre-order timing and for checkout modals being
 * shown or closed. Each pre-order track function first assembles a CheckoutEvent from the checkout
 * state, delivery date, cart amount and currency, may attach capacity-based time options, then
 * hands it to a send function. The send functions pass it through createBasePreOrderEvent, which
 * copies its fields into a TrackingManager event under the event name given and fills in
 * schedule-derived properties. Modal events skip CheckoutEvent and go through sendModalClose or
 * sendModalLoaded. The object keeps no state between calls apart from one constant.
 */
package com.renretix.checkout.businesslogic.tracking

import com.renretix.checkout.businesslogic.tracking.enums.Action
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutEventNames
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.BUSINESS_TYPE
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.CART_VALUE
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.CURRENCY_CODE
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.LOCAL_TIMESTAMP
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.ORDER_PREORDER
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.ORDER_PREORDER_DETAIL
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.ORDER_PRE_ORDER_OPTIONS
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.SHOP_ID
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum.TRANSACTION_FAIL_REASON
import com.renretix.checkout.businesslogic.tracking.enums.ClickLocation
import com.renretix.checkout.businesslogic.tracking.enums.ModalType
import com.renretix.checkout.businesslogic.tracking.enums.TransactionFailReason
import com.renretix.checkout.businesslogic.tracking.event.ModalClosed
import com.renretix.checkout.businesslogic.tracking.event.ModalLoad
import com.renretix.checkout.businesslogic.tracking.utils.TrackingCheckoutHelper.getOrderOptionsNotGroceries
import com.renretix.checkout.businesslogic.tracking.utils.TrackingCheckoutHelper.getPreOrderTimeSelected
import com.renretix.checkout.businesslogic.tracking.utils.TrackingCheckoutHelper.isImmediateTimeSelected
import com.renretix.checkout.extensions.asIntervalDate
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

object CheckoutTrackingHandler {

    /**
     * Suffix appended to the business type of darkstore shops, so the type reads as a comma-joined
     * pair.
     */
    private const val DARKSTORES = ",darkstore"

    @JvmStatic
    fun getBusinessTypeString(shop: Shop?): String? {
        // Lowercasing runs after concatenation, so both parts come out lowercase: a darkstore with
        // businessTypeId "Groceries" yields "groceries,darkstore", and a null shop yields null.
        return if (shop?.isDarkstore.isBooleanAndTrue()) {
            "${shop?.businessTypeId}$DARKSTORES".lowercase()
        } else {
            shop?.businessTypeId?.lowercase()
        }
    }

    /**
     * Copies the checkout state, amount and currency into a new CheckoutEvent through its chained
     * add calls; pre-order fields are added only when a delivery date is given.
     */
    @JvmStatic
    fun getCheckoutEvent(
        checkOutStateEvent: CheckOutStateEvent,
        deliveryDate: DeliveryDate?,
        cartAmount: Double,
        currency: String
    ): CheckoutEvent {

        return CheckoutEvent()
            .addBusinessType(checkOutStateEvent.businessType)
            .addCartValue(cartAmount)
            .addCurrency(currency)
            .addShopId(checkOutStateEvent.shopId)
            .addCartGuid(checkOutStateEvent.cartGuid)
            .addOrderContent(checkOutStateEvent.orderContent)
            .addPaymentMethod(checkOutStateEvent.paymentMethodSelected)
            .addDiscount(checkOutStateEvent.discount)
            .let {
                // The value of this inner chain is not used and `it` is returned either way, so a
                // null deliveryDate gives an event carrying only the fields set above.
                deliveryDate
                    ?.let { dliveryDateNotNull ->
                        it.isOrderPreOrder(dliveryDateNotNull.isPreOrder())
                            .isASAP(dliveryDateNotNull.isAsSoonAsPossible())
                            .addOrderPreOrderDetail(dliveryDateNotNull.asIntervalDate())

                    }

                it
            }
    }

    /**
     * Turns a CheckoutEvent into a tracking event with the shared pre-order property set;
     * deliveryDate and the cart-service options only feed the preorder detail, the preorder flag
     * and the fallback options.
     */
    private fun createBasePreOrderEvent(
        checkoutEvent: CheckoutEvent,
        deliveryDate: DeliveryDate?,
        deliveryTimesOptionsFromCartServ: List<DeliveryDate>?,
        eventNameStr: String
    ): Event {
        // scheduleTime is null whenever deliveryDate is null, as in sendPreOrderFailed, and both
        // helpers below then work from that null.
        val scheduleTime = deliveryDate?.getScheduleToShow()
        val preOrderTimeSelected: String = getPreOrderTimeSelected(scheduleTime)
        val isInmediateTimeSelected: Boolean = isImmediateTimeSelected(scheduleTime)

        // orEmpty turns a missing value into an empty string, so options attached earlier by a
        // track function take precedence, and the cart-service list is read only when none were
        // attached.
        var orderPreOrderOptions: String? =
            checkoutEvent.orderPreOrderOptions.orEmpty()
        if (orderPreOrderOptions.isNullOrEmpty()) {
            orderPreOrderOptions = getOrderOptionsNotGroceries(
                deliveryTimesOptionsFromCartServ
            )
        }

        // ORDER_PREORDER is computed here from the schedule time, true unless an immediate time is
        // selected, not taken from the flag set on checkoutEvent in getCheckoutEvent.
        return TrackingManager.createEvent(eventNameStr)
            .addProperty(SHOP_ID.value, checkoutEvent.shopId)
            .addProperty(
                ORDER_PREORDER.value,
                if (isInmediateTimeSelected) false else true
            )
            .addProperty(CART_VALUE.value, checkoutEvent.cartValue)
            .addProperty(BUSINESS_TYPE.value, checkoutEvent.businessType)
            .addProperty(CURRENCY_CODE.value, checkoutEvent.currencyCode)
            .addProperty(LOCAL_TIMESTAMP.value, checkoutEvent.localTimestamp)
            .addProperty(ORDER_PREORDER_DETAIL.value, preOrderTimeSelected)
            .addProperty(ORDER_PRE_ORDER_OPTIONS.value, orderPreOrderOptions)
    }

    @JvmStatic
    fun trackPreOrderSelected(
        checkOutStateEvent: CheckOutStateEvent,
        deliveryDate: DeliveryDate,
        currency: String,
        cartAmount: Double,
        deliveryTimesCapacityOptions: List<DeliveryDate>,
        deliveryTimesOptionsFromCartServ: List<DeliveryDate>?
    ) {
        val checkoutEvent = getCheckoutEvent(
            checkOutStateEvent,
            deliveryDate,
            cartAmount,
            currency
        )

        // An empty capacity list leaves the options unset, so createBasePreOrderEvent falls back
        // to deliveryTimesOptionsFromCartServ.
        if (deliveryTimesCapacityOptions.isNotEmpty()) {
            checkoutEvent.addOrderPreOrderOptions(deliveryTimesCapacityOptions)
        }

        sendPreOrderSelected(
            checkoutEvent,
            deliveryDate,
            deliveryTimesOptionsFromCartServ
        )
    }

    fun trackPreOrderFailed(
        checkOutStateEvent: CheckOutStateEvent,
        deliveryDate: DeliveryDate,
        currency: String,
        cartAmount: Double,
        reason: TransactionFailReason
    ) {
        // deliveryDate reaches only getCheckoutEvent here; the failed event itself is built with a
        // null date, so its preorder flag and detail come from the helpers' handling of null.
        val checkoutEvent = getCheckoutEvent(checkOutStateEvent, deliveryDate, cartAmount, currency)

        trackPreOrderFailed(checkoutEvent, reason)
    }

    fun trackPreOrderFailed(
        checkoutEvent: CheckoutEvent,
        reason: TransactionFailReason
    ) {
        sendPreOrderFailed(checkoutEvent, reason)
    }

    /**
     * Both the delivery date and the cart-service options are passed as null, so the options
     * property holds only what the CheckoutEvent already carries or what the helper returns for a
     * null list; the fail reason is added on top of the base properties.
     */
    fun sendPreOrderFailed(
        checkoutEvent: CheckoutEvent,
        reason: TransactionFailReason
    ) {
        createBasePreOrderEvent(
            checkoutEvent,
            null,
            null,
            CheckoutEventNames.ORDER_PREORDER_FAILED.eventName
        )
            .addProperty(TRANSACTION_FAIL_REASON.value, reason.desc)
            .send()
    }

    /**
     * Same flow as trackPreOrderSelected, differing only in the event name sent.
     */
    @JvmStatic
    fun trackPreOrderLoaded(
        checkOutStateEvent: CheckOutStateEvent,
        deliveryDate: DeliveryDate,
        currency: String,
        cartAmount: Double,
        deliveryTimesCapacityOptions: List<DeliveryDate>,
        deliveryTimesOptionsFromCartServ: List<DeliveryDate>?
    ) {
        val checkoutEvent = getCheckoutEvent(checkOutStateEvent, deliveryDate, cartAmount, currency)

        if (deliveryTimesCapacityOptions.isNotEmpty()) {
            checkoutEvent.addOrderPreOrderOptions(deliveryTimesCapacityOptions)
        }

        sendPreOrderLoaded(
            checkoutEvent,
            deliveryDate,
            deliveryTimesOptionsFromCartServ
        )
    }

    /**
     * Sends the base pre-order event under the selected name with no extra properties.
     */
    fun sendPreOrderSelected(
        checkoutEvent: CheckoutEvent,
        deliveryDate: DeliveryDate?,
        deliveryTimesOptionsFromCartServ: List<DeliveryDate>?
    ) {
        createBasePreOrderEvent(
            checkoutEvent,
            deliveryDate,
            deliveryTimesOptionsFromCartServ,
            CheckoutEventNames.ORDER_PREORDER_SELECTED.eventName
        )
            .send()
    }

    /**
     * Sends the base pre-order event under the loaded name with no extra properties.
     */
    fun sendPreOrderLoaded(
        checkoutEvent: CheckoutEvent,
        deliveryDate: DeliveryDate?,
        deliveryTimesOptionsFromCartServ: List<DeliveryDate>?
    ) {
        createBasePreOrderEvent(
            checkoutEvent,
            deliveryDate,
            deliveryTimesOptionsFromCartServ,
            CheckoutEventNames.ORDER_PREORDER_LOADED.eventName
        )
            .send()
    }

    fun trackModalCloseCheckoutUnavailableDeliveryTime() {
        sendModalClose(ModalType.CHECKOUT_UNAVAILABLE_DELIVERY_TIME, Action.CLOSE, ClickLocation.BUTTON)
    }

    fun trackModalLoadCheckoutUnavailableDeliveryTime() {
        sendModalLoaded(ModalType.CHECKOUT_UNAVAILABLE_DELIVERY_TIME)
    }

    @JvmStatic
    fun trackModalCloseCheckoutRstClosed() {
        // The restaurant-closed modal is tracked with CANCEL here and with SHOP_LIST in
        // trackModalCloseCheckoutRstShopList, so the action tells the two exits apart.
        sendModalClose(
            ModalType.CHECKOUT_RST_CLOSED,
            Action.CANCEL,
            ClickLocation.BUTTON
        )
    }

    @JvmStatic
    fun trackModalCloseCheckoutRstShopList() {
        sendModalClose(
            ModalType.CHECKOUT_RST_CLOSED,
            Action.SHOP_LIST,
            ClickLocation.BUTTON
        )
    }

    @JvmStatic
    fun trackModalCloseNotAvailableItem() {
        sendModalClose(
            ModalType.ITEM_NOT_AVAILABLE,
            Action.CLOSE,
            ClickLocation.BUTTON
        )
    }

    @JvmStatic
    fun trackModalLoadCheckoutRstClosed() {
        sendModalLoaded(ModalType.CHECKOUT_RST_CLOSED)
    }

    @JvmStatic
    fun trackModalLoadItemNotAvailable() {
        sendModalLoaded(ModalType.ITEM_NOT_AVAILABLE)
    }

    /**
     * Defaults describe a close-button tap; callers pass other actions to record a different exit
     * from the same modal type.
     */
    fun sendModalClose(
        type: ModalType,
        action: Action = Action.CLOSE,
        clickLocation: ClickLocation = ClickLocation.BUTTON
    ) {
        ModalClosed()
            .addAction(action)
            .addClickLocation(clickLocation)
            .addModalType(type)
            .send()
    }

    fun sendModalLoaded(type: ModalType) {
        ModalLoad()
            .addModalType(type)
            .send()
    }
}
