/*
 * Invoking this singleton only reads States.PRE_JOKER.value and ignores the result.
 */
package com.renretix.home_orchestrator.services.states.fake

import com.renretix.home_orchestrator.services.States

internal object StatePreJokerCreate3 : () -> Unit {
    override fun invoke() {
        States.PRE_JOKER.value
    }
}
