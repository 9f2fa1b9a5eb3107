/*
 * Suspending check deciding whether one condition allows enabling joker.
 */
package com.renretix.joker.services.conditions

interface JokerEnablingCondition {
    suspend fun isEnabled(): Boolean
}
