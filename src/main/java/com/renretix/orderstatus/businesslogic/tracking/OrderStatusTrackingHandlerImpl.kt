/*
 * Turns user actions and screen states on the order status screen into analytics events sent
 * through TrackingManager. Most public methods create a named event, attach properties and send it
 * in one chain. Those that receive an OrderStatusResponse usually start from the shop and order
 * ids from getBaseProperties, then add values from the order extension functions, or from
 * getFeedbackType for the survey event. A null response still produces an event, with null values
 * for whatever depends on it. The view-map methods split the work: the close event is prepared by
 * setUpViewMapCloseEvent, then looked up by name and sent by sendViewMapCloseEvent, so the setup
 * call must come first.
 */
package com.renretix.orderstatus.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.orderstatus.extensions.cancelHasReorder
import com.renretix.orderstatus.extensions.getOrderDate
import com.renretix.orderstatus.extensions.getOrderInProgress
import com.renretix.orderstatus.extensions.getPaymentMethodSelected
import com.renretix.orderstatus.extensions.getRangeTime
import com.renretix.orderstatus.extensions.getTimeDiffOrderTimeMax
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.tracking.TrackingManager

/**
 * Holds no fields of its own, so calls can happen in any order, except for the view-map close
 * pair, whose prepared state lives inside TrackingManager.
 */
internal class OrderStatusTrackingHandlerImpl : OrderStatusTrackingHandler {

    /**
     * Mixes two kinds of constants: property keys such as ORDER_ID, and fixed property values such
     * as CLOSE, NETWORK_ERROR, ERROR_TYPE_CONNECTION, ERROR_TYPE_SERVER, NEW_VERTICALS, RIDER and
     * ORDER_STATUS_ORIGIN; renaming a key changes what every event using it reports.
     */
    companion object {
        private const val ACTION = "action"
        private const val BUSINESS_TYPE = "businessType"

        private const val CART_VALUE = "cartValue"
        private const val CANCEL_HAS_REORDER = "cancelHasReorder"

        private const val CLICK_LOCATION = "clickLocation"
        private const val CLOSE = "close"
        private const val DELIVERY_PROVIDER = "deliveryProvider"
        private const val ERROR_TYPE = "errorType"
        private const val ERROR_TYPE_CONNECTION = "connection"
        private const val ERROR_TYPE_SERVER = "server"
        private const val FEEDBACK_TYPE = "feedbackType"
        private const val MODAL_TYPE = "modalType"
        /**
         * Fixed value reported by sendEventError as the error message, whatever the actual failure
         * was.
         */
        private const val NETWORK_ERROR = "NETWORK_ERROR"
        /**
         * Both this and RIDER are values for the feedbackType property, chosen by getFeedbackType.
         */
        private const val NEW_VERTICALS = "new_verticals"
        private const val ORDER_DATE = "orderDate"
        private const val ORDER_ID = "orderId"
        private const val ORDER_IN_PROGRESS = "orderInProgress"
        /**
         * Serves twice: as a property key in sendDeliveryNotesFailed and sendEventError, and as
         * the event name of sendEventError itself.
         */
        private const val ORDER_STATUS_ERROR = "errorMessage"
        private const val ORDER_STATUS_ORIGIN = "order_status"
        private const val ORIGIN = "origin"

        private const val PAYMENT_METHOD_SELECTED = "paymentMethodSelected"
        private const val PROMISED_DELIVERY_TIME = "promisedDeliveryTime"
        private const val RIDER = "rider"
        private const val SHARING_METHOD = "sharingMethod"
        /**
         * Used only by sendEventClickCall, which reports the business under this key instead of
         * BUSINESS_TYPE.
         */
        private const val SHOP_BUSINESS_TYPE = "shopListBusinessType"
        private const val SHOP_ID = "shopId"
        private const val SHOP_NAME = "shopName"
        private const val TIME_DIFF_ORDER_TIME_MAX = "timeDiffOrderTimeMax"
        private const val TIME_IN_MAP = "timeInMap"
        private const val TIME_IN_ORDER_STATUS = "timeInOrderStatus"
        private const val TIME_WITHOUT_CONNECTION = "timeWithoutConnection"
    }

