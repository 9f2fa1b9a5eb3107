/*
 * Holds a dish's price strings; the original price and discount tag may be null.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Immutable

@Immutable
data class DishPriceInfo(
    val finalPrice: String,
    val originalPrice: String?,
    val discountTag: String?,
)
