/*
 * Suspending contract that loads one vendor's best-seller categories as a result.
 */
package com.renretix.groceries_best_seller_sections.services.repositories

internal interface BestSellersCategoryRepository {
    suspend fun getBestSellersCategories(vendorId: Long): BestSellerCategoriesResult
}
