/*
 * Builds a ThreatMetrix TrustDefender Config bound to the injected context, with OkHttp left
 * enabled.
 */
package com.renretix.payment.businesslogic.managers.antifraud

import android.content.Context
import com.threatmetrix.TrustDefenderMobile.Config
import javax.inject.Inject

class AntiFraudConfig @Inject constructor(
    private val applicationContext: Context
) {
    fun getTrustDefenderConfig(): Config =
        Config().setContext(applicationContext).setDisableOkHttp(false)
}
