/*
 * Fetches the current user's account validation status through a Retrofit-built client and maps it
 * into lists of verified and unverified validation methods. validate reads the user id and calls
 * the client. On success it converts the response, and a failure is passed on with its error
 * unchanged. Method names with no matching enum constant are dropped during conversion.
 */
package com.renretix.phone_validation.view.validationConfirmation.domain.services.repositories.implementations

import accountvalidation.ValidatedAccountDetails
import com.renretix.phone_validation.domain.exceptions.UseCaseException
import com.renretix.phone_validation.view.validationConfirmation.domain.models.ValidationMethod
import com.renretix.phone_validation.view.validationConfirmation.domain.services.api.AccountValidationClient
import com.renretix.phone_validation.view.validationConfirmation.domain.services.dto.UserValidationStatusResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import user.UserProperties
import java.util.Locale

class NetworkAccountValidator(
    private val generator: RetrofitGenerator,
    private val userProperties: UserProperties
) {
    /**
     * Built on first use, so the generator is not touched until validate first runs.
     */
    private val client: AccountValidationClient by lazy {
        generator.create(AccountValidationClient::class.java)
    }

    suspend fun validate(): ApiResult<ValidatedAccountDetails> {
        // A user id of 0 counts as missing
        val userId = (if (userProperties.userId != 0L) userProperties.userId else null) ?: throw UseCaseException()

        return when (val response = client.getValidationStatus(userId)) {
            is ApiResult.Success -> ApiResult.Success(response.data.toValidatedAccountDetails())
            is ApiResult.Failure -> ApiResult.Failure(response.error)
        }
    }

    /**
     * Each list keeps the response order, and an unknown name in either list is skipped without
     * failing the whole conversion.
     */
    private fun UserValidationStatusResponse.toValidatedAccountDetails(): ValidatedAccountDetails {
        val verifiedAccounts = mutableListOf<ValidationMethod>()
        val notVerifiedAccounts = mutableListOf<ValidationMethod>()

        this.verifiedAccounts.forEach { verifiedAccount ->
            verifiedAccount.addValidationMethod(verifiedAccounts = verifiedAccounts)
        }

        this.notVerifiedAccounts.forEach { notVerifiedAccount ->
            notVerifiedAccount.addValidationMethod(verifiedAccounts = notVerifiedAccounts)
        }

        return ValidatedAccountDetails(
            verifiedAccounts = verifiedAccounts,
            notVerifiedAccounts = notVerifiedAccounts
        )
    }

    /**
     * Despite the parameter name, this fills whichever list it is given, verified or not.
     */
    private fun String.addValidationMethod(verifiedAccounts: MutableList<ValidationMethod>) {
        // The value is uppercased with the root locale before lookup, so "sms" matches SMS.
        try {
            // valueOf throws IllegalArgumentException for a name with no matching constant, which
            // the catch ignores. A name that appears twice is added twice.
            verifiedAccounts.add(
                ValidationMethod.valueOf(value = this.uppercase(Locale.ROOT))
            )
        } catch (e: IllegalArgumentException) {
            // The value can be unknown and we should not do anything with it
        }
    }
}
