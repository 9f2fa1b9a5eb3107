/*
 * Reports one-click-to-add actions in the cart to analytics. trackAddToCart gathers the shop, cart
 * total and location from the injected repositories and hands them to the shared cart tracker.
 * oneClickToAddClicked sends an upselling-clicked event directly through TrackingManager. Both
 * report the cart_button origin constant taken from the cross-selling tracker.
 */
package com.renretix.food_cart.businesslogic.tracking.manager

import com.renretix.commons.util.functions.launchTask
import com.renretix.food_cart.businesslogic.tracking.TrackingEventNames
import com.renretix.food_cart.businesslogic.tracking.TrackingEventParams
import com.renretix.food_cart.businesslogic.tracking.manager.CrossSellingSwimlaneTrackingManger.Companion.CTA_OCA
import com.renretix.food_cart.businesslogic.tracking.manager.CrossSellingSwimlaneTrackingManger.Companion.ORGANIC
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_cart.view.uimodels.OneClickUiModel
import com.renretix.food_commons.utils.toOldMenuProduct
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.tracking.TrackingManager

internal class OneClickToAddTrackingManger(
    private val getCurrentShop: GetCurrentShop,
    private val cartRepository: CartRepository,
    private val location: LocationDataRepository,
    private val cartTrackingManager: CartTrackingManager,
) {
    /**
     * The data is looked up inside launchTask. The event fires only when the model carries a
     * product and getCurrentShop finds a shop for its id; otherwise nothing is sent.
     */
    fun trackAddToCart(model: OneClickUiModel, isNcr: Boolean) {
        launchTask {
            val shop = getCurrentShop(model.shopId)
            // An absent cart state counts as a cart value of 0.0, and a missing home address
            // counts as an empty street.
            val total = cartRepository.getCartState()?.total ?: 0.0
            val street = location.getHomeAddress()?.street.orEmpty()
            model.product?.let { product ->
                if (shop != null) {
                    // Fixed values mark this as a non-featured, error-free widget add with
                    // cart_button origin, and isNcr becomes the upselling flag. The shop must have
                    // at least one section, because sections[0] is read for menuSection.
                    cartTrackingManager.trackAddToCart(
                        shop = shop,
                        menuProduct = product.toOldMenuProduct(),
                        featuredProduct = false,
                        errorsQuantity = 0,
                        eventOrigin = CTA_OCA,
                        upsellingItem = isNcr,
                        cuisineMain = shop.shopMainCuisine.orEmpty(),
                        productClickedSection = ProductClickedSection.WIDGET.value,
                        filterText = String.empty(),
                        hasPrescriptionPhoto = false,
                        locationAddress = street,
                        locationLat = location.getCurrentLatitude().toString(),
                        locationLon = location.getCurrentLongitude().toString(),
                        cartValue = total,
                        menuSection = shop.sections[0]
                    )
                }
            }
        }
    }

    /**
     * The upselling flags are fixed here: title shown, no branded items, no logo, no schedule and
     * never NCR. The SKU is sent as the literal (not set) and the strategy as organic.
     */
    fun oneClickToAddClicked(shopId: Long?, product: MenuProductV2) {
        val upsellingItem = getUpsellingItem(
            product = product,
            hasBrandedItems = false,
            hasUpsellingTitle = true,
            hasUpsellingLogo = false,
            hasSchedule = false,
            isNcr = false,
        )

        TrackingManager.createEvent(TrackingEventNames.UPSELLING_CLICKED.value)
            .addProperty(TrackingEventParams.PRODUCT_SKU.param, "(not set)")
            .addProperty(TrackingEventParams.SHOP_ID.param, shopId)
            .addProperty(TrackingEventParams.UPSELLING_ITEM.param, upsellingItem)
            .addProperty(TrackingEventParams.UPSELLING_ORIGIN.param, CTA_OCA)
            .addProperty(TrackingEventParams.UPSELLING_STRATEGY.param, ORGANIC)
            .send()
    }

    /**
     * Joins the legacy id and five flags with bare commas and no spaces. For example, legacyId 42
     * with the flags above gives 42,false,true,false,false,false.
     */
    private fun getUpsellingItem(
        product: MenuProductV2,
        hasBrandedItems: Boolean,
        hasUpsellingTitle: Boolean,
        hasUpsellingLogo: Boolean,
        hasSchedule: Boolean,
        isNcr: Boolean,
    ) = "${product.legacyId},$hasBrandedItems,$hasUpsellingTitle,$hasUpsellingLogo,$hasSchedule," +
        "$isNcr"
}
