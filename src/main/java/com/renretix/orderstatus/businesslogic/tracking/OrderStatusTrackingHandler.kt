/*
 * Declares the order status tracking operations, one method per event, each identifying the order
 * by an OrderStatusResponse, an order id, an Order or plain id strings. Every OrderStatusResponse
 * parameter is nullable, so any implementation has to cope with a null response. The interface
 * fixes no call order, but several methods come in opening and closing pairs: loaded and closed
 * for cancellation and modals, and clicked and closed for delivery notes and the map.
 */
package com.renretix.orderstatus.businesslogic.tracking

import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType

interface OrderStatusTrackingHandler {

    /**
     * Time in view is an Int here, while the map close methods take their time as a String, so
     * callers must pass each in its own form.
     */
    fun sendOrderStatusCloseEvent(orderStatusResponse: OrderStatusResponse?, timeInOrderStatusView: Int)

    fun sendOrderStatusLoadedEvent(orderStatusResponse: OrderStatusResponse?, origin: String)

    /**
     * This is a general entry point that takes a nullable tracking id and a free-form property map
     * whose values may also be null.
     */
    fun sendAlchemistTrackingEvent(
        trackingId: String?,
        properties: Map<String, Any?>
    )

    fun setUpViewMapClickedEvent(orderStatusResponse: OrderStatusResponse?)
    fun sendViewMapCloseEvent(timeInMap: String)

    fun sendOrderStatusShareSent(orderStatusResponse: OrderStatusResponse?, sharingMethod: String)

    fun sendOsNoConnectionDisplayed(orderId: Long)

    fun sendOrderStatusBackgroundedEvent(orderStatusResponse: OrderStatusResponse?, timeInOrderStatusView: Int)

    fun sendOsSearchConnectionDisplayed(orderId: Long)

    fun sendOrderStatusFailed(orderId: Long, orderStatusScreenType: OrderStatusScreenType)

    /**
     * The interface does not fix the unit of elapsedTime.
     */
    fun sendOsRetryClick(orderId: Long, elapsedTime: Int)
    fun sendOrderStatusMapClosed(timeInMap: String, orderStatusResponse: OrderStatusResponse?)

    fun sendEventError(origin: String)

    fun sendEventClickCall(orderStatusResponse: OrderStatusResponse?)
    fun sendOnlineHelpClickedEvent(orderStatusResponse: OrderStatusResponse?)

    fun sendOrderStatusExpanded(orderStatusResponse: OrderStatusResponse?)
    fun sendOrderStatusCollapsed(orderStatusResponse: OrderStatusResponse?)
    fun sendOrderSurveyLoaded(order: Order)

    fun sendEventReturnHome(orderStatusResponse: OrderStatusResponse?)

    fun sendDeliveryNotesClicked(orderId: Long, promisedDeliveryTime: String?)
    fun sendDeliveryNotesClosed(orderId: Long)
    fun sendDeliveryNotesFailed(orderId: Long, errorMessage: String?)
    fun sendDeliveryNotesShared(orderId: Long)
    fun sendDeliveryNotesSucceeded(orderId: Long)

    fun sendCancellationLoaded(orderStatus: OrderStatusResponse?, origin: String)
    fun sendCancellationClosed(orderStatus: OrderStatusResponse?)
    fun sendCancellationReorderClicked(orderStatus: OrderStatusResponse?, origin: String)

    fun sendModalLoaded(modalType: ModalType)
    /**
     * ClickLocation records whether the modal was closed with its button or by a click outside it.
     */
    fun sendModalClosed(modalType: ModalType, clickLocation: ClickLocation)

    fun sendOrderStatusMapLoaded(origin: String, orderStatusResponse: OrderStatusResponse?)

    fun setUpViewMapCloseEvent(orderStatusResponse: OrderStatusResponse?)

    fun sendOrderStatusShareClicked(orderStatusResponse: OrderStatusResponse?)

    /**
     * Unlike the other methods, this one takes the order, shop and business type as separate
     * nullable Strings instead of a Long id or a response, so callers must extract them first.
     */
    fun sendOrderCompletedClosed(orderId: String?, shopId: String?, businessType: String?)
}
