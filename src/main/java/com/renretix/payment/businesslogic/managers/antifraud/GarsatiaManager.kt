package com.renretix.payment.businesslogic.managers.antifraud

import android.app.Application
import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.empty
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.payment.businesslogic.managers.paymentproviders.spreedly.SpreedlyTokenizeCallback
import com.renretix.payment.di.hilt.PaymentApplication
import com.garsatia.sdk.GarsatiaError
import com.garsatia.sdk.GarsatiaRequestCallback
import com.garsatia.sdk.GarsatiaSDK
import javax.inject.Inject

class GarsatiaManager @Inject constructor(
    @PaymentApplication private val application: Application,
    private val paymentDataRepository: PaymentDataRepository,
    private val appProperties: AppProperties
) {

    /**
     * Reports through the callback only when an SDK instance exists. If initGarsatia never created
     * one, no callback ever fires.
     */
    fun checkForGarsatia(callback: SpreedlyTokenizeCallback) {
        val garsatiaSdk = GarsatiaSDK.getSharedInstance()
        // Read before tracking starts, so success reports the device id as it was at that moment,
        // or an empty string if there was none.
        var deviceId = String.empty()
        garsatiaSdk?.getDeviceId()?.let {
            deviceId = it
        }
        garsatiaSdk?.trackFingerprint(object : GarsatiaRequestCallback() {
            override fun failure(error: GarsatiaError) {
                callback.antiFraudFailure()
            }

            override fun success() {
                callback.antiFraudSuccess(deviceId)
            }
        })
    }

    /**
     * Creates the SDK only when the repository has Garsatia anti-fraud. The demo flavour picks the
     * demo key and every other flavour the live key.
     */
    fun initGarsatia() {
        if (paymentDataRepository.hasAntiFraudGarsatia()) {
            GarsatiaSDK.createInstance(
                application,
                paymentDataRepository.getGarsatiaItemValue(),
                if (appProperties.isDemoFlavor()) {
                    "GARSATIA_DEMO_RSA_KEY_PLACEHOLDER"
                } else {
                    "GARSATIA_LIVE_RSA_KEY_PLACEHOLDER"
                }
            )
        }
    }
}
