/*
 * Lazily generates one session token and reuses it until cleanSession clears it.
 */
package com.renretix.location_flows.autocomplete.services.sources.local

import com.renretix.location_flows.core.services.TokenGenerator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionTokenDataSourceImpl @Inject constructor(private val tokenGenerator: TokenGenerator) : SessionTokenDataSource {

    private var sessionToken: String? = null

    override fun cleanSession() {
        sessionToken = null
    }

    override fun getSessionToken(): String {
        if (sessionToken == null)
            sessionToken = tokenGenerator.generate()
        // A mutable property cannot be smart-cast, hence the elvis; a fallback token made here is
        // returned without being stored.
        return sessionToken ?: tokenGenerator.generate()
    }
}
