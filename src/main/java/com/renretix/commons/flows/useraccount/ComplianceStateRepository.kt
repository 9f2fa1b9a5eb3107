package com.renretix.commons.flows.useraccount

import android.app.Activity
import com.renretix.models.compliance.ComplianceState

/**
 * Results arrive asynchronously through the supplied flow, not as a return value.
 */
interface ComplianceStateRepository {

    /**
     * Starts the compliance state check call.
     *
     * @param complianceStateFlow leads to an onComplianceStateRetrieved callback.
     *
     * @see ComplianceStateFlow.onComplianceStateRetrieved
     */
    fun retrieveComplianceState(source: Activity, origin: String, complianceStateFlow: ComplianceStateFlow)
    /**
     * Same signature as ComplianceStateFlow, so the repository can receive the result it forwards.
     */
    fun onComplianceStateRetrieved(complianceState: ComplianceState)
}
