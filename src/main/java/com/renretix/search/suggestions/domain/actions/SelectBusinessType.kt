/*
 * Sets the current business type that the other actions read, normalising the input first.
 */
package com.renretix.search.suggestions.domain.actions

import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.service.CurrentBusinessTypeRepository

import java.util.Locale

class SelectBusinessType(
    private val currentBusinessTypeRepository: CurrentBusinessTypeRepository
) {
    operator fun invoke(rawBusinessType: String?) {
        // Null falls back to "restaurant"; otherwise the text is lowercased with Locale.ENGLISH,
        // so the device locale has no effect, and then trimmed, so "  Cafe " is stored as "cafe".
        val sanitizedBusinessType = sanitizeBusinessType(
            initialBusinessType = rawBusinessType ?: defaultRawBusinessType
        )
        currentBusinessTypeRepository.put(BusinessType(sanitizedBusinessType))
    }

    private fun sanitizeBusinessType(initialBusinessType: String) =
        initialBusinessType.lowercase(Locale.ENGLISH).trim()

    companion object {
        private const val defaultRawBusinessType = "restaurant"
    }
}
