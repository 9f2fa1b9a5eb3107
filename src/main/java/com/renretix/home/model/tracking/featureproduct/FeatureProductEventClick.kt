/*
 * Describes a click on a featured product for tracking. Callers build it with chained add methods,
 * each of which sets one field and returns the same instance.
 */
package com.renretix.home.model.tracking.featureproduct

import com.renretix.models.extensions.empty
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.tracking.TrackingSwimlane

data class FeatureProductEventClick(
    var featuredProduct: FeaturedProduct? = null,
    var position: Int = -1,
    val discountTrack: String = String.empty(),
) {
    /**
     * The setter is private, so this changes only through addTouchZone.
     */
    var touchedZone: String = String.empty()
        private set
    /**
     * Stays -1 until addCount is called, the same as the default for position.
     */
    var count: Int = -1
        private set
    var trackingSwimLane: TrackingSwimlane? = null
        private set

    fun addCount(count: Int): FeatureProductEventClick {
        this.count = count
        return this
    }

    fun addPosition(position: Int): FeatureProductEventClick {
        this.position = position
        return this
    }

    fun addTouchZone(touchZone: String): FeatureProductEventClick {
        this.touchedZone = touchZone
        return this
    }

    fun addTracking(trackingSwimLane: TrackingSwimlane): FeatureProductEventClick {
        this.trackingSwimLane = trackingSwimLane
        return this
    }
}
