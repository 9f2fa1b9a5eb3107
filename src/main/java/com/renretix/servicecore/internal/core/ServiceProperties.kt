/*
 * Reads the API token, saves the token and user hash, and gives a default validation base address.
 */
package com.renretix.servicecore.internal.core

interface ServiceProperties {
    val apiToken: String
    fun saveApiToken(newToken: String)
    fun saveUserHash(userHash: String)
    fun trackingValidationService(): String {
        return "https://validation-service.example/"
    }
}
