package com.renretix.home.ui.component.featureproduct.item.simple

import com.renretix.home.model.tracking.featureproduct.FeatureProductEventClick
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

/**
 * UI model of a featured product in a swimlane of three or more products (the simple card).
 */
class SimpleFeatureProductItemUiModel : BaseFeatureProductUiModel<FeaturedProduct>() {

    private val event by lazy { FeatureProductEventClick(originalData, position, trackingDiscount) }

    override fun event(): FeatureProductEventClick = event

    override val type: String get() = SimpleFeatureProductItemUiModel::class.java.canonicalName ?: TAG

    override fun updateEvent(touchZone: String, count: Int, trackingSwimLane: TrackingSwimlane): FeatureProductEventClick =
        event
            .addTouchZone(touchZone)
            .addCount(count)
            .addTracking(trackingSwimLane)

    companion object {
        const val TAG = "SimpleFeatureProductItemUiModel"
    }
}
