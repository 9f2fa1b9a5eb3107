/*
 * Logs a user in through the auth client, first reading a feature flag that defaults to false when
 * it cannot be resolved. When the flag is enabled, the caller's credentials object is changed in
 * place to carry the device id and data from app properties before being sent. Otherwise it goes
 * out as received.
 */
package com.renretix.useraccount.v1.infrastructure.device.service

import com.renretix.commons.properties.AppProperties
import com.renretix.models.apidata.DeviceData
import com.renretix.models.apidata.UserLoginDT
import com.renretix.models.fwf.FwfResult
import com.renretix.models.results.LoginUserResult
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoginApi(
        private var authClient: AuthClient,
        private val fwfRxAdapter: FwfRxAdapter,
        private val appProperties: AppProperties,
) {
    companion object {
        private const val isLoginWithDeviceEnabled = "ab-and-my-account-auth-with-device"
    }

    private fun createDeviceData(): DeviceData {
        return DeviceData(
                appProperties.deviceId,
                appProperties.deviceData
        )
    }

    private fun getAuthWithDeviceFlag(): Single<FwfResult> {
        return fwfRxAdapter.getFeature(isLoginWithDeviceEnabled, false)
    }

    fun login(userCredentialsDto: UserLoginDT): Single<LoginUserResult> {
        return getAuthWithDeviceFlag()
                .flatMap { flagResult ->
                    if (flagResult.isEnabled) {
                        // This overwrites any deviceData the caller already set, and the change
                        // stays on the passed object after the call.
                        userCredentialsDto.deviceData = createDeviceData()
                    }
                    // The first argument is always true. Only this auth request is subscribed on
                    // the IO scheduler.
                    return@flatMap authClient.login(true, userCredentialsDto)
                            .subscribeOn(Schedulers.io())
                }
    }

}
