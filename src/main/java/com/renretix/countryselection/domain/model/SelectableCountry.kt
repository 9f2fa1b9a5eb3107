/*
 * Wraps a Country and exposes only its id, name and code; flagUrl is mutable, starts as null and
 * is left out of data-class equality.
 */
package com.renretix.countryselection.domain.model

import com.renretix.models.models.location.Country

data class SelectableCountry(
    private val country: Country
) {
    var flagUrl: String? = null

    @Deprecated("avoid use, don't break encapsulation")
    val legacyCountry: Country = country

    val id: Long get() = country.id
    val name: String get() = country.name
    val code: String get() = country.code
}
