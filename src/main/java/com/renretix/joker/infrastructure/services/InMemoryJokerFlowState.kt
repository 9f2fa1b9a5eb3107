/*
 * Exposes the global JokerFlow flags as a JokerFlowState, reading them on every call instead of
 * keeping copies.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.joker.services.JokerFlowState
import com.renretix.models.models.joker.JokerFlow

class InMemoryJokerFlowState : JokerFlowState {
    override fun isFlowFinished(): Boolean = JokerFlow.isFinished
    override fun isInitialized(): Boolean = JokerFlow.isInitializer
}
