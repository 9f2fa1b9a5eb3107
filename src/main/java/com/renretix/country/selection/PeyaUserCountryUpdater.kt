/*
 * Applies a user's country choice to three stores in turn: the location repository's selected
 * country, the persisted preferences, and a feature-flag user attribute that holds the country
 * code.
 */
package com.renretix.country.selection

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.useraccount.v1.delivery.auth.UserCountryUpdater

class PeyaUserCountryUpdater : UserCountryUpdater, PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by inject()
    private val preferences: Preferences by inject()
    private val fwfManager: FwfManagerInterface by inject()

    /**
     * No step depends on another's result. If a later call throws, the earlier writes stay in
     * place.
     */
    override fun update(country: Country) {
        locationDataRepository.setSelectedCountry(country)
        preferences.country = country
        // Flag targeting receives only the country code, under the ATTR_COUNTRY key.
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_COUNTRY.value, country.code)
    }
}
