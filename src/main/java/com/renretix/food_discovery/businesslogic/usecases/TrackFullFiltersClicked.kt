package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.toSubSections
import com.renretix.food_discovery.businesslogic.tracking.FilterOptionsJoiner
import com.renretix.tracking.TrackingManager

/** Tracks the full filters' apply: the options selected, for the screen and business types. */
class TrackFullFiltersClicked {

    fun track(
        businessTypes: String?,
        sections: List<FullFilterSection>,
        screenName: String?,
    ) {
        TrackingManager.createEvent(EVENT_NAME)
            .addProperty(SCREEN_NAME, screenName ?: NOT_SET)
            .addProperty(BUSINESS_TYPE, businessTypes ?: NOT_SET)
            .addProperty(FILTERS_SELECTED, sections.toSubSections()
                .map { FilterOptionsJoiner(true)(it.options) }
                .filter { it.isNotEmpty() }
                .joinToString(","))
            .send()
    }

    private companion object {
        const val EVENT_NAME = "full_filters.clicked"
        const val SCREEN_NAME = "screenName"
        const val BUSINESS_TYPE = "businessType"
        const val FILTERS_SELECTED = "filtersSelected"
        const val NOT_SET = "(not set)"
    }
}
