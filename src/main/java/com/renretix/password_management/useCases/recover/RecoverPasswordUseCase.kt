/*
 * Asks the repository to send a password recovery for an email address and reports the outcome as
 * a UseCaseResult. A success carries back the same email address rather than response data. A
 * failure goes to mapRecoverPasswordError, which throws by status alone, and the catch below turns
 * that throw into UseCaseResult.Failure.
 */
package com.renretix.password_management.useCases.recover

import com.renretix.password_management.useCases.exceptions.NoConnectionException
import com.renretix.password_management.useCases.recover.exceptions.RecoverPasswordException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.my_favorites.extensions.UseCaseResult
import recoverpassword.RecoverPasswordRepository
import recoverpassword.RecoverPasswordRepositoryImpl
import java.util.concurrent.CancellationException

class RecoverPasswordUseCase(
    repository: RecoverPasswordRepositoryImpl,
) {
    private val repository: RecoverPasswordRepository = repository

    suspend fun recoverPassword(emailAddress: String): UseCaseResult<String> {
        return try {
            when (val result = repository.recoverPassword(emailAddress = emailAddress)) {
                is ApiResult.Success -> UseCaseResult.Success(emailAddress)
                is ApiResult.Failure -> mapRecoverPasswordError(result.error)
            }
        } catch (ex: CancellationException) {
            // Cancellation is passed on untouched, unlike every other Exception.
            throw ex
        } catch (ex: Exception) {
            UseCaseResult.Failure(ex)
        }
    }

    fun mapRecoverPasswordError(
        apiError: ApiError,
    ): Nothing {
        val errorCode = apiError.status
        val errorMessage = apiError.message
        // 601 and 602 are the connection failure statuses
        when (errorCode) {
            // Unlike the change and reset use cases, no error body is read here, so every
            // non-connection status becomes RecoverPasswordException.
            601 -> throw NoConnectionException(errorMessage)
            602 -> throw NoConnectionException(errorMessage)
            else -> throw RecoverPasswordException(errorMessage)
        }
    }
}
