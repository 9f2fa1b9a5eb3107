/*
 * Builds the add-to-cart analytics event for the food_cart module. trackAddToCart creates the
 * event under the ADD_TO_CART name, marks it forced and fills its properties from buildProperties.
 * That map merges product fields, shop fields, campaign and screen context, the home address and
 * the current location. The product builder and the shop builder each drop one key when the screen
 * type is PC. The address and location are read again on every call, so nothing is cached between
 * events.
 */
package com.renretix.food_cart.businesslogic.tracking.manager

import analytics.Tracker
import carttracking.FoodAddToCartTracker
import carttrackingdata.AddToCartTrackingData
import com.renretix.food_cart.businesslogic.service.LocationService
import com.renretix.food_cart.businesslogic.service.LocationServiceImpl
import com.renretix.food_cart.businesslogic.tracking.TrackingEventNames
import com.renretix.food_cart.businesslogic.tracking.TrackingEventParams
import com.renretix.food_cart.businesslogic.usecases.GetHomeAddress
import com.renretix.food_cart.businesslogic.usecases.GetHomeAddressImpl
import com.renretix.food_commons.businesslogic.tracking.FoodScreenType
import trackingutils.toTrackingValue

class FoodAddToCartTrackingManagerImpl(
    getHomeAddress: GetHomeAddressImpl,
    locationService: LocationServiceImpl
) : FoodAddToCartTracker {

    /**
     * The constructor takes the concrete implementations, but the class keeps them as their
     * interfaces and relies only on interface methods.
     */
    private val getHomeAddress: GetHomeAddress = getHomeAddress
    private val locationService: LocationService = locationService

    companion object {
        private const val MODULE_NAME = "food_cart"
    }

    override suspend fun trackAddToCart(trackingData: AddToCartTrackingData) {
        with(Tracker.createEvent(TrackingEventNames.ADD_TO_CART.value, MODULE_NAME)) {
            // buildProperties is a suspend call, so the properties are set only after the address
            // and location reads return.
            properties = buildProperties(trackingData)
            forceTracking = true
        }
    }

    /**
     * Product and shop entries are added first, so a later put with the same key would replace
     * their value.
     */
    suspend fun buildProperties(trackingData: AddToCartTrackingData): Map<String, Any?> {
        return buildMap {
            putAll(productTrackingData(trackingData))
            putAll(shopTrackingData(trackingData))
            put(TrackingEventParams.CAMPAIGN_ID.param, trackingData.campaignId.toTrackingValue())
            put(TrackingEventParams.CLICK_LOCATION.param, trackingData.clickLocation.toTrackingValue())
            put(TrackingEventParams.WIDGET_TYPE.param, trackingData.widgetType.toTrackingValue())
            // The key is still added, with a null value, when there is no home address or the
            // address has no text.
            put(TrackingEventParams.LOCATION_ADDRESS.param, getHomeAddress.getHomeAddress()?.address)
            val locationInfo = locationService.getLocationInfo()
            // Without location info, both coordinates are sent as 0.0.
            put(TrackingEventParams.LOCATION_LAT.param, locationInfo?.latitude ?: 0.0)
            put(TrackingEventParams.LOCATION_LON.param, locationInfo?.longitude ?: 0.0)
            put(TrackingEventParams.EVENT_ORIGIN.param, trackingData.eventOrigin.toTrackingValue())
            // Uses a string template instead of toTrackingValue, so the value is sent as its
            // toString text.
            put(TrackingEventParams.UPSELLING_ITEM.param, "${trackingData.upsellingItem}")
            put(TrackingEventParams.MENU_SECTION.param, trackingData.menuSection.toTrackingValue())
            put(TrackingEventParams.PRODUCT_SEARCHED.param, trackingData.productSearched.toTrackingValue())
            put(TrackingEventParams.CART_VALUE.param, trackingData.cartInfo.total)
            // The comparison is strictly greater. A total of 15.0 with minOrderValue 15.0 gives
            // "minOrderValue", and 15.5 gives "completed". A null minimum counts as 0.0.
            put(TrackingEventParams.CART_STATUS.param, if (trackingData.cartInfo.total > (trackingData.shop.minOrderValue ?: 0.0)) "completed" else "minOrderValue")
            put(TrackingEventParams.SCREEN_NAME.param, trackingData.screenName.value)
            put(TrackingEventParams.SCREEN_TYPE.param, trackingData.screenType.value)
            put(TrackingEventParams.SWITCH_SELECTION.param, trackingData.switchSelection.toTrackingValue())
        }
    }

    private fun productTrackingData(
        trackingData: AddToCartTrackingData
    ): Map<String, Any?> {
        return buildMap {
            val cartTrackingData = trackingData.product
            put(TrackingEventParams.PRODUCT_MANDATORY_CHOICE_QUANTITY_SELECTED.param, cartTrackingData.mandatoryChoiceQuantitySelected)
            put(TrackingEventParams.PRODUCT_OPTIONAL_CHOICE_QUANTITY_SELECTED.param, cartTrackingData.optionalChoiceQuantitySelected)
            // A null limit or tax rate is sent as the text "(not set)", so these keys hold either
            // the value or a string.
            put(TrackingEventParams.PRODUCT_LIMIT_QUANTITY.param, cartTrackingData.limitQuantity ?: "(not set)")
            put(TrackingEventParams.PRODUCT_TAX_RATE.param, cartTrackingData.taxRate ?: "(not set)")
            put(TrackingEventParams.PRODUCT_DETAILS.param, cartTrackingData.details)
            put(TrackingEventParams.PRODUCT_SKU.param, cartTrackingData.sku)
            put(TrackingEventParams.PRODUCT_QUANTITY.param, cartTrackingData.quantity)
            put(TrackingEventParams.PRODUCT_NAME.param, cartTrackingData.name)
            put(TrackingEventParams.PRODUCT_UNIT_PRICE.param, cartTrackingData.unitPrice)
            // true becomes "photo" and false becomes null before toTrackingValue converts it.
            put(TrackingEventParams.PRODUCT_HAS_PHOTO.param, cartTrackingData.hasPhoto.let { hasPhoto -> "photo".takeIf { hasPhoto } }.toTrackingValue())
            put(TrackingEventParams.PRODUCT_UNIT_SALE_PRICE.param, cartTrackingData.unitSalePrice)
            // toInt truncates toward zero and the result is sent as text. A discount of 12.7 gives
            // "12", and a null discount gives "0".
            put(TrackingEventParams.DISCOUNT.param, (cartTrackingData.discount?.toInt() ?: 0).toString())
            put(TrackingEventParams.PRODUCT_VARIANT.param, cartTrackingData.variant.toTrackingValue())

            // PRICE repeats the unit sale price and is left out on the PC screen type.
            if (trackingData.screenType != FoodScreenType.PC_SCREEN_TYPE) {
                put(TrackingEventParams.PRICE.param, cartTrackingData.unitSalePrice)
            }
        }
    }

    private fun shopTrackingData(trackingData: AddToCartTrackingData): Map<String, Any?> {
        return buildMap {
            val shopTrackingData = trackingData.shop
            put(TrackingEventParams.SHOP_ID.param, shopTrackingData.id)
            put(TrackingEventParams.SHOP_NAME.param, shopTrackingData.name)
            put(TrackingEventParams.BUSINESS_TYPE.param, shopTrackingData.businessType)
            // Main cuisine is likewise left out on the PC screen type.
            if (trackingData.screenType != FoodScreenType.PC_SCREEN_TYPE) {
                put(TrackingEventParams.CUISINE_MAIN.param, shopTrackingData.mainCuisine.toTrackingValue())
            }
        }
    }
}
