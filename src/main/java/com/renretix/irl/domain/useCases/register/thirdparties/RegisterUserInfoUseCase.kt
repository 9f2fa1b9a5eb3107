/*
 * Registers a user's name, gender and birthday by encoding them as a deeplink to a personal-data
 * service, routing it through the injected router and mapping the reply to a RegisterUserResult.
 * invoke calls invokeServiceDeeplink, which returns a parsed ServiceResponse, or null when the
 * reply is empty. Any non-null response goes to handleErrorResponse, which always throws. invoke
 * then wraps that exception as a Failure, so only an empty reply gives Success.
 */
package com.renretix.irl.domain.useCases.register.thirdparties

import network.ServiceResponse
import com.google.gson.Gson
import com.renretix.irl.domain.models.exceptions.NoConnectionException
import com.renretix.irl.domain.useCases.register.thirdparties.exceptions.InvalidNameException
import com.renretix.irl.domain.useCases.register.thirdparties.exceptions.RegisterUserException
import com.renretix.models.utils.DateUtils
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.model.WSError
import deeplink.DeepLinkBuilder
import result.RegisterUserResult
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Registers the user's personal data by invoking the edit personal data service
 * through the deeplink service router.
 */
class RegisterUserInfoUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {

    /**
     * One Gson instance parses both the raw router reply and the error body.
     */
    private val gson = Gson()

    companion object {
        private const val HOST = "edit-personal-data-service"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val GENDER = "gender"
        private const val BIRTHDAY = "birthday"
        private const val DATE_FORMAT_BACKEND = "yyyy-MM-dd" // The format required by the backend
        private const val INVALID_NAME_ERROR = "INVALID_NAME_ERROR"
    }

    /**
     * Invokes the service and wraps the outcome in a success or failure result.
     */
    suspend operator fun invoke(
        firstName: String?,
        lastName: String?,
        gender: String?,
        birthdayDisplayString: String?
    ): RegisterUserResult<Unit> {
        return try {
            val serviceResponse = invokeServiceDeeplink(
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                birthdayDisplayString = birthdayDisplayString
            )

            // A non-null response is treated as an error, and handleErrorResponse returns Nothing,
            // so in that case execution never reaches Success.
            if (serviceResponse != null) {
                handleErrorResponse(serviceResponse)
            }

            RegisterUserResult.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // Failure.
            throw e
        } catch (e: Exception) {
            // Covers exceptions from handleErrorResponse, the router call and JSON parsing alike.
            RegisterUserResult.Failure(e)
        }
    }

    /**
     * Builds the deeplink, converts the birthday to the backend format, calls the router
     * and parses the raw response, if any.
     */
    suspend fun invokeServiceDeeplink(
        firstName: String?,
        lastName: String?,
        gender: String?,
        birthdayDisplayString: String?
    ): ServiceResponse? {
        val deepLinkBuilder = DeepLinkBuilder().apply {
            setHost(HOST)
            // First and last name are passed as received, even when null; only gender and birthday
            // are skipped when they are null or empty.
            addParameter(FIRST_NAME, firstName)
            addParameter(LAST_NAME, lastName)

            if (!gender.isNullOrEmpty()) {
                addParameter(GENDER, gender)
            }

            if (!birthdayDisplayString.isNullOrEmpty()) {
                // If parseDate yields null, the birthday parameter is still sent, as an empty
                // string.
                val backendFormatBirthday = DateUtils.parseDate(birthdayDisplayString)?.let {
                    // Locale.US keeps the output independent of the device locale; for example, a
                    // parsed 5 March 1990 becomes "1990-03-05".
                    SimpleDateFormat(DATE_FORMAT_BACKEND, Locale.US).format(it)
                } ?: ""
                addParameter(BIRTHDAY, backendFormatBirthday)
            }
        }
        val deeplinkUrl = deepLinkBuilder.build(isDebug = false)

        val rawJsonResponse = deeplinkServiceRouter.route(deeplinkUrl, String::class.java)

        // A null or whitespace-only reply becomes null, which invoke reads as success.
        return if (rawJsonResponse.isNullOrBlank()) {
            null
        } else {
            gson.fromJson(rawJsonResponse, ServiceResponse::class.java)
        }
    }

    /**
     * Maps an error response to the matching exception.
     */
    private fun handleErrorResponse(
        serviceResponse: ServiceResponse,
    ): Nothing {
        when (serviceResponse.statusCode){
            // These two status codes are treated as a missing connection, whatever the body holds.
            601, 602 -> throw NoConnectionException()
            else -> {
                // A null body leaves errorCode null, which falls through to RegisterUserException.
                val errorCode =
                    serviceResponse.body?.let {
                        gson.fromJson(
                            it,
                            WSError::class.java
                        ).code
                    }

                when (errorCode) {
                    INVALID_NAME_ERROR -> throw InvalidNameException()
                    else -> throw RegisterUserException()
                }
            }
        }
    }

}
