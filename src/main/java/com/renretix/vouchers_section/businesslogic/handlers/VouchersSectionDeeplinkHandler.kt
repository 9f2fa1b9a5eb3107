package com.renretix.vouchers_section.businesslogic.handlers

import android.app.Activity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.vouchers_section.featureflags.FeatureFlags

/**
 * Opens the vouchers section for its deeplink once the section's flag has been read.
 */
class VouchersSectionDeeplinkHandler(
    private val fwfExecutor: FwfExecutor
) : BaseDeeplinkHandler(false) {

    private var failedEvaluation: (() -> Unit)? = null

    /** The deeplink's query parameters, handed on to the section's web page. */
    fun getDeeplinkParams(): Map<String, String> = queryParams

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        this.failedEvaluation = failedEvaluation
        fwfExecutor.getFeature(FeatureFlags.VOUCHERS_SECTION, false) { result ->
            GoToVouchersSectionLambda(this, source).invoke(FeatureFlags(result))
        }
    }

    companion object {
        /** With the section off, the deeplink goes where a failed evaluation leads. */
        fun goToDefaultDestination(handler: VouchersSectionDeeplinkHandler, source: Activity) {
            (handler.failedEvaluation ?: handler.failedEvaluationFun(source)).invoke()
        }
    }
}
