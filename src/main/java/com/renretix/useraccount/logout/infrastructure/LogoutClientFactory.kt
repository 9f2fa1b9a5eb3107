/*
 * Builds the logout client from a shared ApiClient, passing the interface class together with one
 * of its method references.
 */
package com.renretix.useraccount.logout.infrastructure

import com.renretix.servicecore.internal.core.ApiClient

internal object LogoutClientFactory {

    fun createLogoutClient(apiClient: ApiClient): LogoutClient {
        return apiClient.create(
            LogoutClient::class,
            LogoutClient::logoutFromDevice
        )
    }

}
