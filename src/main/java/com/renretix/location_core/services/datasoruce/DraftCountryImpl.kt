/*
 * Holds one country in memory inside a singleton. Save overwrites it, clear resets it to null, and
 * get returns null before any save or after clear.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.models.models.location.Country

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DraftCountryImpl @Inject constructor(): DraftCountry {

    private var country: Country? = null

    override fun save(country: Country) {
        this.country = country
    }

    override fun get(): Country? {
        return country
    }

    override fun clear() {
        country = null
    }
}
