package com.renretix.home.ui.component.featureproduct.item.extended

import com.renretix.home.model.tracking.featureproduct.FeatureProductEventClick
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

/**
 *  This is a class for storing FeaturedProduct in a UI model
 *  @property event is an object of class FeatureProductEventClick which stores information about the event for tracking the featured product
 * @see com.renretix.models.models.banner.FeaturedProduct
 * @see com.renretix.home.model.tracking.featureproduct.FeatureProductEventClick
 */
class ExtendedFeatureProductUiModel : BaseFeatureProductUiModel<FeaturedProduct>() {
    /**
     * Created once, on first use, from the base values present then, so the fields filled after
     * construction are reflected.
     */
    private val event by lazy {
        FeatureProductEventClick(
            originalData,
            position,
            trackingDiscount
        )
    }
    override fun event(): FeatureProductEventClick = event

    /**
     * Uses the simple class name, unlike the big model, which uses the canonical name; the type
     * strings of the two models therefore differ in format.
     */
    override val type: String get() = javaClass.simpleName

    /**
     * Each call mutates the same event instance and returns it, accumulating touch zone, count and
     * tracking.
     */
    override fun updateEvent(touchZone: String, count: Int, trackingSwimLane: TrackingSwimlane): FeatureProductEventClick =
        event
            .addTouchZone(touchZone)
            .addCount(count)
            .addTracking(trackingSwimLane)

    companion object {
        private const val TAG = "ExtendedFeatureProductUiModel"
    }
}
