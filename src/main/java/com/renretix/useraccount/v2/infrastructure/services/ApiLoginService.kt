/*
 * Logs a user in through the auth API with email, Facebook, Google or phone credentials. Each
 * public method builds an AuthClient.LoginCredentialsRequest holding only its own credential
 * fields plus the numeric country id, then passes it to login. login first reads the
 * AUTH_WITH_DEVICE feature flag and adds device data only when the flag is enabled. It then sends
 * the request on the io scheduler and maps the LoginResponse to a LoggedUser through
 * LoggedUserMapper. No state is kept between calls.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.models.fwf.FwfResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.useraccount.v2.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.PhoneCredentials
import com.renretix.useraccount.v2.domain.model.SocialCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse
import com.renretix.useraccount.v2.infrastructure.services.device.DeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KAnnotatedElement

internal class ApiLoginService(
    private val apiClient: ApiClient,
    private val loggedUserMapper: LoggedUserMapper,
    private val fwfRxAdapter: FwfRxAdapter,
    private val deviceDataProvider: DeviceDataProvider,
) : LoginService {
    /**
     * A new AuthClient is built on every call, passing the called method reference along with the
     * class; the result of create is cast with as, so anything that is not an AuthClient throws
     * ClassCastException.
     */
    private fun createClient(prop: KAnnotatedElement): AuthClient {
        return apiClient.create(AuthClient::class, prop) as AuthClient
    }

    private fun createLoginRequest(
        flagResult: FwfResult,
        loginRequestCredentials: AuthClient.LoginCredentialsRequest,
    ): AuthClient.LoginCredentialsRequest =
        if (flagResult.isEnabled) {
            // Device data is read at request time, so every login sends the current id and
            // description; copy leaves all the credential fields as they were.
            with(deviceDataProvider.getData()) {
                loginRequestCredentials.copy(device = AuthClient.DeviceDataRequest(id, description))
            }
        } else {
            // With the flag off, the device field keeps whatever value the caller's request
            // already had.
            loginRequestCredentials
        }

    private fun getAuthWithDeviceFlag(): Single<FwfResult> =
        fwfRxAdapter.getFeature(FeatureFlags.AUTH_WITH_DEVICE.value, false)

    private fun login(loginRequestCredentials: AuthClient.LoginCredentialsRequest): Single<LoggedUser> {
        // The flag is resolved before the request is built, so an error from the flag lookup ends
        // the Single with that error and no login call is made.
        return getAuthWithDeviceFlag().flatMap { flagResult ->
            val loginRequest = createLoginRequest(flagResult, loginRequestCredentials)
            createClient(AuthClient::login)
                .login(loginRequest)
                .subscribeOn(Schedulers.io())
        }.mapToLoggedUser()
    }

    /**
     * Any exception thrown by the mapper surfaces as an error of the returned Single.
     */
    private fun Single<LoginResponse>.mapToLoggedUser(): Single<LoggedUser> {
        return this.map { loggedUserMapper.loggedUserFrom(it) }
    }

    override fun loginWithEmail(credentials: EmailCredentials): Single<LoggedUser> {
        // Email login fills email, password and country; the social and phone token fields keep
        // their constructor defaults.
        val loginCredentialsRequest = AuthClient.LoginCredentialsRequest(
            email = credentials.email,
            password = credentials.password,
            countryId = credentials.countryId.id
        )

        return login(loginCredentialsRequest)
    }

    /**
     * Facebook tokens go in facebookToken, while Google tokens go in googleToken; swapping them sends the
     * token under the wrong field.
     */
    override fun loginWithFacebook(credentials: SocialCredentials): Single<LoggedUser> {
        val loginCredentialsRequest = AuthClient.LoginCredentialsRequest(
            facebookToken = credentials.token,
            countryId = credentials.countryId.id
        )

        return login(loginCredentialsRequest)
    }

    override fun loginWithGoogle(credentials: SocialCredentials): Single<LoggedUser> {
        // Only googleToken and country are set here, mirroring the Facebook method.
        val loginCredentialsRequest = AuthClient.LoginCredentialsRequest(
            googleToken = credentials.token,
            countryId = credentials.countryId.id
        )

        return login(loginCredentialsRequest)
    }

    /**
     * Phone login sends the token's value as phoneToken rather than a password or social
     * code.
     */
    override fun loginWithPhone(credentials: PhoneCredentials): Single<LoggedUser> {
        val loginCredentialsRequest = AuthClient.LoginCredentialsRequest(
            phoneToken = credentials.token.value,
            countryId = credentials.countryId.id
        )

        return login(loginCredentialsRequest)
    }
}
