package com.renretix.useraccount.v1.delivery.auth

import com.renretix.models.models.location.Country

/**
 * Makes the given country the user's country (the app's implementation is country.selection's
 * PeyaUserCountryUpdater, registered by UserCountryUpdaterFactory).
 */
interface UserCountryUpdater {
    fun update(country: Country)
}
