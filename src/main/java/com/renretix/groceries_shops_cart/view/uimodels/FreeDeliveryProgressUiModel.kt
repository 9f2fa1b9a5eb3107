/*
 * Holds a currency symbol and a total; @JvmOverloads lets Java callers omit the defaulted
 * arguments.
 */
package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.models.extensions.empty

data class FreeDeliveryProgressUiModel @JvmOverloads constructor(
    val currencySymbol: String = String.empty(),
    val total: Double = 0.0
)
