package com.renretix.models

import com.renretix.R
import com.renretix.models.models.location.Country
import com.renretix.models.models.Session
import com.renretix.uimodels.CountryUIEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Country rules: the texts and flags chosen by country code, and the countries where SMS is on.
 */
class CountryRulesTest {

    @Test
    fun countryCodesPickTheirOwnTextsAndFlags() {
        assertEquals(CountryUIEnum.HONDURAS, CountryUIEnum.getByCode("HN"))
        assertNull(CountryUIEnum.getByCode("xx"))
        assertEquals(R.drawable.ic_flag_uy, CountryUIEnum.getResource("uy"))

        // El Salvador shares Panama's text; a country without its own text gets the default.
        assertEquals(R.string.drawer_find_by_address_pa, CountryUIEnum.getSearchViewText("sv"))
        assertEquals(R.string.drawer_find_by_address, CountryUIEnum.getSearchViewText("ar"))
    }

    @Test
    fun smsIsEnabledOnlyForTheSelectedCountryWhenListed() {
        val session = Session().apply {
            selectedCountry = Country().apply { code = "uy" }
            countriesEnableSMS = arrayOf("ar", "uy")
        }

        assertTrue(session.isCountryEnableSMS("uy"))
        assertFalse(session.isCountryEnableSMS(""))
        session.countriesEnableSMS = arrayOf("ar")
        assertFalse(session.isCountryEnableSMS("uy"))
    }
}
