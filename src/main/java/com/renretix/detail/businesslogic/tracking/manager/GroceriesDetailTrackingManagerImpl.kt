package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.GroceriesDetailInitialArgs
import com.renretix.detail.businesslogic.extensions.asTrackingString
import com.renretix.detail.businesslogic.manager.interfaces.LegacyShopDetailTrackingDataSolver
import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.tracking.data.ToastScreenName
import com.renretix.detail.businesslogic.tracking.data.ToastScreenType
import com.renretix.detail.businesslogic.tracking.data.ToastType
import com.renretix.detail.businesslogic.tracking.dsl.buildEvent
import com.renretix.detail.businesslogic.tracking.businessTypeTrackingString
import com.renretix.detail.businesslogic.tracking.deliveryProviderTrackingString
import com.renretix.detail.businesslogic.tracking.deliveryTimeIntervalTrackingString
import com.renretix.detail.businesslogic.tracking.legacy.ShopMenuLayout
import com.renretix.detail.businesslogic.tracking.orTrackingNotSet
import com.renretix.detail.businesslogic.tracking.shopStatusTrackingString
import com.renretix.detail.entities.tracking.ShownMessageOrigin
import com.renretix.detail.entities.tracking.ShownMessageType
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository

/**
 * Builds and sends the shop detail tracking events. The loaded event combines shop data from
 * shopDataRepository, loyalty state from checkoutStateRepository, values from initialArgs and the
 * messages collected in messagesForTracking, so messages must be recorded before
 * trackShopDetailLoaded runs if they are to be reported.
 */
