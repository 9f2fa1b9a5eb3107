/*
 * Turns cart activity into analytics events. Each public method opens an event with
 * TrackingManager.createEvent, adds one addProperty per key from TrackingEventParams, and ends the
 * chain with send(). The add-to-cart and cart-update events share the shop fields and the same
 * cart-status rule. Toast events go through an extra step: the string overloads pack their
 * arguments into a ToastShownTrackingModel, and a private overload maps that model onto the event.
 * The class keeps no state between calls.
 */
package com.renretix.cart.service.tracking

import com.renretix.cart.service.extension.getDmartCategoryId
import com.renretix.cart.service.extension.getSectionPosition
import com.renretix.cart.service.tracking.TrackingEventNames.*
import com.renretix.cart.service.tracking.TrackingEventParams.*
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.getRestaurantStatus
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.mandatoryChoiceQuantitySelected
import com.renretix.models.models.shopping.product.optionalChoiceQuantitySelected
import com.renretix.models.models.shopping.product.isPopularDish
import com.renretix.models.models.utils.BusinessType
import com.renretix.tracking.TrackingManager
import java.util.Locale

class CartTrackingManagerImpl : CartTrackingManager {

    /**
     * Builds the business type value from the shop's type id, appending ",darkstore" for dark
     * stores and lowercasing everything with Locale.ROOT so the result does not depend on device
     * language; for example, a dark store with id "Market" yields "market,darkstore".
     */
    private fun getBusinessTypeString(shop: Shop): String = if (shop.isDarkstore) {
        shop.businessTypeId.plus(DARKSTORES).lowercase(Locale.ROOT)
    } else {
        shop.businessTypeId.lowercase(Locale.ROOT)
    }

    /**
     * Reports premium placement as a string rather than a Boolean: "True:premium_placements" when
     * the menu product is flagged, otherwise "False". It is read only for the featured-product
     * property of shops that are neither restaurants nor coffee shops.
     */
    private fun isPremiumPlacement(data: AddToCartDataTracking): String =
        if (data.menuProduct.isPremiumPlacement) PREMIUM_PLACEMENTS else DEFAULT_FALSE

    /**
     * Tracks a product being added to the cart.
     */
    override fun trackAddToCart(data: AddToCartDataTracking) {
        // Several values are derived rather than copied. Most-ordered is true only when the rating
        // is above zero, with a null rating counted as 0.0. Product details is the string "true"
        // when options are null or empty. The sale price passes the product's discount flag to
        // calculateMenuProductPrice, while the unit price always passes false. Cart status is
        // "complete" only when cartValue is strictly above the shop's minimum delivery amount.
        TrackingManager.createEvent(ADD_CART_CLICKED.value)
            .addProperty(PRODUCT_MANDATORY_CHOICE_QUANTITY_SELECTED.param, data.menuProduct.mandatoryChoiceQuantitySelected)
            .addProperty(
                PRODUCT_OPTIONAL_CHOICE_QUANTITY_SELECTED.param,
                data.menuProduct.optionalChoiceQuantitySelected,
            )
            .addProperty(PRODUCT_LIMIT_QUANTITY.param, data.menuProduct.maxQuantity)
            .addProperty(PRODUCT_CATEGORY_INDEX.param, data.menuSection.getSectionPosition(data.shop.sections))
            .addProperty(PRODUCT_HAS_PHOTO.param, data.menuProduct.hasCustomPhoto())
            .addProperty(PRODUCT_IS_MOST_ORDERED.param, (data.menuProduct.rating ?: 0.0) > 0)
            .addProperty(PRODUCT_CONFIGURATION_ERROR_QTY.param, data.errorsQuantity)
            .addProperty(EVENT_ORIGIN.param, data.eventOrigin)
            .addProperty(LOCATION_ADDRESS.param, data.locationAddress)
            .addProperty(LOCATION_LAT.param, data.locationLat)
            .addProperty(LOCATION_LON.param, data.locationLon)
            .addProperty(SHOP_ID.param, data.shop.id)
            .addProperty(SHOP_NAME.param, data.shop.name)
            .addProperty(CUISINE_MAIN.param, data.cuisineMain)
            .addProperty(SHOP_MAIN_CUISINE.param, data.shop.shopMainCuisine)
            .addProperty(UPSELLING_ITEM.param, data.upsellingItem)
            .addProperty(PRODUCT_TAX_RATE.param, data.menuProduct.tax)
            .addProperty(MENU_SECTION.param, data.productClickedSection)
            .addProperty(DMART_CATEGORY_ID.param, data.productClickedSection.getDmartCategoryId(data.menuSection.id.toLong()))
            .addProperty(DISCOUNT.param, data.shop.discount)
            .addProperty(PRODUCT_DETAILS.param, data.menuProduct.options.isNullOrEmpty().toString())
            .addProperty(PRODUCT_SKU.param, data.menuProduct.id.toString())
            .addProperty(PRODUCT_QUANTITY.param, data.menuProduct.count.toString())
            .addProperty(PRODUCT_NAME.param, data.menuProduct.name)
            .addProperty(
                PRODUCT_CATEGORY.param,
                if (data.productClickedSection == ProductClickedSection.REPEAT_PRODUCT.value) {
                    // When the click came from the repeat-product section, the category is that
                    // section value lowercased with the device's default locale, not Locale.ROOT.
                    data.productClickedSection.lowercase(Locale.getDefault())
                } else {
                    // Any other section reports the menu section's name unchanged.
                    data.menuSection.sectionName
                },
            )
            .addProperty(PRODUCT_UNIT_SALE_PRICE.param, data.menuProduct.calculateMenuProductPrice(data.menuProduct.isAppliesDiscount))
            .addProperty(PRODUCT_UNIT_PRICE.param, data.menuProduct.calculateMenuProductPrice(false))
            .addProperty(PRODUCT_SEARCHED.param, data.filterText)
            .addProperty(PRICE.param, data.menuProduct.price)
            .addProperty(POPULAR_PRODUCT.param, data.menuProduct.isPopularDish())
            .addProperty(PRESCRIPTION_PHOTO.param, data.hasPrescriptionPhoto)
            // Restaurants and coffee shops report the featured flag; other business types report premium placement
            .addProperty(
                FEATURED_PRODUCT.param,
                if (data.shop.isBusinessType(
                        BusinessType.RESTAURANT.value,
                    ) || data.shop.isBusinessType(BusinessType.COFFEE.value)
                ) {
                    data.featuredProduct
                } else {
                    isPremiumPlacement(data)
                },
            )
            .addProperty(CART_VALUE.param, data.cartValue)
            .addProperty(CART_STATUS.param, if (data.cartValue > data.shop.minDeliveryAmount.toDouble()) COMPLETE else MIN_ORDER_VALUE)
            .addProperty(BUSINESS_TYPE.param, getBusinessTypeString(data.shop))
            .addProperty(SUBSTITUTION_OPTION.param, data.menuProduct.substitutionId)
            .send()
    }

