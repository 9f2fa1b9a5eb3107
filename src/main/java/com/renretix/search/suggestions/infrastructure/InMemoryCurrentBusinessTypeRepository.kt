/*
 * Keeps the current business type in a field of this instance only, so each instance holds its own
 * value and nothing outlives it.
 */
package com.renretix.search.suggestions.infrastructure

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository

class InMemoryCurrentBusinessTypeRepository: CurrentBusinessTypeRepository {

    /**
     * Null until the first put; get returns it unchanged.
     */
    private var currentBusinessType: BusinessType? = null

    override fun get(): BusinessType? {
        return currentBusinessType
    }

    override fun put(currentBusinessType: BusinessType) {
        this.currentBusinessType = currentBusinessType
    }
}
