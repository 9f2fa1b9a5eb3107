package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.tracking.TrackingManager

/**
 * Tracks a cuisine tapped on the full cuisines screen: its position, title and id among the total
 * shown (position -1 and empty id and title when the tap cleared the choice).
 */
class CategoryTracker {

    fun track(event: Event) {
        TrackingManager.createEvent(EVENT_NAME)
            .addProperty(CATEGORY_ID, event.id)
            .addProperty(CATEGORY_NAME, event.title)
            .addProperty(CATEGORY_POSITION, event.index)
            .addProperty(CATEGORY_TOTAL, event.total)
            .send()
    }

    data class Event(val index: Int, val title: String, val id: String, val total: Int)

    private companion object {
        const val EVENT_NAME = "category.clicked"
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_NAME = "categoryName"
        const val CATEGORY_POSITION = "categoryPosition"
        const val CATEGORY_TOTAL = "categoryTotal"
    }
}
