/*
 * Keeps the onboarding-address flag in the injected local persistence under one fixed key. The
 * setter writes true, and the reader passes whatever object is stored under that key to
 * isBooleanAndTrue.
 */
package com.renretix.location_flows.user_addresses.services.sources.local

import com.renretix.location_flows.di.hilt.LocationFlowsLocalPersistence
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.location.datasources.LocalPersistence

import javax.inject.Inject

internal class UserAddressLocalDataSourceImpl @Inject constructor(
    @LocationFlowsLocalPersistence
    private val localPersistence: LocalPersistence,
) : UserAddressLocalDataSource {
    /**
     * Reads the stored value untyped and lets isBooleanAndTrue turn it into the Boolean result.
     */
    override fun isShowOnBoardingAddress(): Boolean {
        return localPersistence.readObjectFromFile<Any>(KEY_SHOW_ON_BOARDING_ADDRESS).isBooleanAndTrue()
    }

    /**
     * Always writes true, so this class can set the flag but never clear it.
     */
    override fun setShowOnBoardingAddress() {
        localPersistence.writeObjectToFile(true, KEY_SHOW_ON_BOARDING_ADDRESS)
    }

    companion object {
        private const val KEY_SHOW_ON_BOARDING_ADDRESS = "location_flow_show_on_boarding_address"
    }
}
