/*
 * Bundles the three cross-selling use cases so callers can inject them as one object.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import javax.inject.Inject

data class PCCrossSellingUseCases @Inject constructor(
    val getCrossSellingProducts: GetPCCrossSellingProducts,
    val addToCartMultipleProducts: AddToCartMultipleProducts,
    val getFlag: GetPCCrossSellingFlag
)
