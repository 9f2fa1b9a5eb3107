/*
 * Email and password pair; unlike PhoneCredentials, it does not extend Credentials.
 */
package com.renretix.useraccount.v2.domain.model

data class PasswordCredentials(
        val email: String,
        val password: String
)
