/*
 * Republishes each cart snapshot as rewritten by the view model's applyMovProgressStep, so mapped
 * observers see only the adjusted value.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import cartinfo.CartInformation

/**
 * Maps each emitted [CartInformation] through [FoodCartViewModel.applyMovProgressStep].
 */
internal class CartInformationMapper(
    private val model: FoodCartViewModel,
) : (CartInformation) -> CartInformation {
    override fun invoke(cartInformation: CartInformation): CartInformation {
        return model.applyMovProgressStep(cartInformation)
    }
}
