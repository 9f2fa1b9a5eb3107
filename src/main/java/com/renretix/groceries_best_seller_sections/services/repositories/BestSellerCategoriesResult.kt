/*
 * Models the three outcomes of a best-seller category load: data, a service error, or nothing to
 * show.
 */
package com.renretix.groceries_best_seller_sections.services.repositories

import com.renretix.groceries_best_seller_sections.businesslogic.entities.CategoryGroup
import com.renretix.models.errors.ServiceError

internal sealed class BestSellerCategoriesResult {
    data class Success(val categoryGroup: CategoryGroup) : BestSellerCategoriesResult()
    data class Failed(val serviceError: ServiceError) : BestSellerCategoriesResult()
    /**
     * Covers both a missing group and an empty one.
     */
    object NoResult : BestSellerCategoriesResult()
}
