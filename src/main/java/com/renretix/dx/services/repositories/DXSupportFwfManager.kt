/*
 * Declares a suspending feature-flag check that returns an FwfResult for a DXFwfFeatures flag.
 */
package com.renretix.dx.services.repositories

import com.renretix.dx.businesslogic.entities.DXFwfFeatures
import com.renretix.models.fwf.FwfResult

interface DXSupportFwfManager {
    suspend fun checkAndExecute(precondition: Boolean = true, flag: DXFwfFeatures, forceRequest: Boolean = false): FwfResult
}
