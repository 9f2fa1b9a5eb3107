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
import com.renretix.models.location.repositories.LocationDataRepositoryImpl
import com.renretix.commons.properties.AppProperties
import registration.RegistrationRepository
import user.User

class NetworkRegistrationRepository(
    private val client: RegistrationAPI,
    locationDataRepository: LocationDataRepositoryImpl,
    private val appProperties: AppProperties,
    private val fwfLauncher: FwfLauncher
) : RegistrationRepository {

    /**
     * Held as the LocationDataRepository interface although the constructor demands the concrete
     * implementation.
     */
    private val locationDataRepository: LocationDataRepository = locationDataRepository

    override suspend fun register(user: User): ApiResult<LoginResponse> {
        // Waits for the device-auth flag before building the request
        val registerRequest = fwfLauncher.launch(FeatureFlags.AUTH_WITH_DEVICE.value).map { feature ->
            createRegisterRequest(user, feature.enabled)
        }.blockingGet()
        // The adid is null when Adjust has no attribution yet, and registration still goes ahead
        // without it.
        return client.register(Adjust.getAttribution()?.adid, registerRequest)
    }

    private fun createRegisterRequest(user: User, isDeviceAuthEnabled: Boolean): RegisterUserRequest {
        val registerUserRequest = RegisterUserRequest(
            user = user,
            locationDataRequest = locationDataRepository.timestamp,
        )

        // Device id and app version go out only while the device-auth flag is on; otherwise
        // deviceData keeps whatever RegisterUserRequest defaults it to.
        if (isDeviceAuthEnabled) {
            registerUserRequest.deviceData = DeviceDataRequest(
                appProperties.deviceId,
                appProperties.appVersion
            )
        }

        return registerUserRequest
    }
}
