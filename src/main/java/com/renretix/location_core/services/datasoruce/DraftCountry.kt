/*
 * Contract for holding one country temporarily, with an explicit clear.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.models.models.location.Country

internal interface DraftCountry {
    fun save(country: Country)
    fun get(): Country?
    fun clear()
}
