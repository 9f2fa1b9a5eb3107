/*
 * Turns the callback-based compliance check into a suspend call: invoke suspends until
 * checkCompliance hands back a state, then returns that state.
 */
package com.renretix.checkout_summary.data.actions

import android.content.Context
import com.renretix.compliance.domain.models.compliance.ComplianceState
import com.renretix.compliance.flows.compliance.ComplianceFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class GetComplianceState(private val repository: ComplianceFlow) {

    public suspend operator fun invoke(context: Context): ComplianceState {
        // If the callback never fires, the caller stays suspended, and a second callback would
        // make resume throw.
        return suspendCoroutine { continuation ->
            repository.checkCompliance(context) { state ->
                continuation.resume(state)
            }
        }
    }

    public companion object {
        private const val CHECKOUT_KEY = "checkout"
    }
}
