/*
 * Pairs a query text with the business type it was made under.
 */
package com.renretix.search.suggestions.domain.model

data class SavedQuery(
    val query: String,
    val businessType: BusinessType,
)
