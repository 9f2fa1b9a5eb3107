/*
 * Builds a sign-up request from the user's form data and sends it through RegistrationAPI,
 * returning the API's login result. register first resolves the AUTH_WITH_DEVICE feature flag
 * through FwfLauncher and waits on it with blockingGet. It then hands the flag's enabled state to
 * createRegisterRequest, which copies the form fields and the current country id into a
 * RegisterUserRequest. That builder attaches device data only when the flag is on. The Adjust
 * attribution id travels alongside the request.
 */
package com.renretix.authentication_management.services.register.repository.implementations

import com.adjust.sdk.Adjust
import com.renretix.authentication_management.fwf.flags.FeatureFlags
import com.renretix.authentication_management.fwf.launch.FwfLauncher
import com.renretix.authentication_management.services.commons.dto.DeviceDataRequest
import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.register.api.RegistrationAPI
import com.renretix.authentication_management.services.register.api.dto.RegisterUserRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.commons.properties.AppProperties
import com.renretix.authentication_management.services.register.models.RegisterRequest
import com.renretix.authentication_management.services.register.repository.RegistrationRepository

class NetworkRegistrationRepository(
    private val client: RegistrationAPI,
    locationDataRepository: LocationDataRepository,
    private val appProperties: AppProperties,
    private val fwfLauncher: FwfLauncher
) : RegistrationRepository {

    private val locationDataRepository: LocationDataRepository = locationDataRepository

    override suspend fun register(request: RegisterRequest): ApiResult<LoginResponse> {
        // Waits for the device-auth flag before building the request
        val registerRequest = fwfLauncher.launch(FeatureFlags.AUTH_WITH_DEVICE.value).map { feature ->
            createRegisterRequest(request, feature.enabled)
        }.blockingGet()
        // When Adjust has no attribution yet, the safe call yields a null adid, which is passed to
        // the API as is.
        return client.register(Adjust.getAttribution()?.adid, registerRequest)
    }

    private fun createRegisterRequest(request: RegisterRequest, isDeviceAuthEnabled: Boolean): RegisterUserRequest {
        // countryId is read from the location repository at the moment the request is built, so it
        // follows whatever country is current when register runs.
        val registerUserRequest = RegisterUserRequest(
            phoneToken = request.token,
            email = request.email,
            name = request.first_name,
            lastName = request.last_name,
            countryId = locationDataRepository.countryId,
            password = request.password,
        )

        // Device id and description go out only while the device-auth flag is on; otherwise
        // deviceData keeps whatever RegisterUserRequest defaults it to.
        if (isDeviceAuthEnabled) {
            registerUserRequest.deviceData = DeviceDataRequest(
                appProperties.deviceId,
                appProperties.deviceData
            )
        }

        return registerUserRequest
    }
}
