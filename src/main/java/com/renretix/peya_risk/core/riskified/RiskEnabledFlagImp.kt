/*
 * Reports whether the risk feature is on by running the feature-flag executor and reading
 * isEnabled from its result.
 */
package com.renretix.peya_risk.core.riskified

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.SingleFeatureException

class RiskEnabledFlagImp(private val fwfExecutor: FwfExecutor) : RiskEnabledFlag {

    /**
     * Nothing here catches SingleFeatureException, so it reaches the caller.
     */
    @Throws(SingleFeatureException::class)
    override suspend fun invoke(): Boolean =
        fwfExecutor.execute().isEnabled()

    companion object {
        private const val RISK_FLAG = "and-riskified-enabled"
    }
}
