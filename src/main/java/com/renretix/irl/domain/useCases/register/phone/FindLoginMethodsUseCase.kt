/*
 * Looks up the login methods for a phone number and id and wraps the answer in a ButtonsOutcome. A
 * timestamp is read from the location data repository first, then passed with the phone number and
 * id to the network fetch. A successful fetch is returned as is. A failed fetch still counts as
 * success only when ensureNonAssociated accepts its error. Any other exception becomes
 * ButtonsOutcome.Failure.
 */
package com.renretix.irl.domain.useCases.register.phone

import com.google.gson.Gson
import com.renretix.irl.domain.services.repositories.register.phone.implementations.NetworkLoginMethodsRepository
import com.renretix.irl.domain.useCases.register.phone.exceptions.InvalidLoginMethodsException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.model.WSError
import loginmethods.LoginMethods
import outcome.ButtonsOutcome
import com.renretix.servicecore.apiclients.manager.ApiError
import location.LocationDataRepository
import java.util.concurrent.CancellationException

class FindLoginMethodsUseCase(
    private val loginMethodsRepository: NetworkLoginMethodsRepository,
    private val locationDataRepository: LocationDataRepository,
) {

    private val gson = Gson()

    suspend fun findLoginMethods(phoneNumber: String, id: String): ButtonsOutcome<LoginMethods> =
        try {
            val timestamp = locationDataRepository.getTimestamp()
            when (val result = loginMethodsRepository.fetch(timestamp, phoneNumber, id)) {
                is ApiResult.Success -> ButtonsOutcome.Success(result.value)
                is ApiResult.Failure -> ButtonsOutcome.Success(ensureNonAssociated(result.value))
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            // Exceptions from getTimestamp, fetch, JSON parsing or ensureNonAssociated all end up
            // here.
            ButtonsOutcome.Failure(e)
        }

    /**
     * A failed lookup is only accepted when the error code says the user has no associated login methods.
     */
    @Suppress("ThrowsCount")
    fun ensureNonAssociated(error: ApiError): LoginMethods.Valid {
        // A missing error message cannot be classified, so it is treated as invalid.
        val message = error.message ?: throw InvalidLoginMethodsException()
        // The error message is expected to be a JSON WSError body; malformed JSON makes Gson
        // throw.
        val code = gson.fromJson(message, WSError::class.java).code

        // For example, a parsed code of NON_ASSOCIATED_USR yields Valid, while any other code,
        // including null, throws.
        return if (code == NON_LOGIN_METHODS) LoginMethods.Valid
        else throw InvalidLoginMethodsException()
    }

    companion object {
        const val NON_LOGIN_METHODS = "NON_ASSOCIATED_USR"
    }
}
