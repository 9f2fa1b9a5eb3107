/*
 * Turns cart-list tracking calls into analytics events sent through TrackingManager. Each public
 * override packs its arguments into a model object and passes it to a private overload of the same
 * name, or to trackCartUpdate for cart updates. That overload creates the event by name, adds one
 * property per model field plus fixed values from the companion, and calls send.
 * getBrandCampaignToastType is the one member that only computes a string.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import com.renretix.cart.service.tracking.ToastShownTrackingModel
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager.Companion.COMPLETE
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager.Companion.MIN_ORDER_VALUE
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager.Companion.ONE_CLICK
import com.renretix.models.results.MessageType
import com.renretix.tracking.TrackingManager
import kotlin.Pair

class CartListTrackingManagerImp : CartListTrackingManager {

    /**
     * Compares the campaign type with MessageType type strings to pick a label. A null or
     * unmatched type gives "(not set)", and so does a multibuy or mixed type with a null quantity.
     * Example: a multibuy campaign with qtyXxYFreeItems "2" gives "2free_item".
     */
    override fun getBrandCampaignToastType(
        brandCampaignTypeApplied: String?,
        qtyXxYFreeItems: String?
    ): String = when {
        // Free shipping ignores qtyXxYFreeItems entirely.
        brandCampaignTypeApplied == MessageType.FREE_SHIPPING.type -> DELIVERY_FEE_PRODUCT_ADDED
        // The normal and the max-reached multibuy types yield the same label.
        brandCampaignTypeApplied == MessageType.MULTIBUY.type ||
            brandCampaignTypeApplied == MessageType.MULTIBUY_MAX_REACHED.type ->
                if (qtyXxYFreeItems == null) "(not set)" else "${qtyXxYFreeItems}$FREE_ITEM"

        // Like multibuy, but "_and_" and the PROGRESS_BAR_NAME entry are added to the end through
        // the string template.
        brandCampaignTypeApplied == MessageType.MIXED.type ||
            brandCampaignTypeApplied == MessageType.MIXED_MAX_REACHED.type ->
                if (qtyXxYFreeItems == null) "(not set)" else "${qtyXxYFreeItems}${FREE_ITEM}_and_${TrackingEventParams.PROGRESS_BAR_NAME}"
        else -> "(not set)"
    }

    /**
     * The Long shop id is turned into its decimal text before it goes into the deletion model.
     */
    override fun trackCartDeleted(
        shopId: Long, shopName: String, businessType: String, shopStatus: String
    ) = trackCartDeleted(
        CartListCartDeletedTrackingModel(
            shopId = shopId.toString(),
            businessType = businessType,
            shopName = shopName,
            shopStatus = shopStatus
        )
    )

    override fun trackCartUpdated(updateTrackingModel: CartListUpdateTrackingModel) =
        trackCartUpdate(updateTrackingModel)

    override fun trackMaxItemPerShopShown(
        shopId: String,
        businessType: String
    ) = trackMaxItemPerShopShown(
        CartListMaxItemPerShopTrackingModel(
            shopId,
            businessType
        )
    )

    /**
     * The model arguments are passed by position, so their order must match the model's
     * constructor: origin, listedInfo, then shopId.
     */
    override fun trackNotEnoughStock(
        origin: String,
        shopId: String,
        listedInfo: List<Pair<Long, Int>>
    ) = trackNotEnoughStock(
        CartListRealStockTrackingModel(
            origin,
            listedInfo,
            shopId
        )
    )

    /**
     * Each argument goes through the matching builder setter, and the built model is then read
     * back field by field in the private overload.
     */
    override fun trackToastShown(
        toastType: String,
        screenName: String,
        screenType: String,
        shopId: String,
        businessType: String
    ) = trackToastShown(
        ToastShownTrackingModel.Builder()
            .withToastType(toastType)
            .withScreenName(screenName)
            .withScreenType(screenType)
            .withShopId(shopId)
            .withBusinessType(businessType)
            .build()
    )

    /**
     * Joins each (first, second) pair as "first,second" with "|" between pairs. For example, [(12,
     * 3), (45, 1)] becomes "12,3|45,1", and an empty list becomes an empty string.
     */
    private fun getListedInfoTrackedString(data: CartListRealStockTrackingModel) =
        data.listedInfo.joinToString(separator = "|") { "${it.first},${it.second}" }


    /**
     * ORIGIN is always ONE_CLICK, whatever the caller did. The cart status is COMPLETE only when
     * cartValue is strictly greater than shopMinDeliveryAmount. Example: a value of 10.0 against a
     * minimum of 10.0 reports "minOrderValue".
     */
    private fun trackCartUpdate(data: CartListUpdateTrackingModel) =
        TrackingManager.createEvent(TrackingEventNames.CART_UPDATED.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            .addProperty(TrackingEventParams.SHOP_NAME.param, data.shopName)
            .addProperty(TrackingEventParams.SHOP_STATUS.param, data.shopStatus)
            .addProperty(TrackingEventParams.REPEATED_ORDER.param, data.isRepeatOrder)
            .addProperty(TrackingEventParams.CART_VALUE.param, data.cartValue)
            .addProperty(TrackingEventParams.ORIGIN.param, ONE_CLICK)
            .addProperty(
                TrackingEventParams.CART_STATUS.param,
                if (data.cartValue > data.shopMinDeliveryAmount) COMPLETE
                else MIN_ORDER_VALUE
            )
            .addProperty(TrackingEventParams.CART_QUANTITY.param, data.cartQuantity)
            .addProperty(TrackingEventParams.PRODUCTS_UPDATED.param, data.productUpdatedId)
            .addProperty(TrackingEventParams.CART_UPDATE.param, data.cartUpdateType)
            .send()

    /**
     * Sent as a TOAST_SHOWN event. The screen name and type are fixed to "cart" and the toast type
     * to "max_cart_limit_reached"; only the shop id and business type come from the caller.
     */
    private fun trackMaxItemPerShopShown(data: CartListMaxItemPerShopTrackingModel) =
        TrackingManager.createEvent(TrackingEventNames.TOAST_SHOWN.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            .addProperty(TrackingEventParams.SCREEN_NAME.param, SCREEN_NAME)
            .addProperty(TrackingEventParams.SCREEN_TYPE.param, SCREEN_TYPE)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
            .addProperty(TrackingEventParams.TOAST_TYPE.param, TOAST_TYPE)
            .send()

    /**
     * Inside apply, each addProperty call targets the created event, and apply returns that same
     * event, so send is called on it after all three properties are set.
     */
    private fun trackNotEnoughStock(data: CartListRealStockTrackingModel) =
        TrackingManager.createEvent(TrackingEventNames.STOCK_NOT_ENOUGH.value).apply {
            addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            // The stock pairs are sent as one flattened string, not as a list.
            addProperty(TrackingEventParams.LISTED_INFO.param, getListedInfoTrackedString(data))
            addProperty(TrackingEventParams.ORIGIN.param, data.origin)
        }.send()

    /**
     * Also sent under the TOAST_SHOWN event name. REPEATED_ORDER is fixed to false and
     * DELETE_METHOD to "remove_last_product", whatever state the cart was in.
     */
    private fun trackCartDeleted(data: CartListCartDeletedTrackingModel) =
        TrackingManager.createEvent(TrackingEventNames.TOAST_SHOWN.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            .addProperty(TrackingEventParams.SHOP_NAME.param, data.shopName)
            .addProperty(TrackingEventParams.SHOP_STATUS.param, data.shopStatus)
            .addProperty(TrackingEventParams.REPEATED_ORDER.param, false)
            .addProperty(TrackingEventParams.DELETE_METHOD.param, REMOVE_LAST_PRODUCT)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
            .send()

    /**
     * Copies the five fields set by the builder in trackToastShown onto the event, then sends it.
     */
    private fun trackToastShown(data: ToastShownTrackingModel) =
        TrackingManager.createEvent(TrackingEventNames.TOAST_SHOWN.value).apply {
            addProperty(TrackingEventParams.TOAST_TYPE.param, data.toastType)
            addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
            addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType)
            addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        }.send()

    /**
     * Fixed values that only the private overloads and the label mapping in this class use.
     */
    companion object {
        private const val SCREEN_NAME: String = "cart"
        private const val SCREEN_TYPE: String = "cart"
        private const val TOAST_TYPE: String = "max_cart_limit_reached"
        private const val REMOVE_LAST_PRODUCT= "remove_last_product"
        private const val FREE_ITEM = "free_item"
        private const val DELIVERY_FEE_PRODUCT_ADDED = "delivery_fee_product_added"
    }
}
