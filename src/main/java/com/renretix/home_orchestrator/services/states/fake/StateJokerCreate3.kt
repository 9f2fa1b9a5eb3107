/*
 * A singleton no-argument action that only reads States.JOKER.value.
 */
package com.renretix.home_orchestrator.services.states.fake

import com.renretix.home_orchestrator.services.States

internal object StateJokerCreate3 : () -> Unit {
    override fun invoke() {
        States.JOKER.value
    }
}
