/*
 * Reports whether the stored country code lies outside Argentina, Paraguay and Uruguay.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.data.repository.LocationRepositoryImpl2
import countries.CountryCode

class IsLocationLatamImpl(
    private val locationRepository: LocationRepositoryImpl2
) : IsLocationLatam {

    override suspend fun invoke(): Boolean {
        val countryCode = locationRepository.getCountryCode()

        val shouldShowSecret = countryCode == CountryCode.ARGENTINA_CODE ||
                countryCode == CountryCode.PARAGUAY_CODE ||
                countryCode == CountryCode.URUGUAY_CODE

        // The result is inverted, so any of those three codes gives false and every other code
        // gives true.
        return !shouldShowSecret
    }
}
