/*
 * Turns chat domain bundles into tracking events. Each override gets an event by name from
 * TrackingManager, adds its properties, and calls send. Every override except onOpenMap first adds
 * the order, rider and business type through getBaseProperties. No state is kept between calls, so
 * the methods can run in any order. Property keys sit in the companion object and are shared
 * across events, so renaming one changes every event that uses it.
 */
package com.renretix.chat.data.usecase.event

import com.renretix.chat.data.model.domain.BundleEventChatClosed
import com.renretix.chat.data.model.domain.BundleEventChatLoaded
import com.renretix.chat.data.model.domain.BundleEventChatOpened
import com.renretix.chat.data.model.domain.BundleEventChatReceived
import com.renretix.chat.data.model.domain.BundleEventChatSent
import com.renretix.tracking.TrackingManager

internal class ChatTrackingHandlerImpl : ChatTrackingHandler {

    /**
     * Builds the three properties that start every bundle-based event. orderId goes through
     * toString on a nullable Long, so a missing id is sent as the text "null", while a missing
     * riderId or businessType stays a real null.
     */
    private fun getBaseProperties(orderId: Long?, riderId: String?, businessType: String?): Map<String, String?> {
        return mapOf(
            ORDER_ID to orderId.toString(),
            RIDER_ID to riderId,
            BUSINESS_TYPE to businessType,
        )
    }

    /**
     * The opened event carries the most context: shop, origin, the opening time under
     * chatTimestamp, and the delivery-time and location fields from the bundle.
     */
    override fun chatOpened(bundleEventChatOpened: BundleEventChatOpened) {
        TrackingManager.getEvent(ChatTrackingHandler.Events.CHAT_OPENED)
            .addProperties(getBaseProperties(bundleEventChatOpened.orderId, bundleEventChatOpened.riderId, bundleEventChatOpened.businessType))
            .addProperty(SHOP_ID, bundleEventChatOpened.shopId)
            .addProperty(ORIGIN, bundleEventChatOpened.origin)
            .addProperty(CHAT_TIMESTAMP, bundleEventChatOpened.timestamp)
            .addProperty(PROMISED_DELIVERY_TIME, bundleEventChatOpened.promisedDeliveryTime)
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, bundleEventChatOpened.timeDiffOrderTimeMax)
            .addProperty(LOCATION_AREA_ADDRESS, bundleEventChatOpened.locationAreaAddress)
            .send()
    }

    /**
     * Here the bundle timestamp goes under messageTimestamp, not chatTimestamp, and
     * notificationActive is sent under the key notificationsActive.
     */
    override fun chatSent(bundleEventChatSent: BundleEventChatSent) {
        TrackingManager.getEvent(ChatTrackingHandler.Events.CHAT_SENT)
            .addProperties(getBaseProperties(bundleEventChatSent.orderId, bundleEventChatSent.riderId, bundleEventChatSent.businessType))
            .addProperty(SHOP_ID, bundleEventChatSent.shopId)
            .addProperty(ORIGIN, bundleEventChatSent.origin)
            .addProperty(SENT_FROM, bundleEventChatSent.sentFrom)
            .addProperty(MESSAGE_TIMESTAMP, bundleEventChatSent.timestamp)
            .addProperty(NOTIFICATION_ACTIVE, bundleEventChatSent.notificationActive)
            .send()
    }

    /**
     * Sends only the base properties, with no timestamp or message data attached.
     */
    override fun chatReceived(bundleEventChatReceived: BundleEventChatReceived) {
        TrackingManager.getEvent(ChatTrackingHandler.Events.CHAT_RECEIVED)
            .addProperties(getBaseProperties(bundleEventChatReceived.orderId, bundleEventChatReceived.riderId, bundleEventChatReceived.businessType))
            .send()
    }

    /**
     * timeInChatInSeconds is turned into a string before it is added, so 42 is sent as "42"; the
     * bundle timestamp goes under closedTimestamp.
     */
    override fun chatClosed(bundleEventChatClosed: BundleEventChatClosed) {
        TrackingManager.getEvent(ChatTrackingHandler.Events.CHAT_CLOSED)
            .addProperties(getBaseProperties(bundleEventChatClosed.orderId, bundleEventChatClosed.riderId, bundleEventChatClosed.businessType))
            .addProperty(TIME_IN_CHAT, bundleEventChatClosed.timeInChatInSeconds.toString())
            .addProperty(CLOSED_TIMESTAMP, bundleEventChatClosed.timestamp)
            .send()
    }

    /**
     * Sends the event with no properties, since no bundle is passed in.
     */
    override fun onOpenMap() {
        TrackingManager.getEvent(ChatTrackingHandler.Events.VIEW_MAP_CLICKED)
            .send()
    }

    /**
     * Reuses the SHOP_ID, PROMISED_DELIVERY_TIME, TIME_DIFF_ORDER_TIME_MAX and NOTIFICATION_ACTIVE
     * keys from other events, so the same field has the same name across events.
     */
    override fun onRiderChatLoaded(bundleEventChatLoaded: BundleEventChatLoaded) {
        TrackingManager.getEvent(ChatTrackingHandler.Events.CHAT_LOADED)
            .addProperties(getBaseProperties(bundleEventChatLoaded.orderId, bundleEventChatLoaded.riderId, bundleEventChatLoaded.businessType))
            .addProperty(SHOP_ID, bundleEventChatLoaded.shopId)
            .addProperty(ORDER_IN_PROGRESS, bundleEventChatLoaded.orderInProgress)
            .addProperty(ORDER_DATE, bundleEventChatLoaded.orderDate)
            .addProperty(PROMISED_DELIVERY_TIME, bundleEventChatLoaded.promisedDeliveryTime)
            .addProperty(TIME_DIFF_ORDER_TIME_MAX, bundleEventChatLoaded.timeDiffOrderTimeMax)
            .addProperty(NOTIFICATION_ACTIVE, bundleEventChatLoaded.notificationActive)
            .send()
    }

    /**
     * These exact strings are the property keys handed to the tracker. Most are camelCase, but
     * LOCATION_AREA_ADDRESS is snake_case, so keep it as is when matching existing data.
     */
    companion object {
        private const val RIDER_ID = "riderId"
        private const val ORDER_ID = "orderId"
        private const val BUSINESS_TYPE = "businessType"
        private const val SHOP_ID = "shopId"
        private const val ORIGIN = "origin"
        private const val CHAT_TIMESTAMP = "chatTimestamp"
        private const val SENT_FROM = "sentFrom"
        private const val MESSAGE_TIMESTAMP = "messageTimestamp"
        private const val NOTIFICATION_ACTIVE = "notificationsActive"
        private const val PROMISED_DELIVERY_TIME = "promisedDeliveryTime"
        private const val TIME_DIFF_ORDER_TIME_MAX = "timeDiffOrderTimeMax"
        private const val LOCATION_AREA_ADDRESS = "location_area_address"
        private const val CLOSED_TIMESTAMP = "closedTimestamp"
        private const val TIME_IN_CHAT = "timeInChat"
        private const val ORDER_IN_PROGRESS = "orderInProgress"
        private const val ORDER_DATE = "orderDate"
    }
}
