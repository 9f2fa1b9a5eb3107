/*
 * Returns the business type held by the repository, or null when none is stored, without changing
 * it.
 */
package com.renretix.search.suggestions.domain.actions

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository

class GetCurrentBusinessType(
    private val currentBusinessTypeRepository: CurrentBusinessTypeRepository
) {
    operator fun invoke(): BusinessType? = currentBusinessTypeRepository.get()
}
