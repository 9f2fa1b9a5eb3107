/*
 * Contract for a source that hands out a session token and can discard it.
 */
package com.renretix.location_flows.autocomplete.services.sources.local

interface SessionTokenDataSource {
    fun cleanSession()
    fun getSessionToken(): String
}
