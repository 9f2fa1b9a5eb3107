/*
 * Builds the edit-name and change-password network clients from a shared ApiClient. Each call
 * passes the client type and its invoke reference to ApiClient.create.
 */
package com.renretix.my_account.di

import com.renretix.my_account.changepassword.infrastructure.client.ChangePasswordClient
import com.renretix.my_account.info.name.infrastrucure.services.EditNameClient
import com.renretix.servicecore.internal.core.ApiClient

object ApiClientFactory {
    fun createEditNameClient(apiClient: ApiClient): EditNameClient =
        apiClient.create(EditNameClient::class, EditNameClient::invoke)

    fun createLoginMethodsClient(apiClient: ApiClient): ChangePasswordClient =
        apiClient.create(ChangePasswordClient::class, ChangePasswordClient::invoke)
}
