package com.renretix.food_cross_selling.businesslogic.tracking

import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingManager
import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingModel
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingClickedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingLoadedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.ProductChoiceFailedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.TrackingEventNames
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.TrackingEventParams
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.tracking.TrackingManager
import javax.inject.Inject

/**
 * The version of the cross-selling tracking that the app's Hilt graph builds
 * (PCCrossSellingTrackingManagerImpl.kt is another version's, on a cart event flow and tracking
 * models that stand nowhere): the upselling loaded and clicked events and the failed choices of
 * the product screen, for the checkout's shop; a cross-selling product added to the cart goes
 * through the food add-to-cart tracking as an upselling add.
 */
class PCCrossSellingTrackingManagerImpl @Inject constructor(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository,
    private val foodTracking: FoodAddToCartTrackingManager
) : PCCrossSellingTrackingManager {

    private val shopId: Any
        get() = checkoutStateRepository.shopId ?: NOT_SET

    override fun trackCrossSellingLoaded(trackingData: CrossSellingLoadedTrackingData) {
        send(
            TrackingEventNames.UPSELLING_LOADED,
            TrackingEventParams.SHOP_ID to shopId,
            TrackingEventParams.PRODUCT_SKU to trackingData.itemId,
            TrackingEventParams.UPSELLING_ITEM to trackingData.itemsId.joinToString(","),
            TrackingEventParams.UPSELLING_STRATEGY to STRATEGY,
            TrackingEventParams.UPSELLING_ORIGIN to ORIGIN,
            TrackingEventParams.SCREEN_NAME to SCREEN_NAME,
            TrackingEventParams.SCREEN_TYPE to SCREEN_TYPE
        )
    }

    override fun trackCrossSellingClicked(trackingData: CrossSellingClickedTrackingData) {
        send(
            TrackingEventNames.UPSELLING_CLICKED,
            TrackingEventParams.SHOP_ID to shopId,
            TrackingEventParams.PRODUCT_SKU to trackingData.itemId,
            TrackingEventParams.UPSELLING_ORIGIN to ORIGIN,
            TrackingEventParams.SCREEN_NAME to SCREEN_NAME,
            TrackingEventParams.SCREEN_TYPE to SCREEN_TYPE
        )
    }

    override fun trackAddToCart(menuProduct: MenuProduct) {
        foodTracking.trackAddToCart(
            FoodAddToCartTrackingModel(
                menuProduct = menuProduct,
                eventOrigin = ORIGIN,
                productClickedSection = CLICKED_SECTION,
                isUpselling = true,
                shopId = checkoutStateRepository.shopId ?: 0L
            )
        )
    }

    override fun trackProductChoiceFailed(trackingData: ProductChoiceFailedTrackingData) {
        send(
            TrackingEventNames.PRODUCT_CHOICE_FAILED,
            TrackingEventParams.ERROR_TYPE to ERROR_TYPE,
            TrackingEventParams.SHOP_ID to shopId,
            TrackingEventParams.PRODUCT_SKU to trackingData.productId,
            TrackingEventParams.PRODUCT_NAME to trackingData.productName,
            TrackingEventParams.PRODUCT_QUANTITY to trackingData.productCount,
            TrackingEventParams.MENU_SECTION to (trackingData.productSectionName ?: NOT_SET),
            TrackingEventParams.PRODUCT_UNIT_SALE_PRICE to trackingData.productPrice,
            TrackingEventParams.PRODUCT_UNIT_PRICE to trackingData.productOriginalPrice,
            TrackingEventParams.IS_MAIN_PRODUCT to false,
            TrackingEventParams.EVENT_ORIGIN to ORIGIN,
            TrackingEventParams.LOCATION_LAT to locationDataRepository.getLatitude(),
            TrackingEventParams.LOCATION_LON to locationDataRepository.getLongitude()
        )
    }

    private fun send(name: TrackingEventNames, vararg params: Pair<TrackingEventParams, Any>) {
        TrackingManager.createEvent(name.value)
            .addProperties(params.associate { (key, value) -> key.value to value })
            .send()
    }

    private companion object {
        const val CLICKED_SECTION = "WIDGET"
        const val ERROR_TYPE = "other"
        const val ORIGIN = "product_configuration"
        const val STRATEGY = "organic"
        const val SCREEN_NAME = "ProductConfiguration"
        const val SCREEN_TYPE = "product_configuration"
        const val NOT_SET = "(not set)"
    }
}
