/*
 * Credentials subtype pairing a ValidationToken, as check returns, with a CountryId.
 */
package com.renretix.useraccount.v2.domain.model

data class PhoneCredentials(
        val token: ValidationToken,
        val countryId: CountryId
) : Credentials()
