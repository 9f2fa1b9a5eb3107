/*
 * Wraps one EventDetail under the Gson key "detail".
 */
package com.renretix.food_discovery.businesslogic.entities

import com.google.gson.annotations.SerializedName

internal data class EventFoodSearchVerticalMix(
    @SerializedName("detail")
    private val detail: EventDetail
)
