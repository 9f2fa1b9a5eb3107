/*
 * Turns delivery time slots into text for checkout tracking. A single DeliveryDate becomes an
 * "inmediate" marker, a cleaned schedule text or a from–to time range. A list of them is joined
 * with " | ", and each non-null entry gets an order-availability flag.
 */
@file:JvmName("PreOrderTimesUtil")

package com.renretix.checkout.extensions

import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.commons.util.extensions.toTime
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.DeliveryDate

/**
 * Step order matters: spaces go first so "Retiroalas" can match, and every remaining "y" becomes
 * "-". For example, "Entre 10 y 12 hs" gives "Entre10y12hs", then "Entre10y12", then "10y12", then
 * "10-12".
 */
private fun String.cleanSchedule() = replace(" ", String.empty())
    .replace("hs", String.empty())
    .replace("Entre", String.empty())
    .replace("y", "-")
    .replace("Retiroalas", String.empty())

/**
 * Returns the tracking delivery time string by a [DeliveryDate]
 */
fun DeliveryDate.getDeliveryTimeTrackingString(): String = when {
    // Also true when both ends are null, so a date with no times falls back to its time type.
    getTo() == getFrom() -> {
        when {
            getTimeType() == DeliveryDate.TimeType.AS_SOON_AS_POSIBLE -> INMEDIATE_STRING
            getTimeType() == null -> getScheduleToShow().cleanSchedule()
            else -> String.empty()
        }
    }
    // Only the start is set, so only its time is shown.
    getTo() == null -> getFrom()?.toTime()
    else -> "${getFrom()?.toTime() ?: ""} - ${getTo()?.toTime()}"
} ?: String.empty()

/**
 * Returns a string that represents a sequence of delivery timetables with some other formatting.
 */
fun List<DeliveryDate?>?.mapToTrackingString() =
    if (isNullOrEmpty()) {
        CheckoutTrackingEnum.NOT_SET.value
    } else {
        joinToString(separator = " | ") {
            // Null entries still add an empty slot between separators.
            if (it != null) {
                it.getDeliveryTimeTrackingString() + getOrderAvailable(it.getOrderAvailable())
            } else {
                String.empty()
            }
        }
    }

/**
 * A negative value adds nothing, 0 adds ", false" and any positive count adds ", true".
 */
private fun getOrderAvailable(orderAvailable: Int) = if (orderAvailable >= 0) {
    val availableString = orderAvailable > 0
    ", $availableString"
} else {
    String.empty()
}

private const val INMEDIATE_STRING = "inmediate"
