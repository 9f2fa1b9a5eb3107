/*
 * Loads the list of configured countries as one asynchronous result.
 */
package com.renretix.useraccount.v1.domain.model

import io.reactivex.Single

interface CountryRepository {
    fun getCountriesConfiguration(): Single<List<Country>>
}
