/*
 * Looks up the login methods an account offers by calling the remote client with a phone
 * validation token, an email and a country id, then turning the response into a domain
 * LoginMethods value. An HTTP error whose JSON body carries the NON_LOGIN_METHODS code becomes a
 * successful response built with password false. Every other failure is passed on unchanged. Gson
 * decodes the error bodies.
 */
package com.renretix.useraccount.v2.infrastructure.repositories

import com.google.gson.Gson
import com.renretix.servicecore.internal.model.WSError
import com.renretix.useraccount.v2.domain.model.LoginMethods
import com.renretix.useraccount.v2.domain.model.PasswordMethod
import com.renretix.useraccount.v2.domain.model.SocialMethods
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.domain.model.WithoutMethods
import com.renretix.useraccount.v2.domain.repository.LoginMethodsRepository
import com.renretix.useraccount.v2.infrastructure.apiClients.LoginMethodsClient
import com.renretix.useraccount.v2.infrastructure.model.FoundLoginMethodsResponse
import com.renretix.useraccount.v2.infrastructure.model.LoginMethodsResponse
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException
import java.util.Locale

internal class ApiLoginMethodsRepository(private val loginMethodsClient: LoginMethodsClient, private val gson: Gson) :
    LoginMethodsRepository {

    /**
     * The error fallback sits before map, so a recovered error goes through the same mapping as a
     * real response.
     */
    override fun findBy(email: String, phoneToken: ValidationToken, countryId: Long): Single<LoginMethods> =
        loginMethodsClient.find(phoneToken.value, email, countryId).onErrorResumeNext {
            createOnErrorFlow(it)
        }.map {
            mapToLoginMethods(it.loginMethods)
        }

    private fun createNonLoginMethodsResponse() = FoundLoginMethodsResponse(
        loginMethods = LoginMethodsResponse(
            password = false,
        )
    )

    /**
     * Only an HttpException whose parsed error code equals NON_LOGIN_METHODS is recovered. Parsing
     * the body can throw IOException, and other codes and other error types are emitted again as
     * they are.
     */
    @Throws(IOException::class)
    private fun createOnErrorFlow(error: Throwable) = when (error) {
        is HttpException -> when (getPeyaErrorCode(error)) {
            NON_LOGIN_METHODS -> Single.just(createNonLoginMethodsResponse())
            else -> Single.error(error)
        }

        else -> Single.error(error)
    }

    private fun createSocialMethods(response: LoginMethodsResponse): SocialMethods {
        // Each social entry is upper-cased with an English locale and matched against the
        // SocialType constant names, so "facebook" matches a FACEBOOK constant. Entries that match
        // no constant are dropped.
        val facebookFound =
            response.social.mapNotNull { socialType -> SocialType.values().find { it.name == socialType.uppercase(Locale.ENGLISH) } }
        return SocialMethods(facebookFound)
    }

    @Throws(IOException::class)
    private fun getPeyaErrorCode(exception: HttpException) = parseHttpException(exception).code

    /**
     * Social methods take priority: any non-empty social list yields SocialMethods, even when
     * password is true and even when no entry matches a SocialType. Otherwise password chooses
     * PasswordMethod, and if it is false the result is WithoutMethods.
     */
    private fun mapToLoginMethods(response: LoginMethodsResponse): LoginMethods =
        if (response.social.isNotEmpty()) {
            createSocialMethods(response)
        } else {
            if (response.password) {
                PasswordMethod
            } else {
                WithoutMethods
            }
        }

    /**
     * The error body is read as a string, which uses up the body, and is then decoded as WSError.
     */
    @Throws(IOException::class)
    private fun parseHttpException(exception: HttpException) =
        gson.fromJson(
            exception.response()?.errorBody()?.string(), WSError::class.java
        )

    companion object {
        const val NON_LOGIN_METHODS = "NON_ASSOCIATED_USR"
    }
}
