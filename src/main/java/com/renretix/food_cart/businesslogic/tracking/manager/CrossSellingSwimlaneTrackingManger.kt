/*
 * Builds and sends the analytics event for a swipe on the cart's cross-selling product swimlane,
 * tagging it with the cart screen type and the product swimlane type. The swiped products are
 * reduced to one comma-separated id string. The companion's constants are also read by the
 * one-click-to-add tracker.
 */
package com.renretix.food_cart.businesslogic.tracking.manager

import com.renretix.food_cart.businesslogic.tracking.TrackingEventNames
import com.renretix.food_cart.businesslogic.tracking.TrackingEventParams
import com.renretix.food_cart.view.uimodels.CrossSellingProductUIModel
import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager

class CrossSellingSwimlaneTrackingManger {

    fun swimlaneSwiped(
        shopId: Long?,
        businessType: String?,
        position: Int,
        swimlaneTitle: String,
        products: List<CrossSellingProductUIModel>
    ) {

        TrackingManager.createEvent(TrackingEventNames.SWIMLANE_SWIPED.value)
            .addProperty(TrackingEventParams.SCREEN_TYPE.param, SCREEN_TYPE_CART)
            .addProperty(TrackingEventParams.SWIMLANE_TITlE.param, swimlaneTitle)
            .addProperty(TrackingEventParams.POSITION.param, position)
            .addProperty(TrackingEventParams.SHOP_ID.param, shopId)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, businessType.orNoSet())
            .addProperty(TrackingEventParams.SWIMLANE_CONTENT.param, getProductsIds(swimlaneProducts = products))
            .addProperty(TrackingEventParams.SWIMLANE_TYPE.param, SWIMLANE_TYPE)
            .send()
    }

    // Prefers the legacy product id, falling back to the V2 legacy id
    private fun getProductsIds(swimlaneProducts: List<CrossSellingProductUIModel>): String {
        // A product with neither id maps to null, which joinToString writes as the text null. With
        // the default ", " separator, ids 12 and 34 give "12, 34".
        val savedIdsByUser = swimlaneProducts.map { it.menuProduct?.id ?: it.menuProductV2?.legacyId }
        return savedIdsByUser.joinToString()
    }

    /**
     * CTA_OCA and ORGANIC are imported by OneClickToAddTrackingManger for its upselling events.
     */
    companion object {
        const val SCREEN_TYPE_CART = "cart"
        const val SWIMLANE_CART_XS_TITLE = "cart_cross_selling"
        const val CTA_OCA = "cart_button"
        const val ORGANIC = "organic"
        const val SWIMLANE_TYPE = "product"
    }
}
