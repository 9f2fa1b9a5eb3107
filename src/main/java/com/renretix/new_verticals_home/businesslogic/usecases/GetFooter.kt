/*
 * Use case that fetches a shop list's footer component, passing every argument to
 * fetchCurrentFooter in the same order.
 */
package com.renretix.new_verticals_home.businesslogic.usecases

import com.renretix.alchemist.core.component.data.Component
import com.renretix.new_verticals_home.services.repositories.ShopListRepository

class GetFooter(
    private val repository: ShopListRepository,
) {
    /**
     * Only businessType is required. The other arguments default to null, and ageValidated to
     * false. The result may be null.
     */
    suspend operator fun invoke(
        businessType: String,
        commandId: String? = null,
        searchQuery: String? = null,
        selectedFilters: String? = null,
        hash: String? = null,
        ageValidated: Boolean = false,
    ): Component? {
        return repository.fetchCurrentFooter(businessType, commandId, searchQuery, selectedFilters, hash, ageValidated)
    }
}
