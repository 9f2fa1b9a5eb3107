/*
 * Treats the instrument flow as enabled only with the flag on and a non-empty purchase id.
 */
package com.renretix.fintech_checkout.summary.domain.actions

class CheckIfInstrumentFlowIsEnabled {
    operator fun invoke(isInstrumentFlagEnabled: Boolean, purchaseId: String?): Boolean {
        return isInstrumentFlagEnabled && !purchaseId.isNullOrEmpty()
    }
}
