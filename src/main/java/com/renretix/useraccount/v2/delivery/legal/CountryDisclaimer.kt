/*
 * Answers whether the current country, read from CountryProvider, is one of three fixed country
 * ids.
 */
package com.renretix.useraccount.v2.delivery.legal

import com.renretix.useraccount.v2.domain.service.CountryProvider

class CountryDisclaimer(private val countryProvider: CountryProvider) {

    /**
     * Custom getter: the provider is queried on every access, so each check sees the current
     * country rather than a cached one.
     */
    private val currentCountryId: Long get() = this.countryProvider.getCountryId().id

    fun applyForCurrentCountry() =
        this.currentCountryId == CountryDisclaimer.Companion.VENEZUELA || this.currentCountryId == CountryDisclaimer.Companion.EL_SALVADOR || this.currentCountryId == CountryDisclaimer.Companion.NICARAGUA

    companion object {
        private const val VENEZUELA = 8L
        private const val EL_SALVADOR = 19L
        private const val NICARAGUA = 20L
    }
}
