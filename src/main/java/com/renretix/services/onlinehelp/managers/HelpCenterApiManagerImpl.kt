/*
 * Fetches the help-center URL by getting a HelpCenterData instance from apiClient and calling it
 * with every field of the request. The only value it changes is the app version, which gets the
 * repository's tag as a prefix. Exceptions are not caught here; HelpCenterRepositoryImpl catches
 * them and turns them into a failed Response.
 */
package com.renretix.services.onlinehelp.managers

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.services.onlinehelp.repositories.HelpCenterRepositoryImpl

class HelpCenterApiManagerImpl(private val apiClient: ApiClient) : HelpCenterApiManager {
    override suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): HelpCenterResult {
        // For example, an appVersion of "5.2" is sent as "Android_v5.2".
        return apiClient.create(HelpCenterData::class, HelpCenterData::getHelpCenterUrl)
            .getHelpCenterUrl(
                brand = request.brand,
                userId = request.userId,
                userToken = request.userToken,
                timeZone = request.timeZone,
                appVersion = HelpCenterRepositoryImpl.APP_VERSION_TAG + request.appVersion,
                orderId = request.orderId,
                email = request.email,
                country = request.country,
                language = request.language,
                verificationToken = request.verificationToken,
                name = request.name,
                guest = request.guest,
                deviceId = request.deviceId,
            )
    }
}
