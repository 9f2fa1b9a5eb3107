/*
 * Contract for a suspending lookup of cross-selling products for a shop and cart, possibly null.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.food_cart.view.uimodels.UpsellingUiModel

interface GetCrossSellingProducts {
    suspend operator fun invoke(
        shopId: Long,
        cartId: String,
    ): UpsellingUiModel?
}
