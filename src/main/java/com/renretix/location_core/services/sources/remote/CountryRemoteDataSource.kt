/*
 * Fetches the country list from the remote service and turns it into a sorted list wrapped in the
 * repository result type. A successful response is mapped entry by entry into CountryInfo and then
 * ordered by display name. Missing text fields become empty strings, and the nested age
 * restriction is built only when the response has one. A failed response passes its error through
 * unchanged.
 */
package com.renretix.location_core.services.sources.remote

import com.renretix.location_core.domain.entities.AgeRestriction
import com.renretix.location_core.services.sources.remote.apiclient.CountryService
import com.renretix.servicecore.apiclients.manager.ApiResult
import countrydata.CountryInfo
import intutils.toIntValue
import kotlin.collections.sortedWith
import kotlin.jvm.internal.m_2
import longutils.toLongValue
import com.renretix.location_core.domain.entities.AddressRepositoryResult

class CountryRemoteDataSource(
    private val countryService: CountryService
) {
    suspend fun fetchCountries(): AddressRepositoryResult<List<CountryInfo>> {
        return when (val response = countryService.fetchCountries()) {
            is ApiResult.Success -> {
                // A null ageRestriction in the response stays null in CountryInfo rather than
                // becoming a default object.
                val countries = response.data.countries.map { countryResponse ->
                    CountryInfo(
                        id = countryResponse.id.toLongValue(),
                        name = countryResponse.name.orEmpty(),
                        code = countryResponse.code.orEmpty(),
                        displayName = countryResponse.displayName.orEmpty(),
                        phonePrefix = countryResponse.phonePrefix.orEmpty(),
                        flag = countryResponse.flag.orEmpty(),
                        ageRestriction = countryResponse.ageRestriction?.let { restriction ->
                            AgeRestriction(
                                minAge = restriction.minAge.toIntValue(),
                                minAgeDescription = restriction.minAgeDescription.orEmpty(),
                                maxAge = restriction.maxAge.toIntValue(),
                                maxAgeDescription = restriction.maxAgeDescription.orEmpty(),
                                isRestricted = m_2.M(restriction.isRestricted)
                            )
                        }
                    )
                }.sortedWith(CountryComparator())

                AddressRepositoryResult.Success(countries)
            }

            is ApiResult.Failure -> AddressRepositoryResult.Error(response.error)
        }
    }

    /**
     * Orders by displayName with String.compareTo, which compares UTF-16 code units and so is
     * case-sensitive: "Zambia" sorts before "albania" because 'Z' is 90 and 'a' is 97.
     */
    private class CountryComparator : Comparator<CountryInfo> {
        override fun compare(o1: CountryInfo?, o2: CountryInfo?): Int {
            return o1!!.displayName.compareTo(o2!!.displayName)
        }
    }
}
