/*
 * Email, password and country id sent together for an email login.
 */
package com.renretix.useraccount.v2.domain.model

data class EmailCredentials(
    val email: String,
    val password: String,
    val countryId: CountryId
) : Credentials()
