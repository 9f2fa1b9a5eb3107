/*
 * Suspending report of an address change, clearing temporary data by default.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.models.models.location.Address

interface ReportChangeLocation {

    suspend fun reportAddressChanged(address: Address, removeTemporaryData: Boolean = true)
}
