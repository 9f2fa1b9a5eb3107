package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.Selection
import com.renretix.food_discovery.businesslogic.entities.toSubSections
import com.renretix.food_discovery.businesslogic.tracking.FilterOptionsJoiner
import com.renretix.tracking.TrackingManager

/**
 * Tracks that the full filters were shown: the screen that opened them, its business types, the
 * options offered and the selection they opened with.
 */
class TrackFullFiltersShown {

    fun track(
        screenName: String?,
        sections: List<FullFilterSection>,
        businessTypes: String?,
        selection: List<Selection>,
    ) {
        TrackingManager.createEvent(EVENT_NAME)
            .addProperty(SCREEN_NAME, screenName ?: NOT_SET)
            .addProperty(BUSINESS_TYPE, businessTypes ?: NOT_SET)
            .addProperty(FILTERS_SHOWN, sections.toSubSections().joinToString(",") { FilterOptionsJoiner(false)(it.options) })
            .addProperty(FILTERS_SELECTED, selection.joinToString(",") { it.id })
            .send()
    }

    private companion object {
        const val EVENT_NAME = "full_filters.shown"
        const val SCREEN_NAME = "screenName"
        const val BUSINESS_TYPE = "businessType"
        const val FILTERS_SHOWN = "filtersShown"
        const val FILTERS_SELECTED = "filtersSelected"
        const val NOT_SET = "(not set)"
    }
}
