/*
 * A contract for a suspending, argument-free call that saves the initial location state.
 */
package com.renretix.location_flows.core.domain.usecases

interface SaveInitialLocationState {
    suspend operator fun invoke()
}
