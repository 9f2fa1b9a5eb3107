/*
 * Looks up a shop by its numeric id and returns what findById returns.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.models.shop.repository.ShopDataRepository

class FindShopById(private val shopDataRepository: ShopDataRepository) {
    suspend operator fun invoke(id: Long) = shopDataRepository.findById(id)
}