internal class GroceriesDetailTrackingManagerImpl(
    private val shopDataRepository: ShopDataRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val legacyDataSolver: LegacyShopDetailTrackingDataSolver,
) : GroceriesDetailTrackingManager {
    /**
     * Set from outside the class; while it is null, the channel, origin and deeplink fields go
     * through orTrackingNotSet instead of carrying real values.
     */
    override var initialArgs: GroceriesDetailInitialArgs? = null
    /**
     * Maps each shown message type value to the origin value it was shown from. There is one entry
     * per type, so showing the same type again replaces its origin.
     */
    private val messagesForTracking: MutableMap<String, String> = mutableMapOf()

    override fun addDemandMessageShow(capacity: DemandCapacity) {
        val origin = ShownMessageOrigin.CELL
        // Each demand level maps to at most one message type; FULL capacity has no message, so
        // nothing is recorded for it.
        val type = when (capacity) {
            DemandCapacity.NONE -> ShownMessageType.NO_PREORDER_BUCKETS_AVAILABLE
            DemandCapacity.MEDIUM -> ShownMessageType.NO_IMMEDIATE_DELIVERY
            DemandCapacity.LOW -> ShownMessageType.HIGH_DEMAND
            DemandCapacity.FULL -> null
        }

        type?.let { addMessageShowToTracking(it, origin) }
    }

    override fun addMessageShowToTracking(
        messageType: ShownMessageType,
        shownMessageOrigin: ShownMessageOrigin,
    ) {
        // For example, recording HIGH_DEMAND from CELL and then from another origin leaves a
        // single HIGH_DEMAND entry holding the later origin.
        messagesForTracking[messageType.value] = shownMessageOrigin.value
    }

    /**
     * Nothing else in this class empties the map, including sending the loaded event, so earlier
     * messages stay until this is called.
     */
    override fun clearTrackedMessages() {
        messagesForTracking.clear()
    }

    /**
     * Wraps the single pair in a one-element list so that both overloads send the same
     * REAL_STOCK_SHOWN event.
     */
    override fun trackRealStock(shopId: Long, itemListInfo: Pair<Long, Int>, origin: RealStockOrigin) {
        trackRealStock(shopId = shopId, productQuantityList = listOf(itemListInfo), origin = origin)
    }

    override suspend fun trackShopDetailLoaded(shopId: Long) {
        // Any response other than Success leaves shop null, and the event is still sent, with
        // every shop field falling back through the null-safe calls.
        val shop = (shopDataRepository.get(shopId) as? Response.Success)?.output

        buildEvent(TrackingEventNames.SHOP_DETAILS_LOADED) {
            properties {
                // Serialises the message map as it stands at send time; the map is read here but
                // not cleared.
                to(TrackingEventParams.SHOP_DETAILS_NOTIFICATIONS, messagesForTracking.asTrackingString())
                // The item and recommended dish counts, like the category and stamp fields below,
                // are fixed values that do not depend on the loaded shop.
                to(TrackingEventParams.SHOP_ITEMS_QUANTITY, 0)
                to(TrackingEventParams.SHOP_RECOMMENDED_DISHES_QUANTITY, 0)
                to(TrackingEventParams.CHANNEL, initialArgs?.channelName.orTrackingNotSet())
                to(TrackingEventParams.SHOP_DISCOUNT, shop?.discount?.orTrackingNotSet())
                to(TrackingEventParams.ORIGIN, initialArgs?.origin.orTrackingNotSet())
                to(TrackingEventParams.SHOP_PRODUCT_LIMIT_QUANTITY, shop?.maxProductQuantity?.orTrackingNotSet())
                to(TrackingEventParams.SHOP_ID, shop?.id.toString())
                to(TrackingEventParams.SHOP_SPONSORING, shop?.isGoldVip.toNotNullable())
                to(TrackingEventParams.SHOP_NAME, shop?.name.orTrackingNotSet())
                to(TrackingEventParams.SHOP_CATEGORY_QUANTITY, "(not set)")
                to(TrackingEventParams.SHOP_OPEN, shop?.isOpen.orTrackingNotSet())
                to(TrackingEventParams.SHOP_MINIMUM_ORDER_VALUE, shop?.minDeliveryAmount.toNotNullable().toString())
                to(TrackingEventParams.SHOP_DELIVERY_FEE, shop?.shippingAmount.toNotNullable().toString())
                to(TrackingEventParams.HAS_POPULAR_DISHES_CAROUSEL, false)
                to(TrackingEventParams.SHOP_MAIN_CUISINE, shop?.let { legacyDataSolver.getShopMainCuisine(it) }.orTrackingNotSet())
                to(TrackingEventParams.SHOP_HAS_VOUCHERS, false)
                // The loyalty value comes from checkoutStateRepository rather than from the loaded
                // shop, so it reflects whatever plusShop that repository holds at send time.
                to(TrackingEventParams.LOYALTY, getHasPlusTrackingValue())
                to(TrackingEventParams.CUISINE_MAIN, shop?.let { legacyDataSolver.getShopMainCuisine(shop) }.orTrackingNotSet())
                to(TrackingEventParams.BUSINESS_TYPE, shop?.businessTypeTrackingString().orTrackingNotSet())
                // fromString receives null when either the shop or its menu type is missing.
                to(TrackingEventParams.SHOP_LAYOUT, ShopMenuLayout.fromString(shop?.menuType?.layout).type)
                to(TrackingEventParams.SHOP_STATUS, shop?.shopStatusTrackingString().orTrackingNotSet())
                to(TrackingEventParams.DEEPLINK, initialArgs?.deeplink.orTrackingNotSet())
                to(TrackingEventParams.SHOP_AMOUNT_STAMPS, "(not set)")
                to(TrackingEventParams.SHOP_DELIVERY_TIME, shop?.deliveryTimeIntervalTrackingString().orTrackingNotSet())
                to(TrackingEventParams.DELIVERY_PROVIDER, shop?.deliveryProviderTrackingString().orTrackingNotSet())
            }
        }.send()
    }

    override fun trackToastShow(
        shopId: Long,
        businessType: String,
        screenName: ToastScreenName,
        toastScreenType: ToastScreenType,
        toastType: ToastType,
    ) {
        buildEvent(TrackingEventNames.TOAST_SHOWN) {
            properties {
                to(TrackingEventParams.SCREEN_NAME, screenName.value)
                to(TrackingEventParams.SCREEN_TYPE, toastScreenType.value)
                to(TrackingEventParams.SHOP_ID, shopId)
                to(TrackingEventParams.TOAST_TYPE, toastType.value)
            }
        }.send()
    }

    override fun trackRealStock(
        shopId: Long,
        productQuantityList: List<Pair<Long, Int>>,
        origin: RealStockOrigin,
    ) {
        // The event is sent immediately, and the origin name, the joined pairs and the shop id are
        // its only properties.
        buildEvent(TrackingEventNames.REAL_STOCK_SHOWN) {
            properties {
                to(TrackingEventParams.ORIGIN, origin.originName)
                to(TrackingEventParams.LISTED_INFO, productQuantityList.toTrackingString())
                to(TrackingEventParams.SHOP_ID, shopId)
            }
        }.send()
    }

    /**
     * Joins each pair as "first,second" and separates the pairs with a pipe. For example,
     * listOf(101L to 3, 102L to 5) gives "101,3|102,5", and an empty list gives an empty string.
     */
    private fun List<Pair<Long, Int>>.toTrackingString(): String =
        joinToString("|") { "${it.first},${it.second}" }

    private fun getHasPlusTrackingValue(): String {
        val plusShop = checkoutStateRepository.plusShop
        // firstOrNull() covers an empty discounts list as well as a null one.
        val discount = plusShop?.discounts?.firstOrNull()?.amount.toNotNullable()
        // The flag is true when the first discount amount equals exactly 0.0, and the returned
        // text prints its negation. For example, an amount of 10.0 gives "true 10.0%" and an
        // amount of 0.0 gives "false 0.0%".
        val hasPlusDiscount = (discount == 0.0)
        return "${!hasPlusDiscount} $discount%"
    }
}
