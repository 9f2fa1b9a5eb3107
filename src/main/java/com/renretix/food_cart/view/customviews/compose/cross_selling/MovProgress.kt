/*
 * Holds the state of a minimum order value progress view, including the remaining amount as
 * display text, raw and animated progress, an optional plus-tier progress and the next animation
 * to run. Equality, hashing and text form are written by hand over all seven properties, as a data
 * class would generate them.
 */
package com.renretix.food_cart.view.customviews.compose.cross_selling

import p1.g1_2

class MovProgress(
    val isReached: Boolean,
    val remainingMinimumOrderValue: String,
    val progress: Double,
    val animatedProgress: g1_2<Float>,
    val currency: String,
    val plus: MovPlusProgress?,
    val nextAnimation: Animation
) {
    enum class Animation {
        NONE,
        PARTNER_MOV,
        HIDE_MOV_PARTNER,
        SHOW_PLUS_MOV,
        PLUS_MOV,
        HIDE_PLUS_MOV
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MovProgress) return false

        if (isReached != other.isReached) return false
        if (remainingMinimumOrderValue != other.remainingMinimumOrderValue) return false
        // Compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        // This agrees with how Double.hashCode treats those values.
        if (progress.compareTo(other.progress) != 0) return false
        // Relies on the equals of animatedProgress's own type, so whether two instances match
        // depends on that type.
        if (animatedProgress != other.animatedProgress) return false
        if (currency != other.currency) return false
        if (plus != other.plus) return false
        if (nextAnimation != other.nextAnimation) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination. A null plus contributes 0 to its term.
        var result = if (isReached) 1 else 0
        result = 31 * result + remainingMinimumOrderValue.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + animatedProgress.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (plus?.hashCode() ?: 0)
        result = 31 * result + nextAnimation.hashCode()
        return result
    }

    override fun toString(): String =
        "MovProgress(isReached=$isReached, remainingMinimumOrderValue=$remainingMinimumOrderValue, " +
            "progress=$progress, animatedProgress=$animatedProgress, currency=$currency, plus=$plus, " +
            "nextAnimation=$nextAnimation)"
}
