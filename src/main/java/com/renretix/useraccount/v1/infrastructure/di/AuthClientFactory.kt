/*
 * Builds an AuthClient from the shared ApiClient, passing the interface type and its login
 * function reference.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient

object AuthClientFactory {

    fun createAuthClient(apiClient: ApiClient): AuthClient {
        return apiClient.create(AuthClient::class, AuthClient::login)
    }
}
