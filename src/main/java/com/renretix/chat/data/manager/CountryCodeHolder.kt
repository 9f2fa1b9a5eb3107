package com.renretix.chat.data.manager

/**
 * The country of the chat that a chat link opens: the link's country code, or for a link from the
 * help center the country of the user's location. [ChatDHInitializer] starts the chat SDK with it,
 * and with the selected country while none is set.
 */
object CountryCodeHolder {

    @Volatile
    var countryCode: String? = null
        private set

    fun setCountry(country: String?) {
        countryCode = country
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }
}
