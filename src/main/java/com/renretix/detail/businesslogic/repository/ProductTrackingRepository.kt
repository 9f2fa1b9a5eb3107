/*
 * Builds an add-to-cart analytics event and hands it to `ProductTrackingDataSource`.
 * `trackAddToCart` first loads the shop, the cart amount and the user id. Only when both the shop
 * and the product are present does it turn the shop into an `AddToCartShop` and call
 * `internalTrackAddToCart`. That method fills one `AddCartEvent` with product, shop, cart, device
 * and app fields and sends it. The Boolean result tells the caller whether an event was sent.
 */
package com.renretix.detail.businesslogic.repository

import android.os.Build
import com.renretix.baseui.utils.screen.ScreenInfoProvider
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.datasource.ProductTrackingDataSource
import com.renretix.detail.businesslogic.extensions.getShopMainCategories
import com.renretix.detail.entities.tracking.AddCartEvent
import com.renretix.detail.entities.tracking.AddToCartShop
import com.renretix.detail.entities.tracking.attr.EventOrigin
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.CartAmount
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.mandatoryChoiceQuantitySelected
import com.renretix.models.models.shopping.product.optionalChoiceQuantitySelected
import com.renretix.models.models.shopping.product.getPhotoType
import com.renretix.models.models.shopping.product.sectionName
import com.renretix.models.models.shopping.product.unitPrice
import com.renretix.models.models.shopping.product.unitSalePrice
import com.renretix.models.models.shopping.shop.getMainCategory
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import java.util.Locale

class ProductTrackingRepository(
    private val productTrackingDataSource: ProductTrackingDataSource,
    private val userDataRepository: UserDataRepository,
    private val cartDataRepository: CartRepository,
    private val shopDataRepository: ShopDataRepository,
    private val screenInfoProvider: ScreenInfoProvider,
    private val appProperties: AppProperties
) {

    companion object {
        private const val PHONE = "Phone"
        private const val SCREEN_TYPE_SHOP_DETAILS = "shop_details"
        private const val SCREEN_NAME_SEARCH_RESULT = "search_results"
    }

    /**
     * All three lookups run before any check, so they still happen when `menuProduct` is null. The
     * result is false when the shop id is not found or the product is null, and true once the
     * event has been passed to the data source.
     */
    suspend fun trackAddToCart(
        shopId: Long,
        menuProduct: MenuProduct?,
        searchQuery: String? = null,
        productClickedSection: ProductClickedSection? = null
    ): Boolean {
        val shop = shopDataRepository.findById(id = shopId)
        val cartAmount = cartDataRepository.getCartAmount()
        val userId = userDataRepository.getUserId()

        if (shop != null && menuProduct != null) {
            internalTrackAddToCart(
                menuProduct = menuProduct,
                userId = userId,
                productClickedSection = productClickedSection,
                cartAmount = cartAmount,
                shop = shop.asAddToCartShop(),
                searchQuery = searchQuery
            )
            return true
        }
        return false
    }

    private fun internalTrackAddToCart(
        menuProduct: MenuProduct,
        userId: Long?,
        productClickedSection: ProductClickedSection?,
        cartAmount: CartAmount?,
        shop: AddToCartShop,
        searchQuery: String?
    ) {
        // The category comes from the clicked section only for `REPEAT_PRODUCT` clicks. Any other
        // section, including null, falls back to the product's own `sectionName`.
        val section = if (isRepeatProduct(productClickedSection = productClickedSection)) {
            trackValue(productClickedSection = productClickedSection)
        } else {
            menuProduct.sectionName
        }

        // The comparison is strict, so a subtotal that only equals the minimum still counts as
        // below it. With a minimum of 10.0, a subtotal of 10.0 gives "minOrderValue" and 10.5
        // gives "completed".
        val cartStatus = if (cartAmount?.subTotal.toNotNullable() > shop.minDeliveryAmount) "completed" else "minOrderValue"

        val product = AddCartEvent().apply {
            mandatoryChoiceQuantitySelected = menuProduct.mandatoryChoiceQuantitySelected
            optionalChoiceQuantitySelected = menuProduct.optionalChoiceQuantitySelected
            productLimitQuantity = menuProduct.maxQuantity
            hasPhoto = menuProduct.getPhotoType()
            isMostOrdered = menuProduct.isMostRequested
            taxRate = menuProduct.tax?.rate.toNotNullable()
            // `menuSection` always records the clicked section itself, or "(not set)", even when
            // `productCategory` above used the product's section name.
            menuSection = trackValue(productClickedSection = productClickedSection)
            productDetail = menuProduct.options.notNull()
            productSku = menuProduct.id.toString()
            productQuantity = menuProduct.count
            productName = menuProduct.name
            productCategory = section.orNoSet()
            productUnitPrice = menuProduct.unitPrice
            productUnitSalePrice = menuProduct.unitSalePrice
            productSearched = searchQuery.orNoSet()
            substitutionOption = menuProduct.substitutionId.orNoSet()

            shopId = shop.id
            shopName = shop.name
            // Lowercasing uses the device's default locale, so the stored business type follows
            // that locale's case rules.
            businessType = shop.businessType.lowercase(Locale.getDefault())
            discount = shop.discount
            cuisineMain = shop.mainCategory
            shopMainCuisine = shop.shopMainCuisine

            // `cartValue` reports the cart total, while the status above is decided from the
            // subtotal.
            cartValue = cartAmount?.total.toNotNullable()
            this.cartStatus = cartStatus

            // App data
            displaySize = screenInfoProvider.displaySizeInches
            deviceManufacturer = Build.MANUFACTURER.orNoSet()
            deviceModel = Build.MODEL.orNoSet()
            appVersion = appProperties.versionName
            this.userId = userId.toNotNullable()

            eventOrigin = EventOrigin.ONE_CLICK
            screenType = SCREEN_TYPE_SHOP_DETAILS
            screenName = SCREEN_NAME_SEARCH_RESULT
        }

        // `internalTrackAddToCart` is not a suspend function, so the event is built and handed off
        // within the calling coroutine's current step.
        productTrackingDataSource.addToCart(addCartEvent = product)
    }

    /**
     * A null section is never treated as a repeat product.
     */
    private fun isRepeatProduct(productClickedSection: ProductClickedSection?): Boolean {
        return productClickedSection == ProductClickedSection.REPEAT_PRODUCT
    }

    /**
     * A null section is recorded as the literal "(not set)".
     */
    private fun trackValue(productClickedSection: ProductClickedSection?): String {
        return productClickedSection?.value ?: "(not set)"
    }

    /**
     * The id is converted to Long and `minDeliveryAmount` to Double, so the cart-status check
     * compares the subtotal against a Double.
     */
    private fun Shop.asAddToCartShop(): AddToCartShop {
        return AddToCartShop(
            id = id.toLong(),
            name = name,
            businessType = businessTypeId.orNoSet(),
            discount = discount,
            mainCategory = getMainCategory(),
            minDeliveryAmount = minDeliveryAmount.toDouble(),
            shopMainCuisine = getShopMainCategories()
        )
    }
}
