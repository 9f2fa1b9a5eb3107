package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.tracking.TrackingManager

/** Tracks the filters the user applied on the food home: the open-now and discount options, as "openNow-discounts". */
fun interface FullFiltersClickTracker {
    operator fun invoke(shopFilteringSelected: String)
}

/** Tracks a tap on the food home's search bar. */
fun interface SearchBarClickTracker {
    operator fun invoke()
}

internal class FoodHomeFiltersClickTracker : FullFiltersClickTracker {
    override fun invoke(shopFilteringSelected: String) {
        TrackingManager.createEvent(FILTER_CLICKED)
            .addProperty(SCREEN_NAME, FOOD_HOME)
            .addProperty(SHOP_FILTERING_SELECTED, shopFilteringSelected)
            .send()
    }

    private companion object {
        const val FILTER_CLICKED = "shop_list_filter.clicked"
        const val SCREEN_NAME = "screenName"
        const val SHOP_FILTERING_SELECTED = "shopFilteringSelected"
        const val FOOD_HOME = "food_home"
    }
}

internal class FoodHomeSearchBarClickTracker : SearchBarClickTracker {
    override fun invoke() {
        TrackingManager.createEvent(SEARCH_CLICKED)
            .addProperty(SCREEN_NAME, FOOD_HOME)
            .send()
    }

    private companion object {
        const val SEARCH_CLICKED = "search.clicked"
        const val SCREEN_NAME = "screenName"
        const val FOOD_HOME = "food_home"
    }
}
