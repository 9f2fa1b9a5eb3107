/*
 * Reports whether the joker flow has been initialized and finished.
 */
package com.renretix.joker.services

interface JokerFlowState {
    fun isInitialized(): Boolean
    fun isFlowFinished(): Boolean
}
