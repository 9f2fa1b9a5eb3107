package com.renretix.useraccount.v2.domain.repository

import com.renretix.useraccount.v2.domain.model.SelectableCountry
import io.reactivex.Single

/**
 * Source of the countries a phone number can be selected from.
 */
interface PhoneMobileCountryRepository {

    /**
     * Retrieves a list of all the selectable countries.
     */
    fun findAll(): Single<List<SelectableCountry>>
}
