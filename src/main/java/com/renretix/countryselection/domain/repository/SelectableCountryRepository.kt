/*
 * Source of every selectable country, delivered once as one list through an RxJava Single.
 */
package com.renretix.countryselection.domain.repository

import com.renretix.countryselection.domain.model.SelectableCountry
import io.reactivex.Single

interface SelectableCountryRepository {

    fun findAll(): Single<List<SelectableCountry>>
}
