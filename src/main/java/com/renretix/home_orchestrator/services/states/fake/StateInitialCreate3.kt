/*
 * An action holding a name whose invocation performs no work.
 */
package com.renretix.home_orchestrator.services.states.fake

internal class StateInitialCreate3(private val name: String) : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
