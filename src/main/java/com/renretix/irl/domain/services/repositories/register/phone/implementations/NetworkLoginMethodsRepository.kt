/*
 * Looks up the login methods for a phone number through a lazily created network client and maps
 * the response to a result. Named providers take priority, then a password, else none. Failures
 * pass through carrying their original error.
 */
package com.renretix.irl.domain.services.repositories.register.phone.implementations

import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.irl.domain.services.api.register.phone.LoginMethodsClient
import com.renretix.irl.domain.services.api.register.phone.dto.FoundLoginMethodsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.ClientGenerator
import loginresults.LoginMethodsResult
import loginmethods.LoginMethodsRepository
import java.util.Locale

/**
 * Login login methods implementation
 *
 * @param generator is an apiclientgenerator to create api clients
 */
public class NetworkLoginMethodsRepository(
    private val generator: ClientGenerator
) : LoginMethodsRepository {

    /**
     * This is created on first use, so the generator is only called when the first lookup runs.
     */
    private val client: LoginMethodsClient by lazy { generator.create(LoginMethodsClient::class.java) }

    override suspend fun findBy(countryId: Long, countryCode: String, phoneNumber: String): ApiResult<LoginMethodsResult> {
        // The client takes the arguments in a different order from this method: phone number,
        // country code, then country id.
        return when (val result = client.findMethods(phoneNumber, countryCode, countryId)) {
            is ApiResult.Success -> {
                val loginMethodsResponse = result.value.response
                // A non-empty provider list wins even when hasPassword is also true.
                val loginMethodsResult: LoginMethodsResult = if (loginMethodsResponse.providers.isNotEmpty()) {
                    val providers = mutableListOf<LoginProvider>()
                    loginMethodsResponse.providers.forEach { loginProvider ->
                        val provider = LoginProvider.values().firstOrNull { it.name == loginProvider.uppercase(Locale.ENGLISH) }
                        if (provider != null) {
                            providers.add(provider)
                        }
                    }

                    // If every listed name was unknown, this is still Providers with an empty
                    // list, not Password or None.
                    LoginMethodsResult.Providers(providers)
                } else if (loginMethodsResponse.hasPassword) {
                    LoginMethodsResult.Password
                } else {
                    LoginMethodsResult.None
                }

                ApiResult.Success(loginMethodsResult)
            }
            is ApiResult.Failure -> ApiResult.Failure(result.error)
        }
    }
}
