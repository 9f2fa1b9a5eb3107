/*
 * Groups a dish's title, optional social proof and price for display.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Immutable

@Immutable
data class DishInfo(
    val title: String,
    val socialProof: SocialProofInfo?,
    val price: DishPriceInfo,
)
