/*
 * Contract for a suspending reset of the location flow's draft state.
 */
package com.renretix.location_flows.address_search.domain.usecases

interface CleanDraft {
    suspend operator fun invoke()
}
