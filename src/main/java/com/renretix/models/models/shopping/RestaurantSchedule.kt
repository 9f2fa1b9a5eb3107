package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One opening span of a shop: the day of the week (Calendar.DAY_OF_WEEK, Sunday 1) and its start
 * and end times as the server writes them. Schedules sort by day, then start.
 */
class RestaurantSchedule(
    @SerializedName("day") var day: Long? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("end") var end: String? = null
) : Serializable, Comparable<RestaurantSchedule> {
    override fun compareTo(other: RestaurantSchedule): Int =
        compareValuesBy(this, other, { it.day }, { it.start })
}
