/*
 * Contract for loading recommended products as a three-way RecommendedProductsStatus.
 */
package com.renretix.groceries_shops_cart.services.repositories

interface RecommendedProductsRepository {
    suspend fun getRecommendedProducts(): RecommendedProductsStatus
}
