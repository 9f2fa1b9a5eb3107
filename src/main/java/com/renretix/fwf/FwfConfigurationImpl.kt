/*
 * Supplies a fixed FwfConfiguration whose offline mode always reads false and silently ignores any
 * assignment, keeping no state.
 */
package com.renretix.fwf

import androidx.annotation.RestrictTo
import com.renretix.commons.properties.FwfConfiguration
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class FwfConfigurationImpl @Inject constructor() : FwfConfiguration {
    override var isOfflineMode: Boolean
        get() = false
        set(mode) {
            // Do nothing
        }
}
