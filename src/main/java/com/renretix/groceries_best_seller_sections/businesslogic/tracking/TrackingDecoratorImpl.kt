/*
 * Builds the data map sent for each tracking event; swimlane swipes also get their position added,
 * while other kinds pass their wrapped data through unchanged.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

public class TrackingDecoratorImpl : TrackingDecorator {

    override fun decorateTrackingData(generatedTracking: TrackingEvent): Map<String, Any> {
        // With no else branch, each new TrackingEvent subtype needs its own case here.
        return when (generatedTracking) {
            is TrackingEvent.SectionDetailClicked -> generatedTracking.dataWrapper.data
            is TrackingEvent.SwimlaneShown -> generatedTracking.dataWrapper.data
            is TrackingEvent.SwimlaneSwiped -> decorateSwimlaneSwipedEventData(
                generatedTracking.position,
                generatedTracking.dataWrapper.data,
            )
            is TrackingEvent.Unknown -> generatedTracking.dataWrapper.data
        }
    }

    /**
     * Adds the position to a copy, so the original map is left untouched; an existing position key
     * is replaced, e.g. {position=1} with position 3 gives {position=3}.
     */
    private fun decorateSwimlaneSwipedEventData(position: Int, data: Map<String, Any>): Map<String, Any> =
        data.toMutableMap().apply {
            put(POSITION_PARAM, position)
        }

    companion object {
        private const val POSITION_PARAM = "position"
    }
}
