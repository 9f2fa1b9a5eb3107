/*
 * Declares analytics hooks for cart activity: adding a product and updating the cart. Each action
 * has two overloads, and one of each pair is deprecated. Callers supply all context themselves,
 * including shop, product, location strings and cart value.
 */
package com.renretix.models.cart

import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection

import kotlin.DeprecationLevel

interface CartTrackingManager {
    /**
     * Differs from the next overload only in taking productClickedSection as the
     * ProductClickedSection enum instead of a String. At WARNING level, existing callers still
     * compile.
     */
    @Deprecated("use without enum ProductClickedSection", level = DeprecationLevel.WARNING)
    fun trackAddToCart(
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
    )

    fun trackAddToCart(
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
    )

    /**
     * Same parameters as the next overload, minus the trailing origin String.
     */
    @Deprecated("replaced with origin")
    fun trackCartUpdate(
        shop: Shop,
        cartQuantity: Int,
        cartUpdateType: String,
        productUpdatedId: String,
        cartValue: Double,
        isRepeatOrder: Boolean
    )

    fun trackCartUpdate(
        shop: Shop,
        cartQuantity: Int,
        cartUpdateType: String,
        productUpdatedId: String,
        cartValue: Double,
        isRepeatOrder: Boolean,
        origin: String
    )
}
