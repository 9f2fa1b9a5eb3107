/*
 * Adapts the delete client to the domain service. A successful ApiResult becomes Success, while a
 * failure's ApiError is copied into a ServiceError whose remote code picks the failure kind.
 */
package com.renretix.my_account.deleteaccount.infrastructure.service

import com.renretix.models.errors.ServiceError
import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService
import com.renretix.my_account.deleteaccount.infrastructure.client.DeleteAccountClient
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class RemoteDeleteAccountService(
    private val deleteAccountClient: DeleteAccountClient
) : DeleteAccountService {
    // 401 means bad user credentials, 403 an invalid token
    private fun getResultByErrorCode(serviceError: ServiceError): DeleteAccountService.Result =
        when (serviceError.remoteCode) {
            401 -> DeleteAccountService.Result.UserInvalidCredential
            403 -> DeleteAccountService.Result.InvalidToken
            else -> DeleteAccountService.Result.InternalError
        }

    /**
     * The when is exhaustive over Success and Failure; a remote code of 500, for example, reaches
     * the else branch and yields InternalError.
     */
    override suspend fun deleteAccount(token: String): DeleteAccountService.Result {
        return when (val result = deleteAccountClient(token)) {
            is ApiResult.Success -> DeleteAccountService.Result.Success
            is ApiResult.Failure -> getResultByErrorCode(result.error.toServiceError())
        }
    }
}

/**
 * Arguments are positional, so their order must stay matched to the parameter order of
 * ServiceError's constructor.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
