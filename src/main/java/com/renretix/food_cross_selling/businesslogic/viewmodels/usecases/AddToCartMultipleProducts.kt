/*
 * Suspending contract that adds several cross-selling products together, returning an outcome or
 * null.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct

interface AddToCartMultipleProducts {
    suspend operator fun invoke(productList: List<CrossSellingProduct>): AddMultipleProducts?
}
