/*
 * Contract for discarding the current autocomplete session token.
 */
package com.renretix.location_flows.autocomplete.domain.repository

@Suppress("TooManyFunctions")
internal interface SessionTokenRepository {
    suspend fun clearToken()
}
