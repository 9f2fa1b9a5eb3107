/*
 * Contract that maps the Origins of a location flow to one ConfirmLocationFlowType destination.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_flows.address_search.domain.entities.ConfirmLocationFlowType
import com.renretix.location_flows.core.domain.entities.Origins

interface ConfirmLocationFlowResolution {
    suspend operator fun invoke(origins: Origins): ConfirmLocationFlowType
}
