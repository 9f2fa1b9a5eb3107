/*
 * Wraps a FwfResult with a mutable trackingState flag.
 */
package com.renretix.models.models.utils

import com.renretix.models.fwf.FwfResult

class FwfUtil(var fwfResult: FwfResult, var trackingState: Boolean = false) {
    fun isEnabled(): Boolean = fwfResult.isEnabled
}
