/*
 * Registers a user by email and returns the resulting LoggedUser. registerUser first reads the
 * AUTH_WITH_DEVICE flag. It then builds a RegisterUserByEmailRequest from the UserRegistration,
 * copying in device data only when that flag is enabled. The request goes out through
 * RegistrationClient on the io scheduler, and LoggedUserMapper maps the LoginResponse, as on the
 * login path.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.models.fwf.FwfResult
import com.renretix.useraccount.v2.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.domain.actions.UserRegistration
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.service.RegistrationService
import com.renretix.useraccount.v2.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v2.infrastructure.apiClients.RegistrationClient
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse
import com.renretix.useraccount.v2.infrastructure.model.RegisterUserByEmailRequest
import com.renretix.useraccount.v2.infrastructure.services.device.DeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class ApiRegistrationService(
    private val registrationClient: RegistrationClient,
    private val loggedUserMapper: LoggedUserMapper,
    private val deviceDataProvider: DeviceDataProvider,
    private val fwfRxAdapter: FwfRxAdapter,
) : RegistrationService {
    private fun createLoggedUser(response: LoginResponse): LoggedUser =
        loggedUserMapper.loggedUserFrom(response)

    /**
     * Arguments are positional, so their order must match the RegisterUserByEmailRequest
     * constructor; the validation token is unwrapped to its value.
     */
    private fun createRequest(
        registration: UserRegistration,
        isRegisterWithLoginEnabled: Boolean,
    ): RegisterUserByEmailRequest =
        RegisterUserByEmailRequest(
            registration.validationToken.value,
            registration.email,
            registration.name,
            registration.lastName,
            registration.countryId,
            registration.password
        ).run {
            // isRegisterWithLoginEnabled carries the AUTH_WITH_DEVICE flag result passed in by
            // registerUser.
            if (isRegisterWithLoginEnabled) {
                with(deviceDataProvider.getData()) {
                    copy(device = AuthClient.DeviceDataRequest(id, description))
                }
            } else {
                this
            }
        }

    /**
     * This is the same flag key that ApiLoginService reads, so a single flag controls device data
     * for both login and registration.
     */
    private fun findRegistrationWithDeviceFlag(): Single<FwfResult> =
        fwfRxAdapter.getFeature(FeatureFlags.AUTH_WITH_DEVICE.value, false)

    /**
     * An error from the flag lookup ends the chain without calling register; the map step runs
     * only on a successful response.
     */
    override fun registerUser(registration: UserRegistration): Single<LoggedUser> =
        findRegistrationWithDeviceFlag()
            .flatMap {
                val request = createRequest(registration, it.isEnabled)
                registrationClient.register(request)
                    .subscribeOn(Schedulers.io())
            }
            .map { createLoggedUser(it) }
}
