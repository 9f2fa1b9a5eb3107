/*
 * Builds the two text lines shown for a closed shop from its scheduled hour and minute. The first
 * line depends on how many minutes remain until that time today, and the second line depends on
 * whether preorders are accepted.
 */
package com.renretix.detail.views.component.shopstatus

import android.content.Context
import com.renretix.commons.util.extensions.getDiffInMinutes
import com.renretix.detail.R
import com.renretix.models.extensions.empty
import com.renretix.models.utils.Pair
import java.util.Calendar

class ShopStatusHelper(
    val context: Context
) {
    fun getOpenCloseStatusText(
        acceptsPreorder: Boolean,
        time: Array<String>
    ): Pair<String, String> {

        val vendorSchedule = Calendar.getInstance()
        // time must hold at least two numeric strings, hour then minute; the date, seconds and
        // milliseconds stay those of the current moment.
        vendorSchedule[Calendar.HOUR_OF_DAY] = time[0].toInt()
        vendorSchedule[Calendar.MINUTE] = time[1].toInt()

        val now = Calendar.getInstance().time
        val vendorScheduledTime = vendorSchedule.time

        val timeDifferenceInMinutes = vendorScheduledTime.getDiffInMinutes(now)
        var shopStatusText = Pair(String.empty(), String.empty())
        val notAvailableFirstLineText: String
        // For example, a difference of 45 gives the minutes wording, 0 or 1 gives a fixed text,
        // and anything else (60 or more, or a negative value) shows the raw hour and minute
        // instead.
        when {

            timeDifferenceInMinutes in 2..59 -> {
                notAvailableFirstLineText = context.resources.getString(
                    R.string.profile_closed_by_now_restaurant,
                    context.resources.getString(R.string.minutes, timeDifferenceInMinutes)
                )
            }

            timeDifferenceInMinutes in 0..1 -> {
                notAvailableFirstLineText = context.resources.getString(R.string.profile_closed_by_now_restaurant_3)
            }

            else -> {
                notAvailableFirstLineText = context.resources.getString(R.string.profile_closed_by_now_restaurant_2, " ${time[0]} : ${time[1]} .")
            }
        }

        shopStatusText.first = notAvailableFirstLineText
        shopStatusText.second = context.resources.getString(if (acceptsPreorder) R.string.profile_closed_by_now_restaurant_2_nexo else R.string.profile_closed_by_now_restaurant_2_not_preorder_nexo)

        return shopStatusText
    }
}
