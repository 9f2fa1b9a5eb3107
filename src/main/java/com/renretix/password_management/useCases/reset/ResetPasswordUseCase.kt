/*
 * Resets a password using a hash plus the new password, returning a UseCaseResult of
 * PasswordResponse. On success, resetPassword casts the repository's data. On failure it hands the
 * error to mapResetPasswordError, which always throws, choosing by status first and then by the
 * code parsed from the JSON error body with Gson. The surrounding catch converts that throw into
 * UseCaseResult.Failure, so only cancellation escapes.
 */
package com.renretix.password_management.useCases.reset

import com.google.gson.Gson
import com.renretix.password_management.useCases.exceptions.NoConnectionException
import com.renretix.password_management.useCases.reset.exceptions.InvalidHashException
import com.renretix.password_management.useCases.reset.exceptions.InvalidPasswordException
import com.renretix.password_management.useCases.reset.exceptions.ResetPasswordException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import model.PasswordResponse
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.my_favorites.extensions.UseCaseResult
import resetpassword.ResetPasswordRepository
import resetpassword.ResetPasswordRepositoryImpl
import java.util.concurrent.CancellationException

@Suppress("StringLiteralDuplication")
class ResetPasswordUseCase(
    repository: ResetPasswordRepositoryImpl,
) {
    private val repository: ResetPasswordRepository = repository

    suspend fun resetPassword(
        hash: String,
        password: String,
    ): UseCaseResult<PasswordResponse> {
        return try {
            when (val result = repository.resetPassword(hash = hash, password = password)) {
                is ApiResult.Success -> UseCaseResult.Success(result.data as PasswordResponse)
                is ApiResult.Failure -> mapResetPasswordError(result.error)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Receives the typed exceptions from mapResetPasswordError; for example, a failure
            // whose body code is USR_REPEAT_PASSWORD arrives here wrapped as
            // InvalidPasswordException.
            UseCaseResult.Failure(ex)
        }
    }

    private val gson = Gson()

    fun mapResetPasswordError(
        apiError: ApiError,
    ): Nothing {
        val errorCode = apiError.status
        val errorMsg = apiError.message
        val apiErrorBody = apiError.body?.let {
            gson.fromJson(apiError.body, WSError::class.java).code
        }
        // 601 and 602 are the connection failure statuses
        when {
            // Status is tested before the body code, so a 601 or 602 wins even if the body holds a
            // known code.
            errorCode == 602 -> throw NoConnectionException(errorMsg)
            errorCode == 601 -> throw NoConnectionException(errorMsg)
            apiErrorBody == ERROR_CODE_INVALID_HASH -> throw InvalidHashException(apiErrorBody)
            // Both code-based exceptions carry the code string, not the server message; unmatched
            // or missing codes fall back to ResetPasswordException with the message.
            apiErrorBody == ERROR_CODE_REPEAT_PASSWORD -> throw InvalidPasswordException(apiErrorBody)
            else -> throw ResetPasswordException(errorMsg)
        }
    }

    companion object {
        private const val ERROR_CODE_INVALID_HASH = "USR_INVALID_HASH"
        private const val ERROR_CODE_REPEAT_PASSWORD = "USR_REPEAT_PASSWORD"
    }
}
