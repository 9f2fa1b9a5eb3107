package com.renretix.home.ui.component.affordable.item

import com.renretix.home.model.tracking.featureproduct.FeatureProductEventClick
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

/**
 * UI model of one product of the affordable products swimlane: the featured product's fields plus
 * its delivery times and discount, and whether it is the swimlane's only product.
 */
class AffordableProductItemUiModel : BaseFeatureProductUiModel<FeaturedProduct>() {
    var isUnique = false
    var maxDeliveryTime: String = String.empty()
    var minDeliveryTime: String = String.empty()
    var discount = 0

    private val event by lazy { FeatureProductEventClick(originalData, position, trackingDiscount) }

    override fun event(): FeatureProductEventClick = event

    override val type: String get() = javaClass.simpleName

    override fun updateEvent(touchZone: String, count: Int, trackingSwimLane: TrackingSwimlane): FeatureProductEventClick =
        event
            .addTouchZone(touchZone)
            .addCount(count)
            .addTracking(trackingSwimLane)
}
