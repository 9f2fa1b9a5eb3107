/*
 * Hands back the LiveData from CartFoodRepository.onCartItemsChange on every call, without
 * transforming or observing it.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import androidx.lifecycle.LiveData
import com.renretix.food_commons.services.repositories.CartFoodRepository

class ListenCartItemChangeImpl(
    private val cartFoodRepository: CartFoodRepository,
) : ListenCartItemChange {
    override fun invoke(): LiveData<Boolean> = cartFoodRepository.onCartItemsChange()
}