    /**
     * Gives the two ids most response-based events share; with a null response, or a null vendor,
     * the matching value is simply null, and the map is added before the other properties.
     */
    private fun getBaseProperties(orderStatusResponse: OrderStatusResponse?): Map<String, Long?> {
        return mapOf(
            SHOP_ID to orderStatusResponse?.vendor?.id,
            ORDER_ID to orderStatusResponse?.id
        )
    }

    /**
     * Reports new_verticals only when both hold: the order's business differs from the restaurant
     * vertical's name and the new-verticals review flag is on. For example, a restaurant order
     * always gets rider, and a non-restaurant order gets rider while the flag is off.
     */
    private fun getFeedbackType(order: Order): String {
        return if (order.business != VerticalType.RESTAURANT.name && OrderStatusFlagState.isNewVerticalsReview()) NEW_VERTICALS else RIDER
    }

    /**
     * Only the no-internet screen type maps to connection; every other screen type, whatever it
     * is, is reported as a server error.
     */
    private fun getOrderStatusErrorType(orderStatusScreenType: OrderStatusScreenType): String {
        return if (orderStatusScreenType == OrderStatusScreenType.SCREEN_TYPE_NO_INTERNET_CONNECTION) ERROR_TYPE_CONNECTION else ERROR_TYPE_SERVER
    }

    /**
     * Forwards caller-built properties unchanged under a caller-chosen event name; a null
     * trackingId is passed through orNoSet before reaching createEvent.
     */
    override fun sendAlchemistTrackingEvent(trackingId: String?, properties: Map<String, Any?>) {
        TrackingManager.createEvent(trackingId.orNoSet()).addProperties(properties).send()
    }

    /**
     * cancelHasReorder is called directly on the nullable response, so that extension receives
     * null itself when there is no response, unlike the other helpers, which are guarded with
     * ?.let.
     */
    override fun sendCancellationClosed(orderStatus: OrderStatusResponse?) {
        TrackingManager.createEvent("order_cancellation_closed")
            .addProperties(getBaseProperties(orderStatus))
            .addProperty(SHOP_NAME, orderStatus?.vendor?.name)
            .addProperty(CANCEL_HAS_REORDER, orderStatus.cancelHasReorder())
            .send()
    }

