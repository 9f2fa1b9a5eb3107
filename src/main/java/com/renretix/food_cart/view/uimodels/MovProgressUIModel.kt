/*
 * Holds display values for progress toward a minimum order value. It also has an optional second
 * track, plus, whose private percentage sets its free-delivery flag.
 */
package com.renretix.food_cart.view.uimodels

import com.renretix.food_cart.extensions.toDecimalString

data class MovProgressUIModel(
    val progress: Double,
    val remainingMinimumOrderValue: String,
    val currency: String,
    val plus: MovPlusProgressUIModel?,
    val step: Step
) {
    data class MovPlusProgressUIModel(
        val progress: Double,
        val remainingMinimumOrderValue: String,
        private val percentage: Double
    ) {
        /**
         * These checks use exact equality, so a percentage of 99.999 or a progress of 0.9999
         * leaves the flags false.
         */
        val isFreeDelivery = percentage == 100.0
        val isReached = progress == 1.0
        val formattedPercentage: String = percentage.toDecimalString()
    }

    enum class Step {
        NONE, PARTNER_MOV, HIDE_MOV_PARTNER, SHOW_PLUS_MOV, PLUS_MOV, HIDE_PLUS_MOV
    }

    val isReached = progress == 1.0
}
