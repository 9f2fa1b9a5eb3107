/*
 * Contract for storing one current business type: put replaces it, and get may return null.
 */
package com.renretix.search.suggestions.domain.service

import com.renretix.search.suggestions.domain.model.BusinessType

interface CurrentBusinessTypeRepository {
    fun get(): BusinessType?
    fun put(currentBusinessType: BusinessType)
}
