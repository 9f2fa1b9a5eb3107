package com.renretix.food_discovery.businesslogic.entities

import lm.b_2

/**
 * Wraps an EventDetail under the serialized key "detail".
 */
internal data class EventFoodSearchVerticalMix(
    @b_2("detail")
    private val detail: EventDetail
)
