/*
 * Sends the user's name, and any given gender, birthday and nickname, to a service reached through
 * the deeplink router, and turns the reply into a Result2. invoke calls invokeServiceDeeplink,
 * which builds the URL and parses a non-blank reply as an ApiError. handleError then maps that
 * error to one of three exceptions, which invoke catches and returns as a Failure.
 */
package com.renretix.my_profile.domain.useCases.dataRegister

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.google.gson.Gson
import com.renretix.models.utils.DateUtils
import com.renretix.my_profile.commons.extensions.Result2
import com.renretix.my_profile.domain.useCases.dataRegister.exceptions.InvalidNameException
import com.renretix.my_profile.domain.useCases.dataRegister.exceptions.NoConnectionException
import com.renretix.my_profile.domain.useCases.dataRegister.exceptions.RegisterUserException
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.model.WSError
import com.renretix.servicecore.apiclients.manager.ApiError
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

class RegisterUserInfoUseCase(private val deeplinkServiceRouter: DeeplinkServiceRouter) {

    /**
     * One Gson instance parses both the ApiError reply and the WSError body inside it.
     */
    private val gson: Gson = Gson()

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        gender : String?,
        birthday: String?,
        nickname: String?
    ): Result2<Unit> {
        // A null ApiError counts as success. handleError returns Nothing and always throws, so the
        // Success below is reached only when the service gave no reply text.
        return try {
            val result: ApiError? = invokeServiceDeeplink(firstName, lastName, gender, birthday, nickname)
            result?.let {
                handleError(it)
            }
            Result2.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, instead of being caught
            // below and reported as a Failure.
            throw e
        } catch (error: Exception) {
            Result2.Failure(error)
        }
    }

    suspend fun invokeServiceDeeplink(
        firstName: String,
        lastName: String,
        gender : String?,
        birthday: String?,
        nickname: String?
    ): ApiError? {
        val deeplinkBuilder = DeeplinkBuilder()
        deeplinkBuilder.host(HOST)
        deeplinkBuilder.queryParam(FIRST_NAME, firstName)
        deeplinkBuilder.queryParam(LAST_NAME, lastName)
        // Null or empty optional fields are left out of the URL, while first and last name are
        // always added, even when empty.
        if (!gender.isNullOrEmpty()) {
            deeplinkBuilder.queryParam(GENDER, gender)
        }
        if (!birthday.isNullOrEmpty()) {
            // The birthday is parsed with DateUtils and rewritten as yyyy-MM-dd in Locale.US. If
            // DateUtils returns null, the birthday parameter is still added, with an empty value.
            val birthdayBackend = DateUtils.parse(birthday)
                ?.let { SimpleDateFormat(DATE_FORMAT_BACKEND, Locale.US).format(it) }
                .orEmpty()
            deeplinkBuilder.queryParam(BIRTHDAY, birthdayBackend)
        }
        if (!nickname.isNullOrEmpty()) {
            deeplinkBuilder.queryParam(NICKNAME, nickname)
        }
        val deeplinkUrl = deeplinkBuilder.build(false)
        val objectJson = deeplinkServiceRouter.route(deeplinkUrl, String::class.java)
        // A null or blank reply means no error, and any other reply is read as ApiError JSON.
        return if (!objectJson.isNullOrBlank()) gson.fromJson(objectJson, ApiError::class.java) else null
    }

    fun handleError(apiError: ApiError): Nothing {
        val errorCode = apiError.statusCode()
        // 601 and 602 are reported when there is no connection
        if (errorCode == 601 || errorCode == 602) {
            throw NoConnectionException()
        }

        // Only a body whose WSError code is INVALID_NAME_ERROR gives InvalidNameException. A null
        // body or any other code gives RegisterUserException.
        val errorJson = apiError.body()
        val errorBackend = errorJson?.let { gson.fromJson(it, WSError::class.java).code }
        if (errorBackend == INVALID_NAME_ERROR) {
            throw InvalidNameException()
        } else {
            throw RegisterUserException()
        }
    }

    companion object {
        private const val HOST = "edit-personal-data-service"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val GENDER = "gender"
        private const val BIRTHDAY = "birthday"
        private const val NICKNAME = "nickname"
        private const val DATE_FORMAT_BACKEND = "yyyy-MM-dd"
        private const val INVALID_NAME_ERROR = "INVALID_NAME_ERROR"

    }
}
