/*
 * Use case exposing a business type's filters component as a Flow of Result, with the optional
 * hash passed through unchanged. It does not suspend; callers collect the Flow.
 */
package com.renretix.new_verticals_home.businesslogic.usecases

import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.utils.wrappers.Result
import com.renretix.new_verticals_home.services.repositories.ShopListFiltersRepository
import kotlinx.coroutines.flow.Flow

class GetFiltersComponent(
    private val repository: ShopListFiltersRepository,
) {
    operator fun invoke(businessType: String, hash: String? = null): Flow<Result<Component>> {
        return repository.fetchFiltersComponent(businessType, hash)
    }
}
