/*
 * Supplies the selectable countries as one list delivered by a Single.
 */
package com.renretix.useraccount.v2.domain.model

import io.reactivex.Single

interface CountryService {

    fun getCountries(): Single<List<SelectableCountry>>
}
