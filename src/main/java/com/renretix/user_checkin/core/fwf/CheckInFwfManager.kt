/*
 * Declares the suspending contract for looking up a feature flag as an FwfResult.
 */
package com.renretix.user_checkin.core.fwf

import com.renretix.models.fwf.FwfResult

interface CheckInFwfManager {
    suspend fun requestFeature(flag: String, forceRequest: Boolean = false, defaultValue: Boolean = false): FwfResult
}
