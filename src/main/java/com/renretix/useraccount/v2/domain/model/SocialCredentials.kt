/*
 * Credentials subtype pairing a raw String token with a CountryId.
 */
package com.renretix.useraccount.v2.domain.model

data class SocialCredentials(
        val token: String,
        val countryId: CountryId
) : Credentials()
