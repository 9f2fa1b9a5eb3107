/*
 * Exposes the best-seller category repository as a suspendable callable use case that passes the
 * vendor id through and returns the repository's result unchanged.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.usecases

import com.renretix.groceries_best_seller_sections.services.repositories.BestSellerCategoriesResult
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellersCategoryRepository

internal class GetBestSellers(
    private val repository: BestSellersCategoryRepository
) {
    suspend operator fun invoke(vendorId: Long): BestSellerCategoriesResult =
        repository.getBestSellersCategories(vendorId)
}
