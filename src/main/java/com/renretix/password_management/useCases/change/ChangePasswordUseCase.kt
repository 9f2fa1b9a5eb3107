/*
 * Runs a password change through the repository and turns the outcome into a UseCaseResult. A
 * success is cast to PasswordResponse. A failure goes to mapChangePasswordError, which always
 * throws a typed exception chosen from the status and then from the error body's code. That throw,
 * like any other Exception in the try, becomes UseCaseResult.Failure, so only cancellation escapes
 * as a throw.
 */
package com.renretix.password_management.useCases.change

import changepassword.ChangePasswordRepository
import changepassword.ChangePasswordRepositoryImpl
import com.google.gson.Gson
import com.renretix.password_management.useCases.change.exceptions.ChangePasswordException
import com.renretix.password_management.useCases.change.exceptions.IncorrectPasswordException
import com.renretix.password_management.useCases.exceptions.NoConnectionException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import model.PasswordResponse
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.my_favorites.extensions.UseCaseResult
import java.util.concurrent.CancellationException

class ChangePasswordUseCase(
    repository: ChangePasswordRepositoryImpl,
) {
    /**
     * Held as the interface type even though the constructor requires the concrete implementation.
     */
    private val repository: ChangePasswordRepository = repository

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): UseCaseResult<PasswordResponse> {
        return try {
            when (val result = repository.changePassword(oldPassword, newPassword)) {
                is ApiResult.Success -> UseCaseResult.Success(result.data as PasswordResponse)
                is ApiResult.Failure -> mapChangePasswordError(apiError = result.error)
            }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a
            // failure; the coroutines CancellationException is this same class.
            throw ex
        } catch (ex: Exception) {
            // Also receives the exception mapChangePasswordError throws and any ClassCastException
            // from the cast above.
            UseCaseResult.Failure(ex)
        }
    }

    private val gson = Gson()

    @Suppress("COMPLEX_METHOD")
    fun mapChangePasswordError(
        apiError: ApiError,
    ): Nothing {
        val errorCode = apiError.status
        val errorMsg = apiError.message
        // Parsed before the status checks, so the body is decoded even for 601 or 602; stays null
        // when there is no body, which then matches no code.
        val errorBody = apiError.body?.let {
            gson.fromJson(apiError.body, WSError::class.java).code
        }
        // 601 and 602 are the connection failure statuses
        when {
            errorCode == 602 -> throw NoConnectionException(errorMsg)
            errorCode == 601 -> throw NoConnectionException(errorMsg)
            errorBody == USR_INCORRECT_PASSWORD -> throw IncorrectPasswordException(errorBody)
            else -> throw ChangePasswordException(errorMsg)
        }
    }

    companion object {
        private const val USR_INCORRECT_PASSWORD = "USR_INCORRECT_PASSWORD"
    }
}
