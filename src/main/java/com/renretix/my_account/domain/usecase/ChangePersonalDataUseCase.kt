/*
 * Sends a personal-data update to the repository and turns the outcome into a UseCaseResult. On
 * ApiResult.Success, only the first, last and nick names are also written to local storage; birth
 * date and gender are sent remotely only. On ApiResult.Failure, the error body is parsed as
 * WSError JSON, and its code is thrown inside ChangePersonalDataException. The catch blocks below
 * turn that exception into UseCaseResult.Failure, so callers get failures as values; only
 * cancellation is rethrown.
 */
package com.renretix.my_account.domain.usecase

import com.google.gson.Gson
import com.renretix.my_account.data.datasource.local.LocalStorage
import com.renretix.my_account.data.datasource.local.LocalStorageImpl
import com.renretix.my_account.data.error.exceptions.ChangePersonalDataException
import com.renretix.my_account.data.remote.dto.EditNameRequest
import com.renretix.my_account.data.repository.PersonalDataRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.apiclients.manager.ApiError
import repositories.PersonalDataRepository
import com.renretix.my_favorites.extensions.UseCaseResult
import java.util.concurrent.CancellationException

internal class ChangePersonalDataUseCase (
    repository: PersonalDataRepositoryImpl,
    localStorage: LocalStorageImpl
) {
    private val repository: PersonalDataRepository = repository
    private val localStorage: LocalStorage = localStorage
    private val gson = Gson()

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        nickName: String,
        birthDate: String?,
        gender: String?
    ): UseCaseResult<Unit> {
        return try {
            val result = repository.updatePersonalData(firstName, lastName, nickName, birthDate, gender)

            when (result) {
                is ApiResult.Success -> {
                    saveNameLocally(firstName, lastName, nickName)
                }
                is ApiResult.Failure -> {
                    throwChangeError(result.error)
                }
            }
            // Reached only when the update succeeded and the local save did not throw.
            UseCaseResult.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation has to reach the calling coroutine
            throw e
        } catch (e: Exception) {
            // This catches the thrown ChangePersonalDataException and also any exception from the
            // repository call, the local save or the JSON parsing.
            UseCaseResult.Failure(e)
        }
    }

    private fun throwChangeError(error: ApiError): Nothing {
        val errorCode = mapError(error)
        throw ChangePersonalDataException(errorCode)
    }

    /**
     * When the error has no body, this returns null and the exception carries a null code. A body
     * that Gson cannot parse throws here, and invoke turns that into a Failure as well.
     */
    private fun mapError(error: ApiError) : String? = error.body?.let { errorResponse ->
        gson.fromJson(errorResponse, WSError::class.java).code
    }

    private suspend fun saveNameLocally(name: String, lastName: String, nickName: String) {
        localStorage.saveName(
            EditNameRequest(
                firstName = name,
                lastName = lastName,
                nickName = nickName,
            )
        )
    }
}
