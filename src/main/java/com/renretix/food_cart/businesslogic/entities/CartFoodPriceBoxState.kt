/*
 * Price box states: loading, or updated with the UI model to show.
 */
package com.renretix.food_cart.businesslogic.entities

import com.renretix.food_cart.view.uimodels.PriceBoxUIModel

internal sealed class CartFoodPriceBoxState {
    object Loading : CartFoodPriceBoxState()
    data class Updated(val model: PriceBoxUIModel) : CartFoodPriceBoxState()
}
