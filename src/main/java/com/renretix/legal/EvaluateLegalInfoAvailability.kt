/*
 * Reads the legal-info feature flag through the injected executor and, inside the executor's
 * result callback, runs onEnabled when the feature reports enabled and onDisabled otherwise.
 */
package com.renretix.legal

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.di.core.inject

class EvaluateLegalInfoAvailability : PeyaKoinComponent {
    private val fwfExecutor: FwfExecutor by inject()

    fun invoke(onEnabled: () -> Unit, onDisabled: () -> Unit) {
        fwfExecutor.getFeature(IS_LEGAL_INFO_ENABLED_FLAG, false, true, true) {
            when {
                it.isEnabled -> onEnabled()
                else -> onDisabled()
            }
        }
    }

    companion object {
        private const val IS_LEGAL_INFO_ENABLED_FLAG = "and-legal-info-side-menu"
    }
}
