/*
 * Defines the contract that turns a product's price and amount, plus a cross-selling total, into
 * the add-to-my-order UI model.
 */
package com.renretix.food_commons.businesslogic.viewmodels.usecases

import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_commons.view.uimodels.AddToMyOrderUIModel

interface GetAddToMyOrderUIModelUseCase {
    operator fun invoke(
        productPrice: Double,
        amount: Int,
        crossSellingTotal: CrossSellingTotal
    ): AddToMyOrderUIModel
}
