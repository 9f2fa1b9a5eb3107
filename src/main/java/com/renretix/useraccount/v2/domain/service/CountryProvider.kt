/*
 * Gives the current country id and whether no country is set.
 */
package com.renretix.useraccount.v2.domain.service

import com.renretix.useraccount.v2.domain.model.CountryId

interface CountryProvider {
    fun getCountryId(): CountryId

    fun hasNoCountry(): Boolean
}
