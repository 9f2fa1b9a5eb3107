/*
 * Contract for launching two test screens, each from a caller-supplied Activity.
 */
package com.renretix.payment.commons

import android.app.Activity

interface SampleFlows {
    fun goToServicesIntegrationTesting(activity: Activity)
    fun goToTokenizeByPSPTesting(activity: Activity)
}
