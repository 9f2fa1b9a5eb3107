/*
 * Stores and reads a single flag that records whether the user has saved addresses for the current
 * country. save works out the flag from the flow context's current country and the address lookup,
 * then writes it to the local data source. getInitialLocationState only returns whatever that data
 * source loads, so it does not compute anything itself.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl
import com.renretix.location_flows.core.domain.entities.InitialLocationState
import uf1.InitialLocationStateProvider
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import xf1.InitialLocationStateModel
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSource

public class InitialLocationStateService(
    getUserAddresses: GetUserAddressesImpl,
    locationFlowContextRepository: LocationFlowContextService,
    private val initialLocationStateDataSource: InitialLocationStateDataSource,
) : InitialLocationStateProvider {
    private val getUserAddresses: GetUserAddresses = getUserAddresses
    private val locationFlowContextRepository: LocationFlowContextRepository = locationFlowContextRepository

    /**
     * Nothing is recomputed here; loaded.value is wrapped as it is.
     */
    override fun getInitialLocationState(): InitialLocationState {
        val loaded = initialLocationStateDataSource.load()
        return InitialLocationState(
            loaded.value
        )
    }

    override suspend fun save() {
        // If there is no current country, the id stays 0 and the address lookup still runs with
        // country id 0.
        var countryId = 0L
        val countryInfo = locationFlowContextRepository.getCurrentCountry()
        if (countryInfo != null) countryId = countryInfo.id

        // A null or empty address list gives false; one or more addresses gives true.
        val isInitialLocationStateValue = !getUserAddresses(countryId).isNullOrEmpty()
        initialLocationStateDataSource.save(
            InitialLocationStateModel(isInitialLocationStateValue)
        )
    }
}
