/*
 * Passes a business type and an optional hash to the categories repository and returns its flow of
 * wrapped category components unchanged.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result
import com.renretix.shoplist.businesslogic.repositories.ShopListCategoriesRepository
import kotlinx.coroutines.flow.Flow

class GetCategoriesComponent(
    private val repository: ShopListCategoriesRepository
) {
    /**
     * The hash defaults to null and is forwarded as given.
     */
    operator fun invoke(businessType: String, hash: String? = null): Flow<Result<Component>> {
        return repository.fetchCategoriesComponents(businessType, hash)
    }
}
