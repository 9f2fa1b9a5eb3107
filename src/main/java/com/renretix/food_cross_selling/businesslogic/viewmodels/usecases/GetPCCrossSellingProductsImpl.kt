/*
 * Fetches the cross-selling menu section for an item in the selected shop. It combines the
 * selected shop's id and the food cart's guid with the item id, calls the repository, and unwraps
 * a successful result; a missing shop or any non-success result yields null.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.food_cross_selling.services.dtos.PCCrossSellingProductsResponse
import com.renretix.food_cross_selling.services.repositories.PCCrossSellingProductsRepository
import com.renretix.models.models.shopping.food.MenuSectionV2
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.apiclients.manager.ApiResult

import javax.inject.Inject

class GetPCCrossSellingProductsImpl @Inject constructor(
    private val repository: PCCrossSellingProductsRepository,
    private val shopDataRepository: ShopDataRepository,
    private val foodCartRepository: CartFoodRepository
) : GetPCCrossSellingProducts {

    override suspend operator fun invoke(itemId: String): MenuSectionV2? {
        val shopId = shopDataRepository.getSelectedShop()?.id
        val cartGuid = foodCartRepository.cartGuid

        // Checked after reading the cart guid; without a selected shop nothing is requested.
        if (shopId == null) return null

        val response = repository(shopId.toLong(), itemId, cartGuid)
        return if (response is ApiResult.Success<*>) {
            (response.data as PCCrossSellingProductsResponse).section
        } else {
            null
        }
    }
}
