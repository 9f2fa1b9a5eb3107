/*
 * Contract for a suspending upsell lookup by shop and country ids, possibly returning null.
 */
package com.renretix.food_cart.businesslogic.usecases.upselling

import com.renretix.food_cart.view.uimodels.UpsellingUiModel

interface GetUpsellingProductLegacy {
    suspend operator fun invoke(
        shopId: Long,
        countryId: Long,
    ): UpsellingUiModel?
}
