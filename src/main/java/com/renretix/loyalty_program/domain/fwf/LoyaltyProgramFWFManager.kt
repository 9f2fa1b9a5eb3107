/*
 * Loyalty program feature checks, each delivering its result through a callback rather than
 * returning it.
 */
package com.renretix.loyalty_program.domain.fwf

import com.renretix.models.fwf.FwfResult

interface LoyaltyProgramFWFManager {

    fun getFeatureLoyaltyProgramShowSideMenuEntryPoint(onResponse: (FwfResult) -> Unit)

    fun getFeatureLoyaltyProgramUseMultiTenantWeb(onResponse: (FwfResult) -> Unit)
}
