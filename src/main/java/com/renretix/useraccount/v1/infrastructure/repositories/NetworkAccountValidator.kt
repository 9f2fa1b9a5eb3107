/*
 * Fetches the signed-in user's account validation status over the network and converts the
 * response's performed and available name lists into ValidationMethod lists. validate() reads the
 * user id from UserProperties and fails at once with UnauthorizedException when the id is null.
 * Otherwise it requests getValidationStatus and maps the response through convertFromDto, which
 * uses addToList for each name.
 */
package com.renretix.useraccount.v1.infrastructure.repositories

import android.util.Log
import com.renretix.commons.properties.UserProperties
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v1.domain.model.AccountValidationService
import com.renretix.useraccount.v1.domain.model.AccountValidationStatus
import com.renretix.useraccount.v1.domain.model.UnauthorizedException
import com.renretix.useraccount.v1.domain.model.ValidationLevel
import com.renretix.useraccount.v1.domain.model.ValidationMethod
import com.renretix.useraccount.v1.infrastructure.apiClients.AccountValidationClient
import com.renretix.useraccount.v1.infrastructure.model.UserValidationStatusResponse
import io.reactivex.Single
import java.util.Locale

class NetworkAccountValidator(
    private val apiClient: ApiClient,
    private val userProperties: UserProperties
) : AccountValidationService {

    /**
     * Converts one name to a ValidationMethod and appends it to the list. When no constant
     * matches, enumValueOf throws IllegalArgumentException, which is logged and dropped, so the
     * result can be shorter than the input. For example, if only "B" is a constant, the names
     * ["a", "b"] give [B].
     */
    private fun addToList(validationList: MutableList<ValidationMethod>, validation: String) {
        try {
            // The name is uppercased with the root locale, so the device locale's casing rules
            // do not affect which enum constant it matches.
            validationList.add(enumValueOf(validation.uppercase(Locale.ROOT)))
        } catch (e: IllegalArgumentException) {
            Log.e(NetworkAccountValidator::class.simpleName, e.toString())
        }
    }

    /**
     * Both lists keep the order in which the names arrive, and a name that appears twice is added
     * twice.
     */
    private fun convertFromDto(dto: UserValidationStatusResponse): AccountValidationStatus {
        val completed = mutableListOf<ValidationMethod>()
        dto.performed.forEach {
            addToList(completed, it)
        }
        val available = mutableListOf<ValidationMethod>()
        dto.available.forEach {
            addToList(available, it)
        }
        return AccountValidationStatus(completed, available)
    }

    override fun validate(): Single<AccountValidationStatus> {
        val userId = userProperties.userId()
        // Without a user id no request is made, and subscribers receive the UnauthorizedException
        // as the Single's error.
        return if (userId == null) {
            Single.error(UnauthorizedException())
        } else {
            apiClient.create(
                AccountValidationClient::class,
                AccountValidationClient::getValidationStatus
            )
                .getValidationStatus(userId)
                .map { convertFromDto(it) }
        }
    }

    override fun validate(level: ValidationLevel): Single<AccountValidationStatus> {
        return Single.error(Throwable("Not implemented"))
    }
}
