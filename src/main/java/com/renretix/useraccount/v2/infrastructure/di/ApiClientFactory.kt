/*
 * Builds the registration, login-method lookup and account-linking clients from an ApiClient
 * passed in by the caller. Each factory hands ApiClient.create the interface class together with a
 * reference to one of its methods, so all three clients are created the same way.
 */
package com.renretix.useraccount.v2.infrastructure.di

import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v2.infrastructure.apiClients.LinkAccountClient
import com.renretix.useraccount.v2.infrastructure.apiClients.LoginMethodsClient
import com.renretix.useraccount.v2.infrastructure.apiClients.RegistrationClient

internal object ApiClientFactory {
    fun createRegistrationClient(apiClient: ApiClient): RegistrationClient =
        apiClient.create(RegistrationClient::class, RegistrationClient::register)

    fun createLoginMethodsClient(apiClient: ApiClient): LoginMethodsClient =
        apiClient.create(LoginMethodsClient::class, LoginMethodsClient::find)

    fun createLinkAccountClient(apiClient: ApiClient): LinkAccountClient =
        apiClient.create(LinkAccountClient::class, LinkAccountClient::linkPasswordAccount)
}
