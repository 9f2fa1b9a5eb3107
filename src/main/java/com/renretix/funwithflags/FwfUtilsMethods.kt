/*
 * Converts a nullable FwfResult to a Boolean, reading isEnabled when present and returning false
 * when the result is null.
 */
package com.renretix.funwithflags

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.fwf.FwfResult
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class FwfUtilsMethods {
    companion object {
        /**
         * Exposes the method as a static on FwfUtilsMethods for Java callers.
         */
        @JvmStatic
        fun getFlagValue(fwfResult: FwfResult?): Boolean {
            return if (fwfResult != null) {
                fwfResult.isEnabled
            } else {
                false
            }
        }
    }
}
