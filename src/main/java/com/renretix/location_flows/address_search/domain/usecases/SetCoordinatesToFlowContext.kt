/*
 * Contract for storing a latitude and longitude pair, either possibly null.
 */
package com.renretix.location_flows.address_search.domain.usecases

interface SetCoordinatesToFlowContext {
    suspend operator fun invoke(latitude: Double?, longitude: Double?)
}
