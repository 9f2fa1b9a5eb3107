package com.renretix.food_cart.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cartinfo.CartInformation

/**
 * Provides the [FoodCartViewModel.cartInformation] LiveData.
 *
 * Wraps [FoodCartViewModel.cartInformationMutable] with a mapping operator
 * backed by [CartInformationMapper].
 */
internal class CartInformationLiveDataProvider(
    private val model: FoodCartViewModel,
) : () -> LiveData<CartInformation> {
    /**
     * Each call wraps the source in a new mapped LiveData, so callers should keep one instance
     * rather than calling this repeatedly.
     */
    override fun invoke(): LiveData<CartInformation> {
        return model.cartInformationMutable.map(CartInformationMapper(model))
    }
}