    /**
     * Each ?.let wrapper means a missing response yields a null payment method or order date
     * instead of calling the extension, while cancelHasReorder still runs on the nullable value.
     */
    override fun sendCancellationLoaded(orderStatus: OrderStatusResponse?, origin: String) {
        TrackingManager.createEvent("order_cancellation_loaded")
            .addProperties(getBaseProperties(orderStatus))
            .addProperty(SHOP_NAME, orderStatus?.vendor?.name)
            .addProperty(ORIGIN, origin)
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatus?.let { it.getPaymentMethodSelected() })
            .addProperty(CART_VALUE, orderStatus?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatus?.let { it.getOrderDate() })
            .addProperty(BUSINESS_TYPE, orderStatus?.business)
            .addProperty(DELIVERY_PROVIDER, orderStatus?.type)
            .addProperty(CANCEL_HAS_REORDER, orderStatus.cancelHasReorder())
            .send()
    }

    /**
     * Carries the same properties as sendCancellationLoaded under a different event name; the
     * payment method is added twice under the same key with the same value.
     */
    override fun sendCancellationReorderClicked(orderStatus: OrderStatusResponse?, origin: String) {
        TrackingManager.createEvent("order_cancellation_reorder_clicked")
            .addProperties(getBaseProperties(orderStatus))
            .addProperty(SHOP_NAME, orderStatus?.vendor?.name)
            .addProperty(ORIGIN, origin)
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatus?.let { it.getPaymentMethodSelected() })
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatus?.let { it.getPaymentMethodSelected() })
            .addProperty(CART_VALUE, orderStatus?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatus?.let { it.getOrderDate() })
            .addProperty(BUSINESS_TYPE, orderStatus?.business)
            .addProperty(DELIVERY_PROVIDER, orderStatus?.type)
            .addProperty(CANCEL_HAS_REORDER, orderStatus.cancelHasReorder())
            .send()
    }

    override fun sendDeliveryNotesClicked(orderId: Long, promisedDeliveryTime: String?) {
        // The promisedDeliveryTime argument is added under the same key that the other
        // events use for the promised delivery time.
        TrackingManager.createEvent("delivery_notes_clicked")
            .addProperty(ORDER_ID, orderId)
            .addProperty(PROMISED_DELIVERY_TIME, promisedDeliveryTime)
            .send()
    }

    override fun sendDeliveryNotesClosed(orderId: Long) {
        TrackingManager.createEvent("delivery_notes_closed")
            .addProperty(ORDER_ID, orderId)
            .send()
    }

    /**
     * The error message is sent as given, null included, under the errorMessage key.
     */
    override fun sendDeliveryNotesFailed(orderId: Long, errorMessage: String?) {
        TrackingManager.createEvent("delivery_notes_failed")
            .addProperty(ORDER_ID, orderId)
            .addProperty(ORDER_STATUS_ERROR, errorMessage)
            .send()
    }

    override fun sendDeliveryNotesShared(orderId: Long) {
        TrackingManager.createEvent("delivery_notes_shared")
            .addProperty(ORDER_ID, orderId)
            .send()
    }

    override fun sendDeliveryNotesSucceeded(orderId: Long) {
        TrackingManager.createEvent("delivery_notes_succeeded")
            .addProperty(ORDER_ID, orderId)
            .send()
    }

    /**
     * Sends the richest per-order set without a promised delivery time or origin, and puts the
     * business under shopListBusinessType rather than businessType.
     */
    override fun sendEventClickCall(orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("call_partner_clicked")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(SHOP_NAME, orderStatusResponse?.vendor?.name)
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatusResponse?.let { it.getPaymentMethodSelected() })
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(CART_VALUE, orderStatusResponse?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatusResponse?.let { it.getOrderDate() })
            .addProperty(SHOP_BUSINESS_TYPE, orderStatusResponse?.business)
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, orderStatusResponse?.let { it.getTimeDiffOrderTimeMax() })
            .send()
    }

    /**
     * No order data is attached; only the caller's origin and the fixed NETWORK_ERROR message.
     */
    override fun sendEventError(origin: String) {
        TrackingManager.createEvent(ORDER_STATUS_ERROR)
            .addProperty(ORIGIN, origin)
            .addProperty(ORDER_STATUS_ERROR, NETWORK_ERROR)
            .send()
    }

    /**
     * Sends just the shop and order ids, both null when the response is null.
     */
    override fun sendEventReturnHome(orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("return_to_home_clicked")
            .addProperties(getBaseProperties(orderStatusResponse))
            .send()
    }

    /**
     * Reads the string values of the modal and click-location types; the action is always close.
     */
    override fun sendModalClosed(modalType: ModalType, clickLocation: ClickLocation) {
        TrackingManager.createEvent("modal_closed")
            .addProperty(MODAL_TYPE, modalType.value)
            .addProperty(ACTION, CLOSE)
            .addProperty(CLICK_LOCATION, clickLocation.value)
            .send()
    }

    /**
     * Only the modal type is reported, with no order data.
     */
    override fun sendModalLoaded(modalType: ModalType) {
        TrackingManager.createEvent("modal_loaded")
            .addProperty(MODAL_TYPE, modalType.value)
            .send()
    }

    /**
     * The origin is fixed to order_status here rather than passed in, and the property set matches
     * the one setUpViewMapClickedEvent prepares.
     */
    override fun sendOnlineHelpClickedEvent(orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("online_help_clicked")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(ORIGIN, ORDER_STATUS_ORIGIN)
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatusResponse?.let { it.getPaymentMethodSelected() })
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(CART_VALUE, orderStatusResponse?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatusResponse?.let { it.getOrderDate() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, orderStatusResponse?.let { it.getTimeDiffOrderTimeMax() })
            .send()
    }

    /**
     * Takes the ids as strings supplied by the caller instead of reading them from a response, so
     * they are sent as passed, nulls included.
     */
    override fun sendOrderCompletedClosed(orderId: String?, shopId: String?, businessType: String?) {
        TrackingManager.createEvent("order_status_delivered.closed")
            .addProperty(ORDER_ID, orderId)
            .addProperty(SHOP_ID, shopId)
            .addProperty(BUSINESS_TYPE, businessType)
            .send()
    }

    /**
     * Same properties as sendOrderStatusCloseEvent, differing only by event name; the time is sent
     * as the given Int with no unit conversion.
     */
    override fun sendOrderStatusBackgroundedEvent(orderStatusResponse: OrderStatusResponse?, timeInOrderStatusView: Int) {
        TrackingManager.createEvent("order_status_backgrounded")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(TIME_IN_ORDER_STATUS, timeInOrderStatusView)
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * The time in the view is added unchanged, unlike sendOsRetryClick, which divides its elapsed
     * time before sending.
     */
    override fun sendOrderStatusCloseEvent(orderStatusResponse: OrderStatusResponse?, timeInOrderStatusView: Int) {
        TrackingManager.createEvent("order_status_closed")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(TIME_IN_ORDER_STATUS, timeInOrderStatusView)
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * Reports whether the order is in progress at collapse time, plus the ids and business type.
     */
    override fun sendOrderStatusCollapsed(orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("order_status_collapsed")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * Unlike the collapsed event, this adds the payment, cart, date and timing fields, with the
     * promised delivery time taken from getRangeTime.
     */
    override fun sendOrderStatusExpanded(orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("order_status_expanded")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(SHOP_NAME, orderStatusResponse?.vendor?.name)
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatusResponse?.let { it.getPaymentMethodSelected() })
            .addProperty(CART_VALUE, orderStatusResponse?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatusResponse?.let { it.getOrderDate() })
            .addProperty(PROMISED_DELIVERY_TIME, orderStatusResponse?.let { it.getRangeTime() })
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, orderStatusResponse?.let { it.getTimeDiffOrderTimeMax() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * The error type is derived from the screen type through getOrderStatusErrorType, so only the
     * no-internet screen reports connection.
     */
    override fun sendOrderStatusFailed(orderId: Long, orderStatusScreenType: OrderStatusScreenType) {
        TrackingManager.createEvent("order_status_failed")
            .addProperty(ORDER_ID, orderId)
            .addProperty(ERROR_TYPE, getOrderStatusErrorType(orderStatusScreenType))
            .send()
    }

    /**
     * Carries the same fields as sendOrderStatusExpanded plus the caller's origin.
     */
    override fun sendOrderStatusLoadedEvent(orderStatusResponse: OrderStatusResponse?, origin: String) {
        TrackingManager.createEvent("order_status_loaded")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(SHOP_NAME, orderStatusResponse?.vendor?.name)
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(ORIGIN, origin)
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatusResponse?.let { it.getPaymentMethodSelected() })
            .addProperty(CART_VALUE, orderStatusResponse?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatusResponse?.let { it.getOrderDate() })
            .addProperty(PROMISED_DELIVERY_TIME, orderStatusResponse?.let { it.getRangeTime() })
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, orderStatusResponse?.let { it.getTimeDiffOrderTimeMax() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * timeInMap arrives as a string and is sent as-is.
     */
    override fun sendOrderStatusMapClosed(timeInMap: String, orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("os_map_closed")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(TIME_IN_MAP, timeInMap)
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * Omits shop name, payment and cart value, keeping only the fields listed here.
     */
    override fun sendOrderStatusMapLoaded(origin: String, orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("os_map_loaded")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(ORIGIN, origin)
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(ORDER_DATE, orderStatusResponse?.let { it.getOrderDate() })
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, orderStatusResponse?.let { it.getTimeDiffOrderTimeMax() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .send()
    }

    /**
     * Same fields as sendOrderStatusShareSent except the sharing method, which is only known once
     * the share completes.
     */
    override fun sendOrderStatusShareClicked(orderStatusResponse: OrderStatusResponse?) {
        TrackingManager.createEvent("share_order_status_clicked")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .addProperty(PROMISED_DELIVERY_TIME, orderStatusResponse?.let { it.getRangeTime() })
            .send()
    }

    /**
     * sharingMethod is the caller's string, added without checks.
     */
    override fun sendOrderStatusShareSent(orderStatusResponse: OrderStatusResponse?, sharingMethod: String) {
        TrackingManager.createEvent("share_order_status_sent")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
            .addProperty(PROMISED_DELIVERY_TIME, orderStatusResponse?.let { it.getRangeTime() })
            .addProperty(SHARING_METHOD, sharingMethod)
            .send()
    }

    /**
     * Works from an Order rather than a response, so the order id and provider type are read
     * without null guards.
     */
    override fun sendOrderSurveyLoaded(order: Order) {
        TrackingManager.createEvent("survey_loaded")
            .addProperty(ORDER_ID, order.id)
            .addProperty(DELIVERY_PROVIDER, order.type)
            .addProperty(FEEDBACK_TYPE, getFeedbackType(order))
            .send()
    }

    /**
     * The error type is fixed to connection, without consulting the screen type.
     */
    override fun sendOsNoConnectionDisplayed(orderId: Long) {
        TrackingManager.createEvent("os_no_connection_displayed")
            .addProperty(ORDER_ID, orderId)
            .addProperty(ERROR_TYPE, ERROR_TYPE_CONNECTION)
            .send()
    }

    /**
     * Integer division truncates the elapsed time: 125 becomes 2 and 59 becomes 0.
     */
    override fun sendOsRetryClick(orderId: Long, elapsedTime: Int) {
        TrackingManager.createEvent("os_retry_clicked")
            .addProperty(ORDER_ID, orderId)
            .addProperty(ERROR_TYPE, ERROR_TYPE_CONNECTION)
            .addProperty(TIME_WITHOUT_CONNECTION, elapsedTime / 60)
            .send()
    }

    /**
     * Same payload as sendOsNoConnectionDisplayed under a different event name.
     */
    override fun sendOsSearchConnectionDisplayed(orderId: Long) {
        TrackingManager.createEvent("os_search_connection_displayed")
            .addProperty(ORDER_ID, orderId)
            .addProperty(ERROR_TYPE, ERROR_TYPE_CONNECTION)
            .send()
    }

    /**
     * Uses getEvent with the name setUpViewMapCloseEvent registers, instead of createEvent, so
     * only timeInMap is added here to whatever was prepared under that name.
     */
    override fun sendViewMapCloseEvent(timeInMap: String) {
        TrackingManager.getEvent("view_map_closed")
            .addProperty(TIME_IN_MAP, timeInMap)
            .send()
    }

    // Only prepares the event; it is not sent here.
    override fun setUpViewMapClickedEvent(orderStatusResponse: OrderStatusResponse?) {
        // The builder returned by the chain is not kept or sent here, so the prepared properties
        // reach the tracker only through TrackingManager's own handling of this event name.
        TrackingManager.createEvent("view_map_clicked")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(ORIGIN, ORDER_STATUS_ORIGIN)
            .addProperty(PAYMENT_METHOD_SELECTED, orderStatusResponse?.let { it.getPaymentMethodSelected() })
            .addProperty(ORDER_IN_PROGRESS, orderStatusResponse?.let { it.getOrderInProgress() })
            .addProperty(CART_VALUE, orderStatusResponse?.payment?.amount)
            .addProperty(ORDER_DATE, orderStatusResponse?.let { it.getOrderDate() })
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, orderStatusResponse?.let { it.getTimeDiffOrderTimeMax() })
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
    }

    // Only prepares the event; it is sent later through sendViewMapCloseEvent.
    override fun setUpViewMapCloseEvent(orderStatusResponse: OrderStatusResponse?) {
        // Holds only the ids and business type; the time in the map is not known yet and is added
        // when sendViewMapCloseEvent fetches this event.
        TrackingManager.createEvent("view_map_closed")
            .addProperties(getBaseProperties(orderStatusResponse))
            .addProperty(BUSINESS_TYPE, orderStatusResponse?.business)
    }
}
