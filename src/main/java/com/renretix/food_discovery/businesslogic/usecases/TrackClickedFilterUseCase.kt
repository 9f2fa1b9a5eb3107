package com.renretix.food_discovery.businesslogic.usecases

import chips.ChipUiModel
import com.renretix.tracking.TrackingManager

/**
 * Tracks a filter chosen or taken out on the search: the screen's parameters ([extras]: origin,
 * business type, screen, the query searched) and the options chosen in the [chips] (none: not set).
 */
internal class TrackClickedFilterUseCase {

    operator fun invoke(extras: Map<String, Any?>, chips: List<ChipUiModel>?) {
        val event = TrackingManager.createEvent(EVENT_NAME)
        extras.forEach { (key, value) -> event.addProperty(key, value?.toString() ?: NOT_SET) }
        event.addProperty(
            FILTERS_SELECTED,
            chips.orEmpty().flatMap { chip -> chip.options.filter { it.isSelected }.map { it.id } }
                .joinToString(",").ifEmpty { NOT_SET },
        )
        event.send()
    }

    private companion object {
        const val EVENT_NAME = "filter.clicked"
        const val FILTERS_SELECTED = "filtersSelected"
        const val NOT_SET = "(not set)"
    }
}
