/*
 * Callback contract that receives a ComplianceState once a compliance check returns.
 */
package com.renretix.commons.flows.useraccount

import com.renretix.models.compliance.ComplianceState

interface ComplianceStateFlow {
    fun onComplianceStateRetrieved(complianceState: ComplianceState)
}
