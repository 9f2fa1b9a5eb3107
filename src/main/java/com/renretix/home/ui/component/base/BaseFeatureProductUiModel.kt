/*
 * Holds the display and pricing state for a product in a swimlane carousel. The SwimLaneProduct
 * overrides return the preformatted strings, not the numeric price fields. Every field is mutable
 * with an empty or zero default, so callers fill them after construction. Subclasses build the
 * click-tracking event, and trackingDiscount turns the discount flags into a tracking label.
 */
package com.renretix.home.ui.component.base

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.baseui.models.ImageResource
import com.renretix.baseui.views.carousel.SwimLaneProduct
import com.renretix.home.model.tracking.featureproduct.FeatureProductEventClick
import com.renretix.home.tracking.values.DiscountTrackEnum
import com.renretix.models.extensions.empty
import com.renretix.models.tracking.TrackingSwimlane

abstract class BaseFeatureProductUiModel<O> : RendererViewModel(), SwimLaneProduct {
    /**
     * Source object of type O, null until a caller assigns it.
     */
    var originalData: O? = null
    var position = 0
    var existDiscount = false
    var image: ImageResource? = null
    var price = 0.0
    var oldPrice = 0.0
    var name: String = String.empty()
    var count = 0
    var currencySymbol: String = String.empty()
    var discountStr: String = String.empty()
    var priceStr: String = String.empty()
    var oldPriceStr: String = String.empty()
    var isPromotion = false
    var promotion: String = String.empty()
    var shopName: String = String.empty()

    override fun promotion(): Boolean = isPromotion
    override fun name(): String = name
    override fun price(): String = priceStr
    override fun oldPrice(): String = oldPriceStr
    override fun discount(): String = discountStr

    abstract fun event(): FeatureProductEventClick
    /**
     * Builds the click event from the given touch zone, count and swimlane tracking context.
     */
    abstract fun updateEvent(touchZone: String, count: Int, trackingSwimLane: TrackingSwimlane): FeatureProductEventClick

    /**
     * Example: existDiscount true, isPromotion false and promotion "2x1" give FREE_TEXT.disc
     * followed by "2x1". When existDiscount is false, promotion and isPromotion are ignored.
     */
    val trackingDiscount: String
        get() = if (existDiscount) {
            if (isPromotion) {
                DiscountTrackEnum.PERCENT.disc + promotion
            } else {
                DiscountTrackEnum.FREE_TEXT.disc + promotion
            }
        } else {
            DiscountTrackEnum.FALSE.disc
        }
}
