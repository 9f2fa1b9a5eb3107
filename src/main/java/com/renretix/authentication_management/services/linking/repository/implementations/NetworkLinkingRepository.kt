/*
 * Sends account-linking requests for email, Facebook or Google credentials. Each link method does
 * the same steps. It reads the current country id, builds a LinkAccountRequest with the linking
 * token and that provider's credentials, passes it through addDeviceData, and sends it to the
 * matching LinkingAPI endpoint. addDeviceData checks the device-auth feature flag. Only when the
 * flag is enabled does it attach the device id and device data from AppProperties to the same
 * request object.
 */
package com.renretix.authentication_management.services.linking.repository.implementations

import com.renretix.authentication_management.fwf.flags.FeatureFlags
import com.renretix.authentication_management.fwf.launch.FwfLauncher
import com.renretix.authentication_management.services.commons.dto.DeviceDataRequest
import com.renretix.authentication_management.services.commons.models.session.LoginResponse
import com.renretix.authentication_management.services.linking.api.LinkingAPI
import com.renretix.authentication_management.services.linking.api.dto.LinkAccountRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.authentication_management.services.linking.repository.LinkingRepository
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository

internal class NetworkLinkingRepository(
    private val client: LinkingAPI,
    locationDataRepository: LocationDataRepository,
    private val appProperties: AppProperties,
    private val fwfLauncher: FwfLauncher
) : LinkingRepository {
    private val locationDataRepository: LocationDataRepository = locationDataRepository

    override suspend fun linkEmail(token: String, email: String, password: String): ApiResult<LoginResponse> {
        // Read on every call rather than cached, so each request carries the country id current at
        // that moment.
        val countryId = locationDataRepository.countryId
        return client.emailLinking(
            addDeviceData(
                LinkAccountRequest(
                    linkingToken = token,
                    password = password,
                    email = email,
                    countryId = countryId
                )
            )
        )
    }

    /**
     * Facebook and Google linking pass a nullable email through unchanged, and only email linking
     * sends a password.
     */
    override suspend fun linkFacebook(token: String, facebookToken: String, email: String?): ApiResult<LoginResponse> {
        val countryId = locationDataRepository.countryId
        return client.facebookLinking(
            addDeviceData(
                LinkAccountRequest(
                    linkingToken = token,
                    facebookToken = facebookToken,
                    email = email,
                    countryId = countryId
                )
            )
        )
    }

    override suspend fun linkGoogle(token: String, googleToken: String, email: String?): ApiResult<LoginResponse> {
        val countryId = locationDataRepository.countryId
        return client.googleLinking(
            addDeviceData(
                LinkAccountRequest(
                    linkingToken = token,
                    googleToken = googleToken,
                    email = email,
                    countryId = countryId
                )
            )
        )
    }

    /**
     * Sets deviceData on the request it is given and returns that same object, so the caller gets
     * no copy. blockingGet makes the calling thread wait until the flag lookup completes. When the
     * flag is disabled, deviceData keeps whatever value the request was built with.
     */
    fun addDeviceData(request: LinkAccountRequest): LinkAccountRequest {
        return fwfLauncher.launch(FeatureFlags.AUTH_WITH_DEVICE.value).map { flag ->
            if (flag.enabled) request.deviceData = DeviceDataRequest(appProperties.deviceId, appProperties.deviceData)
            request
        }.blockingGet()
    }
}
