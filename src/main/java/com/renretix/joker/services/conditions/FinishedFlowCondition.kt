/*
 * Enables joker while the flow state reports the flow as unfinished.
 */
package com.renretix.joker.services.conditions

import com.renretix.joker.services.JokerFlowState

class FinishedFlowCondition(
    private val jokerFlowState: JokerFlowState,
) : JokerEnablingCondition {

    override suspend fun isEnabled(): Boolean = !jokerFlowState.isFlowFinished()
}
