/*
 * Enables joker exactly when the injected suspending flag check returns true.
 */
package com.renretix.joker.services.conditions

import com.renretix.joker.services.IsJokerFlagEnabled

class FlagEnablingCondition(
    private val isJokerFlagEnabled: IsJokerFlagEnabled,
) : JokerEnablingCondition {

    override suspend fun isEnabled(): Boolean = isJokerFlagEnabled()
}
