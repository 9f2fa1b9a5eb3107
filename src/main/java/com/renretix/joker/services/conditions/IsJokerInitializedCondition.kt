/*
 * Inverted check: enables joker only while the flow state is not yet initialized.
 */
package com.renretix.joker.services.conditions

import com.renretix.joker.services.JokerFlowState

class IsJokerInitializedCondition(
    private val jokerFlowState: JokerFlowState,
) : JokerEnablingCondition {

    override suspend fun isEnabled(): Boolean = !jokerFlowState.isInitialized()
}
