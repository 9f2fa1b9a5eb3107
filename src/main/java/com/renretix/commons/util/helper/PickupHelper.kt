/*
 * Formats a pickup distance and a walking time as display strings, and shows "-" when the value is
 * exactly zero.
 */
package com.renretix.commons.util.helper

import com.renretix.commons.util.extensions.roundToOneDecimalPlace
import kotlin.math.round

class PickupHelper {
    companion object {
        fun getPickupDistance(walkingDistance: Double): String {
            return if (walkingDistance != 0.0) {
                // From 1000 upward the value switches to kilometres: 1530.0 becomes 1.53, which
                // roundToOneDecimalPlace then rounds. Below 1000, 742.6 rounds to "743 m".
                if (walkingDistance >= 1000.0) {
                    "${(walkingDistance / 1000.0f).roundToOneDecimalPlace()} km"
                } else {
                    "${round(walkingDistance).toInt()} m"
                }
            } else {
                "-"
            }
        }

        /**
         * The value is rounded to whole minutes, so 4.6 gives "5 min".
         */
        fun getPickupWalkingDistance(walking: Double): String {
            return if (walking != 0.0) {
                "${round(walking).toInt()} min"
            } else {
                "-"
            }
        }

    }
}