    /**
     * Sends the cart-updated event with shop status, repeat-order flag, quantity and update
     * details. Cart status follows the same strict rule as add-to-cart, so a cart of exactly 15.0
     * against a minimum of 15 reports "minOrderValue".
     */
    override fun trackCartUpdate(data: UpdateCartDataTracking) {
        TrackingManager.createEvent(CART_UPDATED.value)
            .addProperty(SHOP_ID.param, data.shop.id)
            .addProperty(SHOP_NAME.param, data.shop.name)
            .addProperty(SHOP_STATUS.param, data.shop.getRestaurantStatus())
            .addProperty(REPEATED_ORDER.param, data.isRepeatOrder)
            .addProperty(CART_VALUE.param, data.cartValue)
            .addProperty(CART_STATUS.param, if (data.cartValue > data.shop.minDeliveryAmount.toDouble()) COMPLETE else MIN_ORDER_VALUE)
            .addProperty(CART_QUANTITY.param, data.cartQuantity)
            .addProperty(PRODUCTS_UPDATED.param, data.productUpdatedId)
            .addProperty(CART_UPDATE.param, data.cartUpdateType)
            .addProperty(ORIGIN.param, data.origin)
            .send()
    }

    /**
     * Public entry for any toast type. It collects the arguments into a ToastShownTrackingModel
     * through its Builder and hands the model to the private overload, which does the sending.
     */
    override fun trackToastShown(
        toastType: String,
        screenName: String,
        screenType: String?,
        shopId: String?,
        businessType: String?,
    ) {
        trackToastShown(
            ToastShownTrackingModel.Builder()
                .withToastType(toastType)
                .withScreenName(screenName)
                .withScreenType(screenType)
                .withShopId(shopId)
                .withBusinessType(businessType)
                .build(),
        )
    }

    /**
     * Same as trackToastShown, but with the toast type fixed to DELIVERY_FEE_PRODUCT_ADDED.
     */
    override fun trackToastShownAdded(
        screenName: String,
        screenType: String?,
        shopId: String?,
        businessType: String?,
    ) {
        trackToastShown(
            DELIVERY_FEE_PRODUCT_ADDED,
            screenName,
            screenType,
            shopId,
            businessType,
        )
    }

    /**
     * Same as trackToastShown, but with the toast type fixed to
     * WARNING_DELIVERY_FEE_PRODUCT_DELETED, whose string value does not follow its constant name.
     */
    override fun trackToastShownDeleted(
        screenName: String,
        screenType: String?,
        shopId: String?,
        businessType: String?,
    ) {
        trackToastShown(
            WARNING_DELIVERY_FEE_PRODUCT_DELETED,
            screenName,
            screenType,
            shopId,
            businessType,
        )
    }

    /**
     * Maps the model onto the toast_shown event. Screen type, shop id and business type go through
     * orNoSet(). Toast type and screen name, which the public overloads require as non-null, are
     * sent as they are.
     */
    private fun trackToastShown(data: ToastShownTrackingModel) {
        TrackingManager.createEvent(TOAST_SHOWN.value)
            .addProperty(TOAST_TYPE.param, data.toastType)
            .addProperty(SCREEN_NAME.param, data.screenName)
            .addProperty(SCREEN_TYPE.param, data.screenType.orNoSet())
            .addProperty(SHOP_ID.param, data.shopId.orNoSet())
            .addProperty(BUSINESS_TYPE.param, data.businessType.orNoSet())
            .send()
    }

    /**
     * Literal values written into event properties: CART_STATUS takes COMPLETE or MIN_ORDER_VALUE,
     * and FEATURED_PRODUCT can take PREMIUM_PLACEMENTS or DEFAULT_FALSE.
     */
    companion object {
        private const val COMPLETE = "complete"
        private const val DEFAULT_FALSE = "False"
        private const val DELIVERY_FEE_PRODUCT_ADDED = "delivery_fee_product_added"
        private const val WARNING_DELIVERY_FEE_PRODUCT_DELETED =
            "deleted_free_delivery_selected_products"
        private const val MIN_ORDER_VALUE = "minOrderValue"
        private const val PREMIUM_PLACEMENTS = "True:premium_placements"
        /**
         * Keeps its leading comma, so appending it to the business type id yields a
         * comma-separated pair.
         */
        private const val DARKSTORES = ",darkstore"
    }
}
