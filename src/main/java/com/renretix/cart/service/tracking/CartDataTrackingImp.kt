/*
 * Adapts the shared cart-tracking interface to this module's CartTrackingManager by packing each
 * call's loose arguments into AddToCartDataTracking or UpdateCartDataTracking and forwarding that
 * single object. The enum-based add-to-cart overload turns the section into an upper-case String
 * and reuses the String overload, so both add paths share one builder. The class keeps no state
 * beyond the injected manager.
 */
package com.renretix.cart.service.tracking

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import java.util.Locale
import com.renretix.models.cart.CartTrackingManager as CartTrackingManagerShared

class CartDataTrackingImp(private val cartTrackingManager: CartTrackingManager) : CartTrackingManagerShared {
    /**
     * Takes the section as an enum, converts it and delegates instead of building the payload
     * itself.
     */
    override fun trackAddToCart(
        shop: Shop,
        menuProduct: MenuProduct,
        featuredProduct: Boolean,
        errorsQuantity: Int,
        eventOrigin: String,
        upsellingItem: Boolean,
        cuisineMain: String,
        productClickedSection: ProductClickedSection,
        filterText: String,
        hasPrescriptionPhoto: Boolean,
        locationAddress: String,
        locationLat: String,
        locationLon: String,
        cartValue: Double,
        menuSection: MenuSection
    ) {
        // With a String section, these named arguments resolve to the String overload below, not
        // back to this one, so there is no recursion. The value is upper-cased with the device's
        // default locale, so a value "abc" becomes "ABC".
        trackAddToCart(
            shop = shop,
            menuProduct = menuProduct,
            featuredProduct = featuredProduct,
            errorsQuantity = errorsQuantity,
            eventOrigin = eventOrigin,
            upsellingItem = upsellingItem,
            cuisineMain = cuisineMain,
            productClickedSection = productClickedSection.value.uppercase(Locale.getDefault()),
            filterText = filterText,
            hasPrescriptionPhoto = hasPrescriptionPhoto,
            locationAddress = locationAddress,
            locationLat = locationLat,
            locationLon = locationLon,
            cartValue = cartValue,
            menuSection = menuSection
        )
    }

    /**
     * Older variant without an origin, superseded by the overload that takes origin.
     */
    @Deprecated("Replaced with origin param")
    override fun trackCartUpdate(
        shop: Shop,
        cartQuantity: Int,
        cartUpdateType: String,
        productUpdatedId: String, cartValue:
        Double,
        isRepeatOrder: Boolean
    ) {
        // Positional arguments depend on UpdateCartDataTracking's parameter order, so swapping its
        // String fields would still compile but mislabel data. origin is left out, so the
        // constructor's behaviour for a missing origin applies.
        val extrasTracking = UpdateCartDataTracking(
            shop,
            cartQuantity,
            cartUpdateType,
            productUpdatedId,
            cartValue,
            isRepeatOrder
        )
        cartTrackingManager.trackCartUpdate(extrasTracking)
    }

    /**
     * Builds the add-to-cart payload from an already formatted section string. The enum overload
     * also ends here.
     */
    override fun trackAddToCart(
        shop: Shop,
        menuProduct: MenuProduct,
        featuredProduct: Boolean,
        errorsQuantity: Int,
        eventOrigin: String,
        upsellingItem: Boolean,
        cuisineMain: String,
        productClickedSection: String,
        filterText: String,
        hasPrescriptionPhoto: Boolean,
        locationAddress: String,
        locationLat: String,
        locationLon: String,
        cartValue: Double,
        menuSection: MenuSection
    ) {
        val addToDataTracking = AddToCartDataTracking(
            shop = shop,
            menuProduct = menuProduct,
            featuredProduct = featuredProduct,
            errorsQuantity = errorsQuantity,
            eventOrigin = eventOrigin,
            upsellingItem = upsellingItem,
            cuisineMain = cuisineMain,
            productClickedSection = productClickedSection,
            filterText = filterText,
            hasPrescriptionPhoto = hasPrescriptionPhoto,
            locationAddress = locationAddress,
            locationLat = locationLat,
            locationLon = locationLon,
            cartValue = cartValue,
            menuSection = menuSection
        )
        // The manager receives the whole event as one object, so adding a field means changing
        // AddToCartDataTracking and both overloads.
        cartTrackingManager.trackAddToCart(addToDataTracking)
    }

    /**
     * Current cart-update variant. It matches the deprecated one except that origin is passed
     * through explicitly.
     */
    override fun trackCartUpdate(
        shop: Shop,
        cartQuantity: Int,
        cartUpdateType: String,
        productUpdatedId: String,
        cartValue: Double,
        isRepeatOrder: Boolean,
        origin: String
    ) {
        // Named arguments keep each value tied to its field whatever the constructor order.
        val extrasTracking = UpdateCartDataTracking(
            shop = shop,
            cartQuantity = cartQuantity,
            cartUpdateType = cartUpdateType,
            productUpdatedId = productUpdatedId,
            cartValue = cartValue,
            isRepeatOrder = isRepeatOrder,
            origin = origin
        )
        cartTrackingManager.trackCartUpdate(extrasTracking)
    }
}
