/*
 * Holds a discount's time window for Gson: start and end dates, daily start and end times,
 * weekdays, time zone, and nested day exceptions.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

import com.google.gson.annotations.SerializedName

/**
 * Dates, times and the time zone stay unparsed strings, so every reader must interpret them
 * itself.
 */
data class TimeFrame(@SerializedName("date_end") val dateEnd: String,
                     @SerializedName("date_start") val dateStart: String,
                     @SerializedName("day_time_end") val dayTimeEnd: String,
                     @SerializedName("day_time_start") val dayTimeStart: String,
                     @SerializedName("days_of_week") val daysOfWeek: List<String>,
                     val exceptions: Exceptions,
                     @SerializedName("time_zone") val timeZone: String)
