package com.renretix.home.ui.component.featureproduct.item.big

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

class BigFeatureProductItemUiModel : BaseFeatureProductUiModel<FeaturedProduct>() {

    /**
     * Built once, on first use, from the base class values at that moment, so the fields filled
     * after construction reach this event.
     */
    private val event by lazy {
        FeatureProductEventClick(
            originalData, position, trackingDiscount
        )
    }

    /**
     * Mutates and returns the same shared event instance, so repeated calls stack onto one object
     * rather than producing a fresh event.
     */
    override fun updateEvent(touchZone: String, count: Int, trackingSwimLane: TrackingSwimlane) = event
        .addTouchZone(touchZone)
        .addCount(count)
        .addTracking(trackingSwimLane)

    // Method to get the type of this model as a string
    override val type: String get() = BigFeatureProductItemUiModel::class.java.canonicalName ?: TAG

    override fun event(): FeatureProductEventClick = event

    /**
     * TAG is only a fallback for getType when the class has no canonical name.
     */
    companion object {
        const val TAG = "BigFeatureProductItemUiModel"

    }
}
