/*
 * Declares how a recent search text is saved per business type.
 */
package com.renretix.new_verticals_home.businesslogic.managers

interface LocalRecentSearchRepository {
    suspend fun saveRecentlySearch(text: String, businessType: String)
}
