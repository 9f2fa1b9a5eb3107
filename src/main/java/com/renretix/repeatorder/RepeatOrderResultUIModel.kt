/*
 * Models the outcome of loading a repeat order: either a Success carrying the order with its
 * delivery and login flags and its currency, or the single Failed object, which holds no data.
 */
package com.renretix.repeatorder

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.models.shopping.RepeatableOrder

@StabilityInferred(parameters = 0)
sealed class RepeatOrderResultUIModel {
    @StabilityInferred(parameters = 0)
    data class Success(
        val repeatableOrder: RepeatableOrder,
        val delivers: Boolean,
        val currency: String,
        val userIsLoggedIn: Boolean
    ): RepeatOrderResultUIModel()

    @StabilityInferred(parameters = 0)
    object Failed: RepeatOrderResultUIModel()
}
