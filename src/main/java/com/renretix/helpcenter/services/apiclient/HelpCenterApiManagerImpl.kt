/*
 * Implements the help center call by asking ApiClient for a HelpCenterApi instance and passing the
 * request's fields to its getHelpCenterUrl.
 */
package com.renretix.helpcenter.services.apiclient

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.servicecore.internal.core.ApiClient

class HelpCenterApiManagerImpl(
    private val apiClient: ApiClient
) : HelpCenterApiManager {

    override suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): HelpCenterResult {
        // create is called on each invocation, and any exception it or the call throws propagates
        // uncaught to the caller. Some fields are renamed on the way: userId goes to user and
        // orderId goes to orderCode. flavor prefixes the version, so appVersion 5.2 is sent as
        // Android_v5.2.
        return apiClient.create(HelpCenterApi::class, HelpCenterApi::getHelpCenterUrl).getHelpCenterUrl(
            brand = request.brand,
            user = request.userId,
            token = request.userToken,
            timeZone = request.timeZone,
            flavor = "${"Android_v"}${request.appVersion}",
            orderCode = request.orderId,
            email = request.email,
            country = request.country,
            language = request.language,
            verificationToken = request.verificationToken,
            name = request.name,
            guest = request.guest,
            deviceId = request.deviceId
        )
    }
}
