package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.toSubSections
import com.renretix.food_discovery.businesslogic.tracking.FilterOptionsJoiner
import com.renretix.tracking.TrackingManager

/**
 * Tracks the categories applied from the full filters; nothing is sent when no category is
 * selected.
 */
class TrackCategoryClicked {

    fun track(sections: List<FullFilterSection>) {
        val categories = sections.toSubSections()
            .filter { it.id == CATEGORIES }
            .map { FilterOptionsJoiner(true)(it.options) }
            .filter { it.isNotEmpty() }
            .joinToString(",")
        if (categories.isEmpty()) return
        TrackingManager.createEvent(EVENT_NAME)
            .addProperty(CATEGORY_ID, categories)
            .send()
    }

    private companion object {
        const val EVENT_NAME = "category.clicked"
        const val CATEGORIES = "FOOD_CATEGORIES"
        const val CATEGORY_ID = "categoryId"
    }
}
